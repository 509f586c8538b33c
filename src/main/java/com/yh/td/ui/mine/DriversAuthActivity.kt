/*
 * Collects a driver's identity, vehicle details and document photos for an authentication request
 * and hands them to DriversAuthViewModel to save. Photo picks come back through the
 * ImagePickerHelper callback, which forwards the request code and media to the view model. The
 * view model's LiveData then fill the DeleteImageView slots and the image grid, and each delete
 * clears both the LiveData and the matching file id. Company and car brand are picked in other
 * activities and come back through onActivityResult, while car type uses a parent dialog that can
 * open a child dialog. Submitting reads every field and calls save, and the mSumbmit observer
 * shows a dialog whose click sets RESULT_OK and finishes.
 */
package com.yh.td.ui.mine

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.luck.picture.lib.entity.LocalMedia
import com.yh.lib_ui.dialog.CommonMessageDialog
import com.yh.lib_ui.ext.resDimen
import com.yh.lib_ui.ext.resStringArray
import com.yh.td.R
import com.yh.td.adapter.DriverLabelAdapter
import com.yh.td.adapter.ImageAdapter
import com.yh.td.base.AuthBasePhotoActivity
import com.yh.td.bean.CarBean
import com.yh.td.bean.CarBrand
import com.yh.td.bean.CarType
import com.yh.td.bean.CompanyBeanItemBean
import com.yh.td.bean.DriverLabelBeanItem
import com.yh.td.bean.SingleSelectBean
import com.yh.td.databinding.ActivityAuthBinding
import com.yh.td.dialog.BottomSelectBeanDialog
import com.yh.td.dialog.BottomSelectStringDialog
import com.yh.td.utils.ImagePickerHelper
import com.yh.td.utils.InputFilterMinMax
import com.yh.td.utils.LogUtils
import com.yh.td.view.DeleteImageView
import com.yh.td.view.GridSpaceItemDecoration
import com.yh.td.viewModel.DriversAuthViewModel

/**
 * Declared open so subclasses can override onLoadLabelSuccess to change which driver labels are
 * shown.
 */
open class DriversAuthActivity : AuthBasePhotoActivity<ActivityAuthBinding>() {

    val viewModel: DriversAuthViewModel by viewModels()
    @JvmName("driversAuthViewModel") fun getViewModel() = viewModel
    // 标签
    private val tagAdapter = DriverLabelAdapter()

    private val imageAdapter = ImageAdapter(2, R.drawable.ic_upload_drivecard)

    //获取图片成功
    private val onImageSelect = object : ImagePickerHelper.OnImageSelect {
        override fun onImageSelect(requestCode: Int, list: MutableList<LocalMedia>) {
            viewModel.handleResult(requestCode, list)
        }

        // Differs from onImageSelect only by passing true as the third argument to handleResult,
        // so the view model receives camera shots and gallery picks through the same entry point.
        override fun onImageTake(requestCode: Int, list: MutableList<LocalMedia>) {
            viewModel.handleResult(requestCode, list, true)
        }
    }

    // 车颜色
    private val mColorDialog: BottomSelectStringDialog by lazy {
        // Built lazily on first tap. A selection only sets the mCarColor text, and that text is
        // what the submit handler later reads as the colour.
        BottomSelectStringDialog.newInstance(resStringArray(R.array.colors).toList() as ArrayList<String>)
            .selectedListener(object : BottomSelectStringDialog.SelectedClickListener {
                override fun onSelected(content: String, position: Int) {
                    viewBinding.mCarColor.text = content
                }
            })
    }

    // 车型选择的Dialog--父
    private val mCarTypeParentDialog: BottomSelectBeanDialog by lazy {
        BottomSelectBeanDialog.newInstance()
            .selectedListener(object : BottomSelectBeanDialog.SelectedClickListener() {
                override fun onSelected(selectBean: SingleSelectBean, position: Int) {
                    // 首先判断是否有下一级，如果有下一级，那么弹出二级，否则直接设置值
                    selectBean as CarBean
                    // A parent with no sub-types is itself the final choice, so it is stored at
                    // once and its content is shown.
                    if (selectBean.typeList.isNullOrEmpty()) {
                        viewModel.mCarTypeParentBean = selectBean
                        viewBinding.mCarType.text = selectBean.content
                    } else {
                        showChildCarTypeDialog(selectBean)
                    }
                }
            })
    }

