/*
 * Runs a form screen for creating a repair order, pre-filled from a HomeOrderBean and the last
 * known location. The caller starts it through one of the open methods, which put the extras that
 * initVariables reads. initVariables must run before initViews and initData, because both read the
 * lateinit bean. Choices for car brand, car type, address and photos are stored in
 * RescueRepairViewModel, and the submit button hands them to repairCreate. When mSubimt emits, the
 * screen returns RESULT_OK to its caller and closes.
 */
package com.yh.td.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.luck.picture.lib.entity.LocalMedia
import com.yh.lib_ui.ext.resDimen
import com.yh.lib_ui.ext.resString
import com.yh.td.R
import com.yh.td.adapter.ImageAdapter
import com.yh.td.adapter.LabelAdapter
import com.yh.td.base.BaseHomeOrderActivity
import com.yh.td.bean.CarBean
import com.yh.td.bean.CarBrand
import com.yh.td.bean.CarType
import com.yh.td.bean.HomeOrderBean
import com.yh.td.databinding.ActivityRescueRepairBinding
import com.yh.td.dialog.SearchDialog
import com.yh.td.service.LocationService
import com.yh.td.ui.mine.CarSelectActivity
import com.yh.td.utils.InputFilterMinMax
import com.yh.td.utils.InputMaxLinesFilter
import com.yh.td.utils.LocUser
import com.yh.td.view.GridSpaceItemDecoration
import com.yh.td.viewModel.RescueRepairViewModel

class RescueRepairActivity : BaseHomeOrderActivity<ActivityRescueRepairBinding>() {
    val viewModel: RescueRepairViewModel by viewModels()
    private val tagAdapter = LabelAdapter()
    private val imageAdapter = ImageAdapter(3, R.drawable.ic_maintance_upload)
    /**
     * Both start as "", but initVariables overwrites them with getStringExtra, which returns null
     * when an extra is missing.
     */
    var maintainName: String? = ""
    var maintainId: String? = ""
    /**
     * Set only in initVariables; the !! there throws if the "bean" extra is absent.
     */
    private lateinit var bean :HomeOrderBean


    /**
     * Built on first use and then reused. A picked POI replaces the default location-based PoiInfo
     * that initData stores in viewModel.mPoiInfo.
     */
    private val mAddressDialog: SearchDialog by lazy {
        SearchDialog.newInstance()
            .selectedListener(object : SearchDialog.SelectedClickListener {
                override fun onSelected(content: PoiInfo, position: Int) {
                    viewModel.mPoiInfo = content
                    viewBinding.mAddress.text = content.address + content.detail
                }
            })
    }

    override fun getWindowBackgroundColorId(): Int = R.color.white

    override fun initVariables() {
        maintainName = intent.getStringExtra("maintainName")
        maintainId = intent.getStringExtra("maintainId")
        bean =  intent.getParcelableExtra("bean")!!
    }

    override fun initViewBinding(): ActivityRescueRepairBinding =
        ActivityRescueRepairBinding.inflate(
            layoutInflater
        )

