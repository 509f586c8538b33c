/*
 * Collects and submits an order form: the caller passes a name, an id and a HomeOrderBean, and
 * gets RESULT_OK back once the view model reports a submit. initVariables must read the extras
 * before initData or any click handler uses the lateinit bean. initViews then wires the photo
 * grid, the text counter and the listeners. initData prefills fields from the bean and the last
 * known location. The start and end POIs come from two SearchDialogs, photos and car choices are
 * held in TrailerViewModel, and the submit button hands the raw field text to tailerCreate.
 */
package com.yh.td.ui.home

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
import com.baidu.mapapi.utils.DistanceUtil
import com.luck.picture.lib.entity.LocalMedia
import com.yh.lib_ui.ext.resDimen
import com.yh.lib_ui.ext.resString
import com.yh.td.R
import com.yh.td.adapter.ImageAdapter
import com.yh.td.base.BaseHomeOrderActivity
import com.yh.td.bean.CarBean
import com.yh.td.bean.CarBrand
import com.yh.td.bean.CarType
import com.yh.td.bean.HomeOrderBean
import com.yh.td.databinding.ActivityTrailerBinding
import com.yh.td.dialog.SearchDialog
import com.yh.td.service.LocationService
import com.yh.td.ui.mine.CarSelectActivity
import com.yh.td.utils.InputFilterMinMax
import com.yh.td.utils.InputMaxLinesFilter
import com.yh.td.utils.LocUser
import com.yh.td.utils.MathUtils
import com.yh.td.view.GridSpaceItemDecoration
import com.yh.td.viewModel.TrailerViewModel

class TrailerActivity : BaseHomeOrderActivity<ActivityTrailerBinding>() {

    /**
     * Set only in initVariables; it supplies the hints and prefilled values in initData and is
     * sent with the submit.
     */
    private lateinit var bean: HomeOrderBean

    internal val viewModel: TrailerViewModel by viewModels()

    /**
     * Created on first use. Picking a start stores its POI and, only when an end is already
     * chosen, computes the straight-line distance between the two points, keeping a display value
     * in mDistance and a value for posting in mPostDistance.
     */
    private val mStartDialog by lazy {
        SearchDialog.newInstance().selectedListener(object : SearchDialog.SelectedClickListener {
            override fun onSelected(content: PoiInfo, position: Int) {
                viewModel.mStartPoiInfo = content
                viewModel.mEndPoiInfo?.let {
                    val distance = DistanceUtil.getDistance(content.location, it.location)
                    viewModel.mDistance = MathUtils.toKm(distance)
                    viewModel.mPostDistance = MathUtils.toRealKm(distance)
                    viewBinding.mDistance.text = "距离 ${viewModel.mDistance}"
                }
                viewBinding.mStart.setText("${content.name}${content.address}")
            }

        })
    }

    /**
     * Mirrors mStartDialog for the destination, but with the current-address option turned off;
     * whichever dialog is used second produces the distance.
     */
    private val mEndDialog by lazy {
        SearchDialog.newInstance().selectedListener(object : SearchDialog.SelectedClickListener {
            override fun onSelected(content: PoiInfo, position: Int) {
                viewModel.mEndPoiInfo = content
                viewModel.mStartPoiInfo?.let {
                    val distance = DistanceUtil.getDistance(it.location, content.location)
                    viewModel.mPostDistance = MathUtils.toRealKm(distance)
                    viewModel.mDistance = MathUtils.toKm(distance)
                    viewBinding.mDistance.text = "距离 ${viewModel.mDistance}"
                }
                viewBinding.mEnd.setText("${content.name}${content.address}")
            }
        }).showCurrentAddress(false)
    }

    /**
     * The decoration added in initViews lays this grid out three per row, and the mList observer
     * replaces its data.
     */
    private val imageAdapter = ImageAdapter(2, R.drawable.ic_maintance_upload)

    var maintainName: String? = ""

    var maintainId: String? = ""