    // 车型选择的Dialog--子
    private val mCarTypeChildDialog: BottomSelectBeanDialog by lazy {
        BottomSelectBeanDialog.newInstance()
            .selectedListener(object : BottomSelectBeanDialog.SelectedClickListener() {
                override fun onSelected(selectBean: SingleSelectBean, position: Int) {
                    // 此时已经有父的了，那么就是子--值的获取和拼装需要父的数据
                    viewModel.mCarTypeParentBean = mCarTypeParentBean
                    viewModel.mCarTypeChildBean = selectBean as CarType
                    viewBinding.mCarType.text =
                        "${viewModel.mCarTypeParentBean?.carTypeName}(${viewModel.mCarTypeChildBean?.typeName})"
                }
            })
    }

    /**
     * Holds the parent car type between opening the child dialog and the user picking a child.
     */
    var mCarTypeParentBean: CarBean? = null

    companion object {
        const val REQUEST_CODE_COMPANY = 1000
        const val REQUEST_CODE_CAR_BRAND = 1001

        /**
         * The default requestCode of -1 means a plain startActivity. Any other value uses
         * startActivityForResult, so the caller receives the RESULT_OK set after a successful
         * submit.
         */
        fun open(activity: Activity, requestCode: Int = -1) {
            Intent(activity, DriversAuthActivity::class.java).also {
                it.putExtra("hasExtras", false)
                if (requestCode == -1) {
                    activity.startActivity(it)
                } else {
                    activity.startActivityForResult(it, requestCode)
                }
            }
        }

        /**
         * Presets the company. initVariables reads these three extras and builds the view model's
         * company bean from them.
         */
        fun open(activity: Activity, companyId: Int, companyName: String, requestCode: Int = -1) {
            Intent(activity, DriversAuthActivity::class.java).also {
                it.putExtra("hasExtras", true)
                it.putExtra("companyId", companyId)
                it.putExtra("companyName", companyName)
                if (requestCode == -1) {
                    activity.startActivity(it)
                } else {
                    activity.startActivityForResult(it, requestCode)
                }
            }
        }
    }

    override fun getWindowBackgroundColorId(): Int {
        return R.color.ui_color_f3f5fe
    }

    override fun initVariables() {
        val hasExtras = intent.getBooleanExtra("hasExtras", false)
        if (hasExtras) {
            // Falls back to -1 if the id extra is missing.
            val companyId = intent.getIntExtra("companyId", -1)
            val companyName = intent.getStringExtra("companyName")
            // The non-null assertion relies on the second open overload, which always puts
            // companyName when hasExtras is true.
            viewModel.mCompanyBeanItemBean = CompanyBeanItemBean(companyName!!, companyId, true)
        }
    }

    override fun initViewBinding(): ActivityAuthBinding {
        return ActivityAuthBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Shows the preset company, or an empty string when none was passed.
        viewBinding.mCompany.text = viewModel.mCompanyBeanItemBean?.companyName ?: ""
        viewBinding.mCompanyLayout.setOnClickListener {
            CompanyActivity.open(this, REQUEST_CODE_COMPANY)
        }

        initImageSelect()

        initRecy()

        viewBinding.mColorLayout.setOnClickListener {
            mColorDialog.show(supportFragmentManager)
        }

        viewBinding.mCarBarndLayout.setOnClickListener {
            CarSelectActivity.open(this, REQUEST_CODE_CAR_BRAND)
        }

        viewBinding.mCarTypeLayout.setOnClickListener {
            // initData has already requested the car list. If it is still empty, the tap starts
            // another load instead of opening the dialog, and nothing in this activity opens the
            // dialog when loading ends, so the user taps again.
            if (viewModel.mCarBeans.isEmpty()) {
                viewModel.loadCar()
            } else {
                mCarTypeParentDialog
                    .setupData(viewModel.mCarBeans)
                    .show(supportFragmentManager)
            }
        }

        viewBinding.mAuth.setOnClickListener {
            // Null texts become empty strings. No checks are done here; all values go to save as
            // they are.
            val mUserName = viewBinding.mUserName.text?.toString() ?: ""
            val mCardNum = viewBinding.mCardNum.text?.toString() ?: ""
            val mTags = tagAdapter.ids
            val mCarNum = viewBinding.mCarNum.text?.toString() ?: ""
            val mCarColor = viewBinding.mCarColor.text?.toString() ?: ""
            val mCarVolume = viewBinding.mCarVolume.text?.toString() ?: ""
            val mCarLength = viewBinding.mCarLength.text?.toString() ?: ""
            val mCarWide = viewBinding.mCarWide.text?.toString() ?: ""
            val mCarHigh = viewBinding.mCarHigh.text?.toString() ?: ""
            viewModel.save(
                mUserName, mCardNum, mTags, mCarNum, mCarColor,
                mCarVolume, mCarLength, mCarWide, mCarHigh
            )
        }

        // The four size fields use identical filter arguments, so a change to one limit has to be
        // repeated for the others to stay consistent.
        InputFilterMinMax.setFilters(viewBinding.mCarVolume, 99f, 5)
        InputFilterMinMax.setFilters(viewBinding.mCarLength, 99f, 5)
        InputFilterMinMax.setFilters(viewBinding.mCarWide, 99f, 5)
        InputFilterMinMax.setFilters(viewBinding.mCarHigh, 99f, 5)

        // Observers are registered after all views are bound, so LiveData that already hold values
        // can safely update the views.
        initObserver()
    }

