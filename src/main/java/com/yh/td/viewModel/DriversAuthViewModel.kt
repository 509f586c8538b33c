/*
 * Collects a driver's certification form: each image the user picks is uploaded through the
 * inherited upload helpers. The returned server id is kept beside a LiveData holding the picked
 * media for the UI. Label and car-type dictionaries are fetched separately. save checks every
 * field and id in a fixed order and then posts one certification request. The UI must call
 * handleResult with the matching request code after picking, and save only succeeds once every
 * upload has stored its id.
 */
package com.yh.td.viewModel

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.net.CallBack
import com.luck.picture.lib.entity.LocalMedia
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.Application
import com.yh.td.R
import com.yh.td.bean.CarBean
import com.yh.td.bean.CarBrand
import com.yh.td.bean.CarType
import com.yh.td.bean.CompanyBeanItemBean
import com.yh.td.bean.DriverLabelBeanItem
import com.yh.td.bean.FileUploadResult
import com.yh.td.net.RequestHelper
import com.yh.td.viewModel.base.AppFileViewModel

class DriversAuthViewModel : AppFileViewModel() {
    /**
     * Request codes that route a picked-media result to its slot in handleResult. Inside this
     * class the value name List means this constant, while List in type positions is still the
     * collection type.
     */
    companion object {
        const val Header = 1000
        const val Front = 1001
        const val Back = 1002
        const val List = 1003
        const val CarPhoto = 1004
        const val License = 1005
    }

    /**
     * Application context, used only by getTipString to resolve string resources.
     */
    val context = Application.getInstance()

    //公司
    var mCompanyBeanItemBean: CompanyBeanItemBean? = null

    //头像
    val mDHeader = MutableLiveData<LocalMedia?>()

    //头像id
    var mDHeaderId = ""

    //身份证头像面
    val mFront = MutableLiveData<LocalMedia?>()
    /**
     * Each picture id stays an empty string until its upload succeeds, and save treats empty as
     * not uploaded.
     */
    var mFrontId = ""

    //身份证背面
    val mBack = MutableLiveData<LocalMedia?>()
    var mBackId = ""

    //认证文件
    val mList = MutableLiveData<List<LocalMedia?>>(ArrayList())
    /**
     * Server ids for the files in mList. They are either replaced or appended together with mList,
     * depending on takePhoto in handleResult.
     */
    var mListFileIds = mutableListOf<String>()

    //车行驶证照片
    val mCarPhoto = MutableLiveData<LocalMedia?>()
    var mCarPhotoId = ""

    //司机标签
    val mDriverLabelBeanItems = MutableLiveData<List<DriverLabelBeanItem>>()

    //车辆类型
    var mCarBeans = mutableListOf<CarBean>()

    //车辆品牌
    var mCarBrand: CarBrand? = null

    //父级车辆类型
    var mCarTypeParentBean: CarBean? = null

    //子级车辆类型
    var mCarTypeChildBean: CarType? = null

    //车辆运营许可
    val mLicense = MutableLiveData<LocalMedia?>()
    var mLicenseId = ""

    /**
     * Set to true only when the certification save request succeeds.
     */
    val mSumbmit = MutableLiveData<Boolean>()

    /**
     * Set to true before any upload starts and reset to false in that upload's onFinished.
     */
    val showLoading = MutableLiveData<Boolean>()

