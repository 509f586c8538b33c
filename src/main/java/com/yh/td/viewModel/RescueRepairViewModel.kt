/*
 * Collects a roadside repair request and sends it. The screen stores the car brand, car type and
 * picked location in this class, and repairCreate reads them when it builds the order. Picked
 * images are uploaded first. handleResult replaces the stored file ids and the shown media, while
 * handleResultTake appends to both, so the two lists match as long as each upload succeeds.
 * loadCar and loadSymptom fill the car type list and the symptom labels from dictionary endpoints.
 * finished is false while an upload runs and is set true when an upload or the create request
 * ends.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData
import com.baidu.mapapi.search.core.PoiInfo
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
import com.yh.td.bean.HomeOrderBean
import com.yh.td.bean.LabelBeanItem
import com.yh.td.net.RequestHelper
import com.yh.td.service.LocationService
import com.yh.td.viewModel.base.AppFileViewModel

class RescueRepairViewModel : AppFileViewModel() {


    /**
     * Parent car type picked on screen. Its code is sent as "carType", and repairCreate stops with
     * a toast while it is null.
     */
    var mCarTypeParentBean: CarBean? = null
    /**
     * Child car type. Its type is sent as "carSubType". repairCreate does not check it, so a null
     * value is sent as is.
     */
    var mCarTypeChildBean: CarType? = null
    var mCarBrand: CarBrand? = null
    /**
     * Picked location. Its name, address, latitude and longitude become the four carAddress
     * fields, and submission stops while it is null.
     */
    var mPoiInfo: PoiInfo? = null

    /**
     * Set to true only in the success callback of the create request.
     */
    var mSubimt: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Filled by loadCar. The same list instance is kept, so holders of this reference see the
     * refilled contents.
     */
    var mCarBeans: MutableList<CarBean> = mutableListOf()

    /**
     * File ids returned by the uploads, sent as "pictureId" in the create request.
     */
    var mListFileIds: MutableList<String> = mutableListOf()



    /**
     * Starts as an empty list, so handleResultTake always has a value to append to.
     */
    val mList = MutableLiveData<List<LocalMedia>>(mutableListOf())

    /**
     * Stays without a value until loadSymptom succeeds.
     */
    val mLabelBeanItems = MutableLiveData<MutableList<LabelBeanItem>>()

    /**
     * 处理结果
     * @param requestCode Int
     * @param list List<LocalMedia>
     */
    fun handleResult(requestCode: Int, list: List<LocalMedia>) {
        // An empty selection returns before finished is cleared, so no upload starts and the
        // loading state is untouched.
        if (list.isEmpty())
            return
        when (requestCode) {
            // Only request code 1003 starts an upload. Any other code does nothing.
            1003 -> {
                finished.value = false
                launchUploadFiles(list, object : CallBack<List<String>>() {
                    override fun onSuccess(result: List<String>) {
                        // Replaces the earlier ids. For example, with 3 ids held and 2 new images
                        // uploaded, 2 ids remain.
                        mListFileIds = result.toMutableList()
                        // The media list is updated only after the upload succeeds, so the shown
                        // items follow the stored ids.
                        mList.value = list!!
                    }

                    override fun onFinished() {
                        super.onFinished()
                        // Puts finished back to true after it was set false before the upload.
                        finished.value = true
                    }
                })
            }
        }
    }

    /**
     * 处理结果
     * @param requestCode Int
     * @param list List<LocalMedia>
     */
    fun handleResultTake(requestCode: Int, list: List<LocalMedia>) {
        if (list.isEmpty())
            return
        when (requestCode) {
            1003 -> {
                finished.value = false
                launchUploadFiles(list, object : CallBack<List<String>>() {
                    override fun onSuccess(result: List<String>) {
                        // Appends instead of replacing. For example, 2 stored ids plus 3 new
                        // uploads give 5.
                        mListFileIds.addAll(result)
                        // Copies the current items into a new list and then adds the new ones, so
                        // the list already held by observers is not changed in place.
                        val newList = mutableListOf<LocalMedia>()
                        mList.value?.let { newList.addAll(it) }
                        newList.addAll(list)
                        mList.value = newList
                    }

                    override fun onFinished() {
                        super.onFinished()
                        finished.value = true
                    }
                })
            }
        }
    }


    fun loadSymptom() {
        // Fetches the symptom dictionary and publishes it as a mutable copy for the screen.
        launchApiGet("resource/dict/rescue/symptom", object : CallBack<List<LabelBeanItem>>() {
            override fun onSuccess(result: List<LabelBeanItem>) {
                mLabelBeanItems.value = result.toMutableList()

            }
        })
    }

    fun repairCreate(
        name: String?,
        mobile: String?,
        bean: HomeOrderBean,
        repairdragCompanyId: String?,
        carNumber: String?,
        carSymptom: MutableList<String>?,
        errorDesc: String?,

    ) {


        // The checks run in a fixed order and return at the first one that fails, so one
        // submission attempt shows at most one toast.
        if (carNumber.isNullOrEmpty()) {
            ToastUtils.toast(Application.instance.resString(R.string.input_driver_car_num))
            return
        }

        if (mCarBrand == null) {
            ToastUtils.toast(Application.instance.resString(R.string.input_car_brand2))
            return
        }
        if (mCarTypeParentBean == null) {
            ToastUtils.toast(Application.instance.resString(R.string.input_car_type))
            return
        }


        if (mPoiInfo == null) {
            ToastUtils.toast(Application.instance.resString(R.string.input_symptom_address))
            return
        }

        // An empty name or mobile falls back to the order bean. For example, mobile "" sends
        // bean.phone as both mobile and contactPhone. orgId becomes "0" when no org bean is set.
        // The city fields come from LocationService.
        val map = mapOf(
            "orgId" to (HomeViewModel.mLocOrgBean?.contentId ?: "0"),
            "userName" to (if (name.isNullOrEmpty()) bean.name else name),
            "mobile" to (if (mobile.isNullOrEmpty()) bean.phone else mobile),
            "contactPhone" to (if (mobile.isNullOrEmpty()) bean.phone else mobile),
            "cityName" to LocationService.mCityName,
            "cityCode" to LocationService.mCityCode,
            "carNumber" to carNumber,
            "bandType" to mCarBrand?.code,//品牌类型
            "carType" to mCarTypeParentBean?.code,//车辆类型
            "carSubType" to mCarTypeChildBean?.type,//车辆子类型
            "carSymptom" to carSymptom,//车辆症状
            "errorDesc" to errorDesc,//错误描述
            "pictureId" to mListFileIds,
            "carId" to bean.carId,
            "driverCompanyName" to bean.companyName,//车辆所属企业名称
            "repairdragCompanyId" to repairdragCompanyId,//救援公司id
            "carAddress" to mPoiInfo?.name,
            "carAddressDetail" to mPoiInfo?.address,
            "carAddressLat" to mPoiInfo?.location?.latitude,
            "carAddressLon" to mPoiInfo?.location?.longitude,
        )

        // The map is turned into a request body by RequestHelper. onFinished sets finished to true
        // after the request.
        launchApi(
            "commerce/repairdrag/order/repair/create", RequestHelper.makeRequestBody(map),
            object : CallBack<NoResponseResult>() {
                override fun onSuccess(result: NoResponseResult) {
                    mSubimt.value = true
                }

                override fun onFinished() {
                    super.onFinished()
                    finished.value = true
                }
            })


    }

    fun loadCar() {
        launchApiGet("resource/dict/carType/all", object : CallBack<List<CarBean>>() {
            override fun onSuccess(result: List<CarBean>) {

                // Clears and then adds, so a second loadCar replaces the entries instead of
                // duplicating them.
                mCarBeans.clear()
                mCarBeans.addAll(result.toMutableList())
            }
        })
    }
}