    private fun initRecy() {
        viewBinding.mTags.addItemDecoration(
            GridSpaceItemDecoration(3, resDimen(R.dimen.dp_10), resDimen(R.dimen.dp_10))
        )
        viewBinding.mTags.adapter = tagAdapter
        tagAdapter.run {
            addChildClickViewIds(R.id.mService)
            setOnItemChildClickListener { _, view, position ->
                val item = this.getItem(position)
                // Tapping a tag's mService view flips the checked flag on that item.
                item.checked = !item.checked
            }
        }

        viewBinding.mRecyclerView.apply {
            addItemDecoration(
                GridSpaceItemDecoration(3, resDimen(R.dimen.dp_10), resDimen(R.dimen.dp_10))
            )
            adapter = imageAdapter
        }

        imageAdapter.run {
            addChildClickViewIds(R.id.mDelete)
            setOnItemChildClickListener { _, _, position ->
                try {
                    (viewModel.mList.value as MutableList<LocalMedia>).remove(getItem(position))
                    viewModel.mListFileIds.removeAt(position)
                } catch (e: Exception) {
                    LogUtils.logD("删除 图片 ")
                }
                notifyDataSetChanged()
            }
            // Any grid tap opens the picker with code 1003 and limit 2, passing the adapter's
            // realData so the picker knows what is already chosen.
            setOnItemClickListener { _, _, _ ->
                showSelectDialog(1003, 2, realData)
            }
        }
    }

    private fun initImageSelect() {
        // Each single-photo slot opens the picker with its own request code (1000, 1001, 1002,
        // 1004, 1005) and limit 1; handleResult uses that code to route the result.
        viewBinding.mDHeader.run {
            setOnClickListener {
                showSelectDialog(1000, 1)
            }
            setupListener(object : DeleteImageView.Listener {
                override fun onDeleted() {
                    // Setting null makes the mDHeader observer pass an empty path to the view.
                    // Clearing the id keeps a deleted photo out of the submission.
                    viewModel.mDHeader.value = null
                    viewModel.mDHeaderId = ""
                }
            })
        }

        viewBinding.mFront.run {   //司机身份证正面
            setOnClickListener {    //点击新增
                showSelectDialog(1001, 1)
            }
            setupListener(object : DeleteImageView.Listener {
                override fun onDeleted() {
                    viewModel.mFront.value = null
                    viewModel.mFrontId = ""
                }
            })
        }

        viewBinding.mBack.run {     //司机身份证反面
            setOnClickListener {     //点击新增
                showSelectDialog(1002, 1)
            }
            setupListener(object : DeleteImageView.Listener {
                override fun onDeleted() {
                    viewModel.mBack.value = null
                    viewModel.mBackId = ""
                }
            })
        }

        viewBinding.mCarPhoto.run {   //  车辆照片
            setOnClickListener {       //点击新增
                showSelectDialog(1004, 1)
            }
            setupListener(object : DeleteImageView.Listener {
                override fun onDeleted() {
                    viewModel.mCarPhoto.value = null
                    viewModel.mCarPhotoId = ""
                }
            })
        }

        viewBinding.mLicense.run {     //行驶证
            setOnClickListener {       //点击新增
                showSelectDialog(1005, 1)
            }
            setupListener(object : DeleteImageView.Listener {
                override fun onDeleted() {
                    viewModel.mLicense.value = null
                    viewModel.mLicenseId = ""
                }
            })
        }
    }

