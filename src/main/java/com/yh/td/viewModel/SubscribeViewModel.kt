/*
 * Collects a repair appointment and posts it to the same create endpoint as the roadside form. It
 * sends a maintenance project and an appointment time instead of a location and symptoms. The
 * screen stores the brand and type in this class before calling repairCreate. handleResult uploads
 * picked images and replaces the stored ids and media, while handleTakeResult appends to both.
 * loadCar fills the car type list.
 */
package com.yh.td.viewModel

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
import com.yh.td.bean.HomeOrderBean
import com.yh.td.net.RequestHelper
import com.yh.td.service.LocationService
import com.yh.td.viewModel.base.AppFileViewModel

class SubscribeViewModel : AppFileViewModel() {

    /**
     * Its code is sent as "carType". repairCreate stops with a toast while it is null.
     */
    var mCarTypeParentBean: CarBean? = null
    /**
     * Its type is sent as "carSubType", and it may stay null because repairCreate does not check
     * it.
     */
    var mCarTypeChildBean: CarType? = null
    var mCarBrand: CarBrand? = null

    /**
     * Set to true only in the success callback of the create request.
     */
    var mSubimt: MutableLiveData<Boolean> = MutableLiveData()
    var mCarBeans: MutableList<CarBean> = mutableListOf()

    /**
     * Upload ids, sent under the key "pictureIds" in the order map.
     */
    var mListFileIds: MutableList<String> = mutableListOf()



    /**
     * Starts empty, so handleTakeResult can always read a current value to append to.
     */
    val mList = MutableLiveData<List<LocalMedia>>(mutableListOf())


    /**
     * 处理结果
     * @param requestCode Int
     * @param list List<LocalMedia>
     */
    fun handleResult(requestCode: Int, list: List<LocalMedia>) {
        // An empty list returns before finished is cleared, so nothing is uploaded.
        if (list.isEmpty())
            return
            finished.value = false
            launchUploadFiles(list, object : CallBack<List<String>>() {
                override fun onSuccess(result: List<String>) {
                    // Replaces any earlier ids with this upload's result.
                    mListFileIds = result.toMutableList()
                    // The shown media is set only after the upload succeeds.
                    mList.value = list!!
                }

                override fun onFinished() {
                    super.onFinished()
                    finished.value = true
                }
            })

    }

    /**
     * 处理结果
     * @param requestCode Int
     * @param list List<LocalMedia>
     */
    fun handleTakeResult(requestCode: Int, list: List<LocalMedia>) {
        if (list.isEmpty())
            return
            finished.value = false
            launchUploadFiles(list, object : CallBack<List<String>>() {
                override fun onSuccess(result: List<String>) {
                    // Adds to the ids already held. For example, 1 id plus 2 new uploads gives 3.
                    mListFileIds.addAll(result)
                    // Builds a new list from the current value plus the new items, so observers
                    // get a new list object.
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


    fun repairCreate(
        name: String?,
        mobile: String?,
        bean: HomeOrderBean,
        repairdragCompanyId: String?,
        carNumber: String?,
        maintenanceProject: String?,
        errorDesc: String?,
        appointTime:String?

    ) {


        // Returns at the first check that fails, so one attempt shows at most one toast.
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

        // An appointment time is required here, unlike the location required by the roadside form.
        if (appointTime.isNullOrEmpty()) {
            ToastUtils.toast(Application.instance.resString(R.string.input_order_time))
            return
        }


        // An empty name or mobile falls back to the bean's name or phone, and the mobile value
        // fills both mobile and contactPhone. orgId defaults to "0".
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
            "maintenanceProject" to maintenanceProject,//维修保养项目
            "errorDesc" to errorDesc,//错误描述
            "pictureIds" to mListFileIds,
            "carId" to bean.carId,
            "appointTime" to appointTime,//预约时间
            "driverCompanyName" to bean.companyName,//车辆所属企业名称
            "repairdragCompanyId" to repairdragCompanyId,//救援公司id
        )

        // Only the success callback is overridden, and it sets mSubimt to true.
        launchApi(
            "commerce/repairdrag/order/repair/create", RequestHelper.makeRequestBody(map),
            object : CallBack<NoResponseResult>() {
                override fun onSuccess(result: NoResponseResult) {
                    mSubimt.value = true
                }
            })


    }

    fun loadCar() {
        launchApiGet("resource/dict/carType/all", object : CallBack<List<CarBean>>() {
            override fun onSuccess(result: List<CarBean>) {

                // Clearing before adding keeps a single copy of the types across repeated loads.
                mCarBeans.clear()
                mCarBeans.addAll(result.toMutableList())
            }
        })
    }
}
