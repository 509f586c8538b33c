/*
 * Books a vehicle repair or maintenance appointment for the order passed in the launching Intent.
 * initVariables reads the extras, initViews wires the listeners and LiveData observers, and
 * initData fills the form and seeds the view model's brand and type from that order before loading
 * the car list. The brand comes back through onActivityResult, the car type through
 * onSelectedCarType, and photos through the two handler overrides, which hand them to
 * SubscribeViewModel. Its mList drives the image grid, and its mSubimt emission ends the screen
 * with RESULT_OK.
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.luck.picture.lib.entity.LocalMedia
import com.yh.lib_ui.ext.resDimen
import com.yh.lib_ui.ext.resString
import com.yh.td.R
import com.yh.td.adapter.ImageAdapter
import com.yh.td.adapter.SingleLabelAdapter
import com.yh.td.base.BaseHomeOrderActivity
import com.yh.td.bean.CarBean
import com.yh.td.bean.CarBrand
import com.yh.td.bean.CarType
import com.yh.td.bean.DayBean
import com.yh.td.bean.HomeOrderBean
import com.yh.td.bean.LabelBeanItem
import com.yh.td.databinding.ActivitySubscribeBinding
import com.yh.td.ui.mine.CarSelectActivity
import com.yh.td.utils.InputFilterMinMax
import com.yh.td.utils.InputMaxLinesFilter
import com.yh.td.utils.LocUser
import com.yh.td.view.GridSpaceItemDecoration
import com.yh.td.viewModel.SubscribeViewModel
import java.util.Calendar

/**
 * 维修预约
 */
class SubscribeActivity : BaseHomeOrderActivity<ActivitySubscribeBinding>() {