    /**
     * An empty list returns before the loading flag is touched. The single-image codes upload only
     * the first item's compressed path, and the !! throws if that path is null. takePhoto matters
     * only for the List code.
     */
    fun handleResult(
        requestCode: Int, list: MutableList<LocalMedia>, takePhoto: Boolean = false
    ) {
        if (list.isEmpty()) return
        showLoading.value = true
        when (requestCode) {
            Header -> {
                // The id is stored before the LiveData value is set, so observers reacting to the
                // new image already see its id.
                val path = list[0]?.compressPath!!
                upLoadFile(path, object : CallBack<FileUploadResult>() {
                    override fun onSuccess(result: FileUploadResult) {
                        mDHeaderId = result.id
                        // Both fields change only on success, so a failed upload keeps any earlier
                        // image and id.
                        mDHeader.value = list[0]
                    }

                    // The loading flag is cleared here rather than in onSuccess, so the spinner is
                    // also hidden after a failed upload.
                    override fun onFinished() {
                        super.onFinished()
                        showLoading.value = false
                    }
                })
            }

            Front -> {
                val path = list[0]?.compressPath!!
                upLoadFile(path, object : CallBack<FileUploadResult>() {
                    override fun onSuccess(result: FileUploadResult) {
                        mFrontId = result.id
                        mFront.value = list[0]
                    }

                    override fun onFinished() {
                        super.onFinished()
                        showLoading.value = false
                    }
                })
            }

            Back -> {
                val path = list[0]?.compressPath!!
                upLoadFile(path, object : CallBack<FileUploadResult>() {
                    override fun onSuccess(result: FileUploadResult) {
                        mBackId = result.id
                        mBack.value = list[0]
                    }

                    override fun onFinished() {
                        super.onFinished()
                        showLoading.value = false
                    }
                })
            }

            List -> {
                // Uploads every media item in the list and receives one list of ids for them.
                launchUploadFiles(list, object : CallBack<List<String>>() {
                    override fun onSuccess(result: List<String>) {
                        // With takePhoto the new items are added to the existing ones. For
                        // example, 2 files already held plus 1 new photo gives mList 3 items and
                        // adds the new id to the 2 stored ids.
                        if (takePhoto) {
                            mListFileIds.addAll(result)
                            // A fresh list is built from the current value plus the new items and
                            // then assigned, so the LiveData gets a new list object instead of the
                            // old one being changed in place.
                            val clonList = mutableListOf<LocalMedia?>()
                            mList.value?.let { clonList.addAll(it) }
                            clonList.addAll(list)
                            mList.value = clonList
                        } else {
                            // Without takePhoto the new selection replaces both the ids and the
                            // shown media entirely.
                            mListFileIds = result.toMutableList()
                            mList.value = list
                        }
                    }

                    override fun onFinished() {
                        super.onFinished()
                        showLoading.value = false
                    }
                })
            }

            CarPhoto -> {
                val path = list[0]?.compressPath!!
                upLoadFile(path, object : CallBack<FileUploadResult>() {
                    override fun onSuccess(result: FileUploadResult) {
                        mCarPhotoId = result.id
                        mCarPhoto.value = list[0]
                    }

                    override fun onFinished() {
                        super.onFinished()
                        showLoading.value = false
                    }
                })
            }

            License -> {
                val path = list[0]?.compressPath!!
                upLoadFile(path, object : CallBack<FileUploadResult>() {
                    override fun onSuccess(result: FileUploadResult) {
                        mLicenseId = result.id
                        mLicense.value = list[0]
                    }

                    override fun onFinished() {
                        super.onFinished()
                        showLoading.value = false
                    }
                })
            }
        }
    }

    /**
     * Fetches the driver labels for the current organisation. orgId falls back to "0" when
     * HomeViewModel has no org bean or its contentId is null.
     */
    fun loadTags() {
        launchApi(
            "resource/dict/queryOrgLabelList",
            RequestHelper.makeRequestBody(
                mapOf(
                    "orgId" to (HomeViewModel.mLocOrgBean?.contentId ?: "0")
                )
            ),
            object : CallBack<List<DriverLabelBeanItem>>() {
                override fun onSuccess(result: List<DriverLabelBeanItem>) {
                    // Converted to a mutable copy before being published to observers.
                    mDriverLabelBeanItems.value = result.toMutableList()
                }
            })
    }

    /**
     * Fetches all car types into mCarBeans. This is a plain list, not LiveData, so the UI has to
     * read it after the request completes.
     */
    fun loadCar() {
        launchApiGet(
            "resource/dict/carType/all",
            object : CallBack<List<CarBean>>() {
                override fun onSuccess(result: List<CarBean>) {
                    // Cleared only inside onSuccess, so a failed request keeps the previous car
                    // types.
                    mCarBeans.clear()
                    mCarBeans.addAll(result)
                }
            })
    }