    @SuppressLint("SetTextI18n")
    override fun initViews() {

        // Name and mobile become editable only for authStatus 1; otherwise they keep whatever
        // state the layout gives them.
        if (LocUser.getUserBean().authStatus == 1){
            viewBinding.mName.isEnabled = true
            viewBinding.mMobile.isEnabled = true
        }

        viewBinding.mContent.apply {
            InputMaxLinesFilter.setFilters(this, 3, 60)
        }
        viewBinding.mCarBrandLin.setOnClickListener {
            CarSelectActivity.open(this, 1001)
        }
        viewBinding.mCarTypeLin.setOnClickListener {
            // Before any car data has loaded, this tap only starts loadCar rather than opening the
            // type dialog.
            if (viewModel.mCarBeans.isEmpty()) {
                viewModel.loadCar()
            } else {
                showCarTypeParentDialog(viewModel.mCarBeans)
            }
        }
        viewBinding.mAddressLine.setOnClickListener {
            mAddressDialog.show(supportFragmentManager)
        }
        viewBinding.mSure.setOnClickListener {
            // Name and mobile are read as text, not hints, so they are sent empty unless the user
            // typed them. Success comes back through the mSubimt observer.
            viewModel.repairCreate(viewBinding.mName.text.toString(), viewBinding.mMobile.text.toString(), bean, maintainId,viewBinding.mCarNum.text.toString(),tagAdapter.ids,viewBinding.mContent.text.toString())
        }
        // Shows the counter as "0" before any typing; afterTextChanged keeps it current from then
        // on.
        viewBinding.mSize.text = resString(this, R.string.text_input_size, "0")

        viewBinding.mRecyclerView.apply {
            addItemDecoration(
                GridSpaceItemDecoration(
                    3,
                    resDimen(this@RescueRepairActivity, R.dimen.dp_10),
                    resDimen(this@RescueRepairActivity, R.dimen.dp_10)
                )
            )
            adapter = imageAdapter
        }

        viewBinding.mTags.apply {
            adapter = tagAdapter
        }

        imageAdapter.apply {
            addChildClickViewIds(R.id.mDelete)
            // mList and mListFileIds are removed from at the same position, so the two lists must
            // stay index-aligned. notifyDataSetChanged is needed because the item is removed from
            // the list directly, not through the adapter.
            setOnItemChildClickListener { _, _, position ->
                (viewModel.mList.value as MutableList<LocalMedia>).remove(data[position])
                viewModel.mListFileIds.removeAt(position)
                notifyDataSetChanged()
            }

            // Tapping any image reopens the picker under request 1003 with a limit of 3, passing
            // the current realData.
            setOnItemClickListener { _, _, _ ->
                showSelectDialog(1003, 3, realData)
            }
        }

        // Creates a new dialog on each tap instead of reusing mAddressDialog, but stores the
        // choice the same way.
        viewBinding.mImageAddress.setOnClickListener {
            SearchDialog.newInstance()
                .selectedListener(object : SearchDialog.SelectedClickListener {
                    override fun onSelected(content: PoiInfo, position: Int) {
                        viewModel.mPoiInfo = content
                        viewBinding.mAddress.text = content.address + content.detail
                    }
                }).show(supportFragmentManager)
        }

        viewBinding.mContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as "", so the counter shows 0. Typing "abc" shows 3.
                viewBinding.mSize.text = resString(this@RescueRepairActivity, R.string.text_input_size,(s?:"").length.toString())
            }

        })
        viewBinding.mCarNum.apply {
            InputFilterMinMax.setFiltersWithUnSpace(this)
        }



        initObserver()

    }

    private fun initObserver() {
        // Any emission counts as success: the caller receives RESULT_OK and this screen finishes.
        viewModel.mSubimt.observe(this){
            setResult(Activity.RESULT_OK)
            finish()
        }

        viewModel.mList.observe(this) {
            imageAdapter.setNewInstance(it as MutableList<LocalMedia>?)
        }

        viewModel.mLabelBeanItems.observe(this) {
            tagAdapter.setNewInstance(it)
        }

        // false means work is in progress and shows the loading dialog; true hides it.
        viewModel.finished.observe(this) {
            if (it) {
                hideLoadingDialog()
            } else {
                showLoadingDialog()
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Bean values are set as hints only, so they are never submitted as text.
        viewBinding.mName.hint = bean.name
        viewBinding.mMobile.hint = bean.phone
        // A null company name shows as a single space.
        viewBinding.mUseCompany.setText(bean.companyName?:" ")
        viewBinding.mCarNum.setText(bean.carNumber)

        viewBinding.mMaintenanceName.text = maintainName
        viewBinding.mAddress.text = LocationService.mAddress

        // Gives the submit a location even if the user never opens the address dialog.
        val poiInfo = PoiInfo()
        poiInfo.address = LocationService.mAddress
        poiInfo.location = LatLng(LocationService.mLastlatitude,LocationService.mLastLongitude )
        poiInfo.name = LocationService.mCityName
        viewModel.mPoiInfo = poiInfo

        viewModel.loadSymptom()
        // Loading cars here means the car type tap usually finds mCarBeans already filled.
        viewModel.loadCar()

        // The brand is pre-filled only when the bean has a code; a missing name falls back to "".
        if (!TextUtils.isEmpty(bean.bandTypeCode)){
            val carBand  = CarBrand()
            carBand.code = bean.bandTypeCode?:""
            carBand.name = bean.carBind?:""
            viewModel.mCarBrand = carBand
            viewBinding.mCarBrand.setText(viewModel.mCarBrand?.name)
        }

        if (!TextUtils.isEmpty(bean.carTypeCode)){
            val mCarTypeParentBean = CarBean()
            mCarTypeParentBean.code = bean.carTypeCode?:""
            mCarTypeParentBean.carTypeName = bean.carType?:""
            viewModel.mCarTypeParentBean = mCarTypeParentBean
            viewBinding.mCarType.text = mCarTypeParentBean.carTypeName
            // The child type keeps only its code with a blank typeName, and the label shows only
            // the parent name.
            if (!TextUtils.isEmpty(bean.carSubTypeCode)){
                val mCarTypeChildBean = CarType()
                mCarTypeChildBean.type  = bean.carSubTypeCode?:""
                mCarTypeChildBean.typeName = ""
                viewModel.mCarTypeChildBean = mCarTypeChildBean

            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            1001 -> {
                // 1001 is the request code used by CarSelectActivity.open. The cast throws if the
                // "bean" extra is missing or is not a CarBrand.
                viewModel.mCarBrand = data.getSerializableExtra("bean") as CarBrand
                viewBinding.mCarBrand.text = viewModel.mCarBrand?.name
            }
        }

    }

    override fun onSelectedCarType(carParent: CarBean, carChild: CarType?) {
        viewModel.mCarTypeParentBean = carParent
        viewModel.mCarTypeChildBean = carChild
        // With parent name "Van" and child name "Cargo", the label reads "Van(Cargo)"; with no
        // child it reads "Van".
        viewBinding.mCarType.text =
            if (carChild == null) viewModel.mCarTypeParentBean?.carTypeName.toString() else "${viewModel.mCarTypeParentBean?.carTypeName}(${viewModel.mCarTypeChildBean?.typeName})"
    }



    override fun handlerPhotoSelectedResult(requestCode: Int, list: MutableList<LocalMedia>) {
         // Photo results are passed on with their request code, and the viewModel updates mList,
         // which the observer shows in imageAdapter.
         viewModel.handleResult(requestCode, list)
    }

    override fun handlerPhotoTakeResult(requestCode: Int, list: MutableList<LocalMedia>) {
        viewModel.handleResultTake(requestCode, list)

    }
    companion object{

        /**
         * Both overloads put the same three extra keys that initVariables reads. The bean is sent
         * as a Parcelable because it is read back with getParcelableExtra.
         */
        fun open(fragment: Fragment, maintainName:String?, maintainId:String?, bean: HomeOrderBean, requestCode: Int) {
            val intent = Intent(fragment.context, RescueRepairActivity::class.java)
            intent.putExtra("maintainName", maintainName)
            intent.putExtra("maintainId", maintainId)
            intent.putExtra("bean", bean as Parcelable)
            fragment.startActivityForResult(intent, requestCode)
        }

        fun open(activity: Activity, maintainName:String?,maintainId:String?, bean: HomeOrderBean, requestCode: Int) {
            val intent = Intent(activity, RescueRepairActivity::class.java)
            intent.putExtra("maintainName", maintainName)
            intent.putExtra("maintainId", maintainId)
            intent.putExtra("bean", bean as Parcelable)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