    companion object {

        /**
         * Both overloads store the same three extra keys that initVariables reads back, and start
         * the screen for a result.
         */
        fun open(fragment: Fragment, maintainName: String?, maintainId: String?, bean: Parcelable, requestCode: Int) {
            val intent = Intent(fragment.context, TrailerActivity::class.java)
            intent.apply {
                putExtra("maintainName", maintainName)
                putExtra("maintainId", maintainId)
                putExtra("bean", bean)
            }
            fragment.startActivityForResult(intent, requestCode)
        }

        fun open(activity: Activity, maintainName: String?, maintainId: String?, bean: Parcelable, requestCode: Int) {
            val intent = Intent(activity, TrailerActivity::class.java)
            intent.apply {
                putExtra("maintainName", maintainName)
                putExtra("maintainId", maintainId)
                putExtra("bean", bean)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }


    override fun getWindowBackgroundColorId(): Int {
        return R.color.white
    }

    override fun initVariables() {
        maintainName = intent.getStringExtra("maintainName")
        maintainId = intent.getStringExtra("maintainId")
        // The !! throws if the caller left out "bean"; both open helpers always put it.
        bean = intent.getParcelableExtra("bean")!!
    }

    override fun initViewBinding(): ActivityTrailerBinding {
        return ActivityTrailerBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // The name and mobile fields are enabled here only when authStatus is 1; otherwise they
        // keep the state set by the layout.
        if (LocUser.getUserBean().authStatus == 1) {
            viewBinding.mName.isEnabled = true
            viewBinding.mMobile.isEnabled = true
        }
        InputMaxLinesFilter.setFilters(viewBinding.mContent, 3, 60)
        // Starts the counter at "0"; afterTextChanged below refreshes it with the current length,
        // and treats null as empty.
        viewBinding.mSize.text = resString(R.string.text_input_size, "0")

        viewBinding.mRecyclerView.apply {
            addItemDecoration(GridSpaceItemDecoration(3, resDimen(R.dimen.dp_10), resDimen(R.dimen.dp_10)))
            adapter = imageAdapter
        }

        imageAdapter.addChildClickViewIds(R.id.mDelete)
        // Removes the media item at the tapped position from mList and the file id at the same
        // index, so the two lists must stay index-aligned; the cast assumes mList holds a
        // MutableList.
        imageAdapter.setOnItemChildClickListener { _, _, position ->
            (viewModel.mList.value as MutableList<LocalMedia>).remove(imageAdapter.data[position])
            viewModel.mListFileIds.removeAt(position)
            imageAdapter.notifyDataSetChanged()
        }

        // Any tap opens the picker with request code 1003 and passes the items already chosen.
        imageAdapter.setOnItemClickListener { _, _, _ ->
            showSelectDialog(1003, 2, imageAdapter.realData)
        }
        viewBinding.mContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewBinding.mSize.text = resString(R.string.text_input_size, (s ?: "").length.toString())

            }

        })
        InputFilterMinMax.setFiltersWithUnSpace(viewBinding.mCarNum)
        initListener()
        initObserver()
    }


    private fun initListener() {
        viewBinding.mCarBrandLin.setOnClickListener {
            CarSelectActivity.open(this, 1001)
        }
        viewBinding.mCarTypeLin.setOnClickListener {
            // When the car list is empty, this tap only starts a load, and the type dialog opens
            // from the cached mCarBeans on a later tap; initData already starts one load.
            if (viewModel.mCarBeans.isEmpty()) viewModel.loadCar()
            else
                showCarTypeParentDialog(viewModel.mCarBeans)
        }
        viewBinding.mStartLine.setOnClickListener {
            mStartDialog.show(supportFragmentManager)
        }

        viewBinding.mEndLine.setOnClickListener {
            mEndDialog.show(supportFragmentManager)
        }
        viewBinding.mSure.setOnClickListener {
            // Name and mobile are read from the text, not the hints, so fields left untouched send
            // empty strings even though they show the bean's values.
            viewModel.tailerCreate(viewBinding.mName.text.toString(),
                viewBinding.mMobile.text.toString(),
                bean,
                viewBinding.mCarNum.text.toString(),
                viewBinding.mWeight.text.toString(),
                maintainId,
                viewBinding.mContent.text.toString()
            )
        }
    }


    private fun initObserver() {
        viewModel.also {
            it.mList.observe(this) {
                // Replaces the adapter's data with whatever list the view model posts, including
                // photos added through handleResult or handleTakeResult.
                imageAdapter.setNewInstance(it as MutableList<LocalMedia>?)
            }
            // Any emission ends the screen with RESULT_OK for the caller's request code.
            it.mSubimt.observe(this) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun initData() {
        viewBinding.mName.hint = bean.name
        viewBinding.mMobile.hint = bean.phone
        // Uses a single space when the company name is null.
        viewBinding.mUseCompany.setText(bean.companyName ?: " ")
        viewBinding.mCarNum.setText(bean.carNumber)
        viewBinding.mCompany.text = maintainName
        viewBinding.mStart.setText(LocationService.mAddress)
        // Seeds the start point from LocationService, so picking only an end is enough to get a
        // distance.
        viewModel.mStartPoiInfo = PoiInfo().apply {
            address = LocationService.mAddress
            location = LatLng(LocationService.mLastlatitude, LocationService.mLastLongitude)
            name = LocationService.mCityName
        }
        if (!TextUtils.isEmpty(bean.bandTypeCode)) {
            //车辆品牌
            viewModel.mCarBrand = CarBrand().apply {
                code = bean.bandTypeCode ?: ""
                name = bean.carBind ?: ""
            }
            viewBinding.mCarBrand.text = viewModel.mCarBrand?.name
        }
        if (!TextUtils.isEmpty(bean.carTypeCode)) {
            //父类型
            viewModel.mCarTypeParentBean = CarBean().apply {
                code = bean.carTypeCode ?: ""
                carTypeName = bean.carType ?: ""
            }
            viewBinding.mCarType.text = viewModel.mCarTypeParentBean?.carTypeName
            // The child type is restored only inside the parent check, and with an empty typeName.
            if (!TextUtils.isEmpty(bean.carSubTypeCode)) {
                viewModel.mCarTypeChildBean = CarType().apply {
                    type = bean.carSubTypeCode ?: ""
                    typeName = ""
                }
            }
        }
        viewModel.loadCar()
    }

    /**
     * Called from the car type dialog. The child may be null when only a parent type is chosen.
     */
    override fun onSelectedCarType(carParent: CarBean, carChild: CarType?) {
        this.viewModel.mCarTypeParentBean = carParent
        this.viewModel.mCarTypeChildBean = carChild
        // For example, a parent "A" with a child "B" shows "A(B)", and with no child it shows "A".
        viewBinding.mCarType.text = if (carChild == null) viewModel.mCarTypeParentBean?.carTypeName.toString() else "${viewModel.mCarTypeParentBean?.carTypeName}(${viewModel.mCarTypeChildBean?.typeName})"

    }

    override fun handlerPhotoSelectedResult(requestCode: Int, list: MutableList<LocalMedia>) {
        // Hands picked photos to the view model, which posts the new list through mList.
        viewModel.handleResult(requestCode, list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored; of the request codes, only 1001
        // is handled here.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        when (requestCode) {
            1001 -> {
                // The cast throws if the brand picker returns no "bean" extra or a value of
                // another type.
                viewModel.mCarBrand = data.getSerializableExtra("bean") as CarBrand
                viewBinding.mCarBrand.text = viewModel.mCarBrand?.name
            }
        }
    }

    override fun handlerPhotoTakeResult(requestCode: Int, list: MutableList<LocalMedia>) {
        // Photos taken with the camera go through their own handler, handleTakeResult, rather than
        // handleResult.
        viewModel.handleTakeResult(requestCode, list)
    }


}