    /**
     * Checks the inputs and stored ids one by one. The first missing item shows a toast naming it
     * and returns, so at most one tip appears per call. realSave runs only when every check
     * passes.
     */
    fun save(
        userName: String,
        dlCard: String,
        labelCode: MutableList<String>,
        carNumber: String,
        carColor: String,
        carriageSize: String,
        carriageLong: String,
        carriageWide: String,
        carriageHeight: String
    ) {
        if (mCompanyBeanItemBean == null) {
            ToastUtils.toast(getTipString(R.string.select_tip, R.string.driver_company))
            return
        }
        if (userName.isEmpty()) {
            ToastUtils.toast(getTipString(R.string.input_tip, R.string.driver_name))
            return
        }
        if (mDHeaderId.isEmpty()) {
            ToastUtils.toast(getTipString(R.string.upload_tip, R.string.drivers_header))
            return
        }
        if (dlCard.isEmpty()) {
            ToastUtils.toast(getTipString(R.string.input_tip, R.string.driver_number))
            return
        }
        if (mFrontId.isEmpty()) {
            ToastUtils.toast(getTipString(R.string.upload_tip, R.string.card_front))
            return
        }
        if (mBackId.isEmpty()) {
            ToastUtils.toast(getTipString(R.string.upload_tip, R.string.card_back))
            return
        }
        if (mListFileIds.isEmpty()) {
            ToastUtils.toast(getTipString(R.string.upload_tip, R.string.drivers_auth))
            return
        }
        if (labelCode.isEmpty()) {
            ToastUtils.toast(getTipString(R.string.select_tip, R.string.driver_tag))
            return
        }
        if (carNumber.isEmpty()) {
            ToastUtils.toast(getTipString(R.string.input_tip, R.string.car_num))
            return
        }
        if (carColor.isEmpty()) {
            ToastUtils.toast(getTipString(R.string.select_tip, R.string.car_color))
            return
        }
        if (mCarBrand == null) {
            ToastUtils.toast(getTipString(R.string.select_tip, R.string.car_brand))
            return
        }
        // This passes when either the parent or the child car type is chosen. Only both being null
        // blocks the save.
        if (mCarTypeParentBean == null && mCarTypeChildBean == null) {
            ToastUtils.toast(getTipString(R.string.select_tip, R.string.car_type))
            return
        }
        if (carriageSize.isEmpty()) {
            ToastUtils.toast(getTipString(R.string.input_tip, R.string.car_volume))
            return
        }
        if (carriageLong.isEmpty()) {
            ToastUtils.toast(getTipString(R.string.input_tip, R.string.car_length))
            return
        }
        if (carriageWide.isEmpty()) {
            ToastUtils.toast(getTipString(R.string.input_tip, R.string.car_wide))
            return
        }
        if (carriageHeight.isEmpty()) {
            ToastUtils.toast(getTipString(R.string.input_tip, R.string.car_high))
            return
        }
        if (mCarPhotoId.isEmpty()) {
            ToastUtils.toast(getTipString(R.string.select_tip, R.string.car_and_pz))
            return
        }
        if (mLicenseId.isEmpty()) {
            ToastUtils.toast(getTipString(R.string.select_tip, R.string.car_auth))
            return
        }
        // realSave takes its parameters in a different order from save, so these positional
        // arguments follow realSave's signature: dlCard first and carColor last.
        realSave(
            dlCard, labelCode, userName, carNumber, carriageSize, carriageLong, carriageWide,
            carriageHeight, carColor
        )
    }

    private fun realSave(
        dlCard: String,
        labelCode: MutableList<String>,
        userName: String,
        carNumber: String,
        carriageSize: String,
        carriageLong: String,
        carriageWide: String,
        carriageHeight: String,
        carColor: String
    ) {
        // Posts the whole certification. The !! on the company and brand fields hold because
        // realSave is private and is only called from save, after its null checks. The same dlCard
        // value is sent as both dlCard and idCard.
        launchApi(
            "resource/driver/cert/save",
            RequestHelper.makeRequestBody(
                mapOf(
                    "avatarId" to mDHeaderId,
                    "dlCard" to dlCard,
                    "idCard" to dlCard,
                    "dlPictureIds" to mListFileIds,
                    "icBackPictureId" to mBackId,
                    "icFrondPictureId" to mFrontId,
                    "userName" to userName,
                    "labelCode" to labelCode,
                    "companyName" to mCompanyBeanItemBean!!.companyName,
                    "companyId" to mCompanyBeanItemBean!!.id,
                    "carList" to listOf(
                        mapOf(
                            "bandType" to mCarBrand!!.code,
                            "carColor" to carColor,
                            "carNumber" to carNumber,
                            "carPictureId" to mCarPhotoId,
                            "carType" to mCarTypeParentBean?.code,
                            "carSubType" to mCarTypeChildBean?.type,
                            "carriageHeight" to carriageHeight,
                            "carriageLong" to carriageLong,
                            "carriageSize" to carriageSize,
                            "carriageWide" to carriageWide,
                            "dlPictureIds" to listOf(mLicenseId)
                        )
                    )
                )
            ),
            object : CallBack<NoResponseResult>() {
                // Failure leaves mSumbmit unchanged, so observers only ever see true.
                override fun onSuccess(result: NoResponseResult) {
                    mSumbmit.value = true
                }
            })
    }

    /**
     * Builds a tip by resolving id1 with the text of id2 passed in, then strips every full-width
     * colon from the result. For example, a label whose text ends in "：" shows in the toast
     * without that colon.
     */
    private fun getTipString(@StringRes id1: Int, @StringRes id2: Int): String {
        return context.resString(id1, context.resString(id2)).replace("：", "")
    }
}