    companion object {
        /**
         * Both overloads write the extras "maintainName", "maintainId" and "bean", and
         * initVariables reads them back under the same keys.
         */
        fun open(
            fragment: Fragment,
            maintainName: String?,
            maintainId: String?,
            bean: Parcelable,
            requestCode: Int
        ) {
            val intent = Intent(fragment.context, SubscribeActivity::class.java)
            intent.putExtra("maintainName", maintainName)
            intent.putExtra("maintainId", maintainId)
            intent.putExtra("bean", bean)
            fragment.startActivityForResult(intent, requestCode)
        }

        fun open(
            activity: Activity,
            maintainName: String?,
            maintainId: String?,
            bean: Parcelable,
            requestCode: Int
        ) {
            val intent = Intent(activity, SubscribeActivity::class.java)
            intent.putExtra("maintainName", maintainName)
            intent.putExtra("maintainId", maintainId)
            intent.putExtra("bean", bean)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    var maintainName: String? = ""
    var maintainId: String? = ""
    /**
     * Set in initVariables with !!, so starting the screen without a "bean" extra throws.
     */
    private lateinit var bean: HomeOrderBean
    private val viewModel: SubscribeViewModel by viewModels()

    /**
     * options1Items and options2Items run in parallel: options2Items[i] holds the time choices for
     * the day at options1Items[i].
     */
    private val options1Items: MutableList<DayBean> = ArrayList()
    private val options2Items: MutableList<MutableList<String>> = ArrayList()

    /**
     * Built on the first open by initTimeDialog and reused after that.
     */
    private var mTimeDialog: OptionsPickerView<Any>? = null
    private val tagAdapter: SingleLabelAdapter = SingleLabelAdapter()

    private val imageAdapter: ImageAdapter = ImageAdapter(3, R.drawable.ic_maintance_upload)

    override fun getWindowBackgroundColorId(): Int = R.color.white

    override fun initVariables() {
        maintainName = intent.getStringExtra("maintainName")
        maintainId = intent.getStringExtra("maintainId")
        /**
         * 出车任务 订单 详情对象
         */
        bean = intent.getParcelableExtra("bean")!!
    }

    override fun initViewBinding(): ActivitySubscribeBinding {
        return ActivitySubscribeBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Only users whose authStatus is 1 can edit the name and mobile fields here; for everyone
        // else the layout's state stands.
        if (LocUser.getUserBean().authStatus == 1) {
            viewBinding.mName.isEnabled = true
            viewBinding.mMobile.isEnabled = true
        }
        InputMaxLinesFilter.setFilters(viewBinding.mContent, 3, 60)
        //预约品牌
        viewBinding.mCarBrandLin.setOnClickListener { CarSelectActivity.open(this, 1001) }
        // An empty car list only starts a load, and the type dialog opens on a later tap once
        // mCarBeans holds data.
        viewBinding.mCarTypeLin.setOnClickListener {
            if (viewModel.mCarBeans.isEmpty()) {
                viewModel.loadCar()
            } else {
                showCarTypeParentDialog(viewModel.mCarBeans)
            }
        }
        viewBinding.mSure.setOnClickListener {
            // The time is the text the picker wrote, "formatData time", so an untouched field
            // sends whatever mTime shows.
            viewModel.repairCreate(
                viewBinding.mName.text.toString(), viewBinding.mMobile.text.toString(), bean, maintainId,
                viewBinding.mCarNum.text.toString(), tagAdapter.getContents(),
                viewBinding.mContent.text.toString(), viewBinding.mTime.text.toString()
            )
        }

        // The counter starts at "0", and afterTextChanged below keeps it in step with mContent.
        viewBinding.mSize.text = resString(R.string.text_input_size, "0")
        viewBinding.mTags.adapter = tagAdapter
        viewBinding.mRecyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                resDimen(R.dimen.dp_10), resDimen(R.dimen.dp_10)
            )
        )
        viewBinding.mRecyclerView.adapter = imageAdapter
        imageAdapter.addChildClickViewIds(R.id.mDelete)
        // The deleted image is removed at the same position from mList's value and from
        // mListFileIds, so both lists must stay index-aligned with the adapter data. The cast
        // requires mList to hold a mutable list.
        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            (viewModel.mList.value as MutableList<LocalMedia>).remove(imageAdapter.data[position])
            viewModel.mListFileIds.removeAt(position)
            imageAdapter.notifyDataSetChanged()
        }
        // Tapping any image opens the picker with request code 1003, the count 3 and the images
        // chosen so far.
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            showSelectDialog(1003, 3, imageAdapter.realData)
        }

        viewBinding.mTime.setOnClickListener { showTimeDialog() }
        viewBinding.mContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as "", which shows a length of 0.
                viewBinding.mSize.text = resString(R.string.text_input_size, "${s ?: ""}".length.toString())
            }

        })
        InputFilterMinMax.setFiltersWithUnSpace(viewBinding.mCarNum)
        initObserver()
    }

    private fun initObserver() {
        viewModel.mList.observe(this) {
            imageAdapter.setNewInstance(it as MutableList<LocalMedia>?)
        }

        // Any emission counts as a successful submit, whatever value it carries.
        viewModel.mSubimt.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        // The finished flag drives the loading dialog: true hides it and false shows it.
        viewModel.finished.observe(this) {
            if (it) {
                hideLoadingDialog()
            } else {
                showLoadingDialog()
            }
        }
    }

    override fun initData() {
        // Name and phone are set as hints, not text, so both fields start empty and send empty
        // strings unless the user types.
        viewBinding.mName.hint = bean.name
        viewBinding.mMobile.hint = bean.phone
        // A null company name shows as a single space.
        viewBinding.mUseCompany.setText(bean.companyName ?: " ")
        viewBinding.mCarNum.setText(bean.carNumber)
        viewBinding.mMaintenanceName.text = maintainName

        // The two fixed labels both have an empty first field.
        tagAdapter.setNewInstance(mutableListOf(LabelBeanItem("", "车辆维修"), LabelBeanItem("", "车辆保养")))
        // A brand is seeded only when the order has a brand code; without one, the view model
        // keeps its own mCarBrand.
        if (!TextUtils.isEmpty(bean.bandTypeCode)) {
            val carBand = CarBrand()
            carBand.code = bean.bandTypeCode ?: ""
            carBand.name = bean.carBind ?: ""
            viewModel.mCarBrand = carBand
            viewBinding.mCarBrand.text = viewModel.mCarBrand?.name
        }
        // The type label shows only the parent name. The child seeded below has its code but an
        // empty typeName.
        if (!TextUtils.isEmpty(bean.carTypeCode)) {
            val mCarTypeParentBean = CarBean()
            mCarTypeParentBean.code = bean.carTypeCode ?: ""
            mCarTypeParentBean.carTypeName = bean.carType ?: ""
            viewModel.mCarTypeParentBean = mCarTypeParentBean
            viewBinding.mCarType.text = mCarTypeParentBean.carTypeName
            if (!TextUtils.isEmpty(bean.carSubTypeCode)) {
                val mCarTypeChildBean = CarType()
                mCarTypeChildBean.type = bean.carSubTypeCode ?: ""
                mCarTypeChildBean.typeName = ""
                viewModel.mCarTypeChildBean = mCarTypeChildBean
            }
        }
        // Loading on start usually fills mCarBeans before the first tap on the type row.
        viewModel.loadCar()
    }

    private fun showTimeDialog() {
        initTimeDialog()
        mTimeDialog?.show(viewBinding.mTime)
    }

    /**
     * Returns early once the dialog exists, so the day lists are filled only once.
     */
    private fun initTimeDialog() {
        //时间选择器
        if (mTimeDialog != null) {
            return
        }
        // At 10:00 the days are today (carrying hour 10), tomorrow and the day after, three
        // entries. At 17:00 only tomorrow and the day after remain. MONTH is 0-based, hence the
        // +1.
        val startDate = Calendar.getInstance()
        val hour = startDate[Calendar.HOUR_OF_DAY]
        // "Today" is offered only when the current hour is 8 to 15, and only today's
        // entry carries that hour. Outside that window index 0 is "tomorrow", so picker indexes do
        // not map to fixed days.
        if (8 <= hour && hour < 16) {
            options1Items.add(
                DayBean(
                    startDate[Calendar.YEAR], startDate[Calendar.MONTH] + 1, startDate[Calendar.DATE],
                    "今天", startDate[Calendar.HOUR_OF_DAY]
                )
            )
        }
        // Calendar.add rolls the month and year, so 31 December plus 1 gives 1 January of the next
        // year.
        startDate.add(Calendar.DATE, 1)
        options1Items.add(
            DayBean(
                startDate[Calendar.YEAR], startDate[Calendar.MONTH] + 1,
                startDate[Calendar.DATE], "明天"
            )
        )
        startDate.add(Calendar.DATE, 1)
        options1Items.add(
            DayBean(
                startDate[Calendar.YEAR], startDate[Calendar.MONTH] + 1,
                startDate[Calendar.DATE], "后天"
            )
        )
        // Each day's time strings are added at the same index as the day, keeping the two lists
        // aligned for the linked picker.
        for (o in options1Items) options2Items.add(o.makeChilds())
        // options1 indexes the day and options2 indexes a time within that day's list.
        mTimeDialog = OptionsPickerBuilder(this) { options1, options2, _, _ ->
            viewBinding.mTime.text = options1Items[options1].formatData + " " + options2Items[options1][options2]
        }.setTitleText("请选择时间").setOptionsSelectChangeListener { _, _, _ ->
        }.build()
        mTimeDialog?.setPicker(options1Items, options2Items)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and results without data, are ignored.
        if (resultCode != Activity.RESULT_OK || null == data) {
            return
        }
        when (requestCode) {
            1001 -> {
                // 1001 matches the request code used by the brand row. The "bean" extra must be a
                // CarBrand, or the cast throws.
                viewModel.mCarBrand = data.getSerializableExtra("bean") as CarBrand
                viewBinding.mCarBrand.text = viewModel.mCarBrand?.name
            }
        }

    }

    /**
     * A null child shows only the parent name, and a child gives "Parent(Child)". A null parent
     * name turns into the text "null" through toString.
     */
    override fun onSelectedCarType(carParent: CarBean, carChild: CarType?) {
        viewModel.mCarTypeParentBean = carParent
        viewModel.mCarTypeChildBean = carChild
        viewBinding.mCarType.text = if (carChild == null) {
            viewModel.mCarTypeParentBean?.carTypeName.toString() + ""
        } else {
            viewModel.mCarTypeParentBean?.carTypeName.toString() + "(" + viewModel.mCarTypeChildBean?.typeName + ")"
        }
    }

    /**
     * Picked photos go to the view model with their request code, and it updates mList.
     */
    override fun handlerPhotoSelectedResult(requestCode: Int, list: MutableList<LocalMedia>) {
        viewModel.handleResult(requestCode, list)
    }

    /**
     * Photos from the camera take the same path through handleTakeResult.
     */
    override fun handlerPhotoTakeResult(requestCode: Int, list: MutableList<LocalMedia>) {
        viewModel.handleTakeResult(requestCode, list)
    }
}