    private fun initObserver() {
        viewModel.run {
            // showLoading and finished drive the same loading dialog with opposite meanings:
            // showLoading true shows it, finished true hides it.
            showLoading.observe(this@DriversAuthActivity) {
                if (it) {
                    showLoadingDialog()
                } else {
                    hideLoadingDialog()
                }
            }
            mDHeader.observe(this@DriversAuthActivity) {
                viewBinding.mDHeader.setupData(it?.path ?: "")
            }
            mFront.observe(this@DriversAuthActivity) {
                viewBinding.mFront.setupData(it?.path ?: "")
            }
            mBack.observe(this@DriversAuthActivity) {
                viewBinding.mBack.setupData(it?.path ?: "")
            }
            mCarPhoto.observe(this@DriversAuthActivity) {
                viewBinding.mCarPhoto.setupData(it?.path ?: "")
            }
            mLicense.observe(this@DriversAuthActivity) {
                viewBinding.mLicense.setupData(it?.path ?: "")
            }
            mList.observe(this@DriversAuthActivity) {
                // The grid shows whatever list the view model publishes. The delete handler edits
                // that list and refreshes the grid itself.
                imageAdapter.setNewInstance(it as MutableList<LocalMedia>?)
            }

            mDriverLabelBeanItems.observe(this@DriversAuthActivity) {
                // The labels pass through onLoadLabelSuccess first, so a subclass can filter them
                // before they reach the adapter.
                tagAdapter.setNewInstance(onLoadLabelSuccess(it).toMutableList())
            }

            mSumbmit.observe(this@DriversAuthActivity) {
                CommonMessageDialog
                    .newInstance(4)
                    .content("您所属的公司将在7个工作日内审核\n您提交的信息，请耐心等待。")
                    .title("提示")
                    .buttonRight("确定")
                    .clickListener(object : CommonMessageDialog.Listener {
                        // Both buttons lead here because isLeft is ignored. The result is set
                        // before finish so the caller gets RESULT_OK.
                        override fun onClick(isLeft: Boolean) {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    })
                    .show(supportFragmentManager)
            }
            finished.observe(this@DriversAuthActivity) {
                if (it) {
                    hideLoadingDialog()
                } else {
                    showLoadingDialog()
                }
            }
        }
    }

    /**
     * Base hook that returns the loaded labels unchanged.
     */
    open fun onLoadLabelSuccess(it: List<DriverLabelBeanItem>): List<DriverLabelBeanItem> {
        return it
    }

    override fun initData() {
        // Loads tags and cars up front, so the car-type tap usually finds mCarBeans already
        // filled.
        viewModel.loadTags()
        viewModel.loadCar()
    }

    override fun getOnImageSelect(): ImagePickerHelper.OnImageSelect {
        return onImageSelect
    }

    // 显示车型子选择的弹窗
    fun showChildCarTypeDialog(mCarBean: CarBean) {
        // Stashes the parent for the child dialog's listener. The caller invokes this only when
        // typeList is non-null and non-empty, so the assertion below holds.
        mCarTypeParentBean = mCarBean
        mCarTypeChildDialog
            .setupData(mCarBean.typeList!!)
            .show(supportFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results with no data are ignored, which keeps the previous company
        // or brand.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_CODE_COMPANY -> {
                    val item: CompanyBeanItemBean? =
                        data.getParcelableExtra("bean")
                    // If the returned "bean" extra is null, the stored company is cleared and the
                    // field shows no text.
                    viewModel.mCompanyBeanItemBean = item
                    viewBinding.mCompany.text = viewModel.mCompanyBeanItemBean?.companyName
                }

                REQUEST_CODE_CAR_BRAND -> {
                    // The cast is to non-nullable CarBrand, so a missing "bean" extra makes it
                    // throw.
                    viewModel.mCarBrand = data.getSerializableExtra("bean") as CarBrand
                    viewBinding.mCarBrand.text = viewModel.mCarBrand?.name
                }
            }
        }
    }

}
