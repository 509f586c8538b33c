/*
 * Holds the form state for a towing order and submits it. The state covers the car brand and type,
 * the start and end places, the distance, and the uploaded photos. Photos picked with request code
 * 1003 are uploaded first, and mList and mListFileIds change only when the upload succeeds.
 * handleResult replaces both lists, while handleTakeResult appends to them. tailerCreate checks
 * the required fields in a fixed order, then posts everything and signals success through mSubimt.
 * loadCar fills mCarBeans with the car type choices.
 */
package com.yh.td.viewModel

import android.text.TextUtils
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
import com.yh.td.net.RequestHelper
import com.yh.td.service.LocationService
import com.yh.td.viewModel.base.AppFileViewModel

class TrailerViewModel : AppFileViewModel() {
    var mCarTypeParentBean: CarBean? = null
    var mCarTypeChildBean: CarType? = null
    var mCarBrand: CarBrand? = null
    var mDistance: String? = null
    /**
     * Sent as dragDistance in the create request.
     */
    var mPostDistance: String? = null
    var mStartPoiInfo: PoiInfo? = null
    var mEndPoiInfo: PoiInfo? = null
    var mSubimt = MutableLiveData<Boolean>()
    /**
     * Starts as an empty list rather than null, so appending in handleTakeResult also works the
     * first time.
     */
    val mList: MutableLiveData<List<LocalMedia>> = MutableLiveData(arrayListOf())
    /**
     * These server-side ids are sent as pictureId. handleResult overwrites them and
     * handleTakeResult adds to them.
     */
    var mListFileIds: MutableList<String> = mutableListOf()

    /**
     * An empty selection returns before finished changes. On a successful upload, the earlier
     * photos and their ids are both replaced by the new batch.
     */
    fun handleResult(requestCode: Int, list: List<LocalMedia>) {
        if (list.isEmpty()) return
        finished.value = false

        if (requestCode == 1003) {
            launchUploadFiles(list, object : CallBack<List<String>>() {
                override fun onSuccess(result: List<String>) {
                    mListFileIds = result.toMutableList()
                    mList.value = list
                }

                // finished is raised in onFinished, so the upload's loading state ends whether the
                // upload succeeds or fails.
                override fun onFinished() {
                    super.onFinished()
                    finished.value = true
                }
            })
        }
    }

    /**
     * Works like handleResult, except the new ids and media are appended. For example, two photos
     * already shown plus three new ones leave five in mList and five more ids in mListFileIds.
     */
    fun handleTakeResult(requestCode: Int, list: List<LocalMedia>) {
        if (list.isEmpty()) return
        finished.value = false

        if (requestCode == 1003) {
            launchUploadFiles(list, object : CallBack<List<String>>() {
                override fun onSuccess(result: List<String>) {
                    mListFileIds.addAll(result)
                    val newList = mutableListOf<LocalMedia>()
                    mList.value?.let {
                        newList.addAll(it)
                    }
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

    /**
     * The checks run in this order: carNumber, brand, parent car type, dragLoad, start place, end
     * place. The first missing one shows its toast and stops, so no request is sent.
     * mCarTypeChildBean is not checked, so carSubType may be sent as null.
     */
    fun tailerCreate(
        name: String?,
        mobile: String?,
        bean: HomeOrderBean,
        carNumber: String?,
        dragLoad: String,
        repairdragCompanyId: String?,
        errorDesc: String?
    ) {
        if (TextUtils.isEmpty(carNumber)) {
            ToastUtils.toast(Application.instance.resString(R.string.input_driver_car_num))
            return
        } else if (mCarBrand == null) {
            ToastUtils.toast(Application.instance.resString(R.string.input_car_brand2))
            return
        } else if (mCarTypeParentBean == null) {
            ToastUtils.toast(Application.instance.resString(R.string.input_car_type))
            return
        }
        if (TextUtils.isEmpty(dragLoad)) {
            ToastUtils.toast(Application.instance.resString(R.string.input_car_weight))
            return
        }
        if (mStartPoiInfo == null) {
            ToastUtils.toast(Application.instance.resString(R.string.input_trailer_start))
            return
        }
        if (mEndPoiInfo == null) {
            ToastUtils.toast(Application.instance.resString(R.string.input_trailer_end))
            return
        }
        // An empty name or mobile falls back to the order bean's name or phone, and the same
        // mobile fills both mobile and contactPhone. Without a located org, orgId is sent as "0".
        launchApi(
            "commerce/repairdrag/order/tailer/create",
            RequestHelper.makeRequestBody(
                mapOf(
                    "orgId" to (HomeViewModel.mLocOrgBean?.contentId ?: "0"),
                    "userName" to (if (TextUtils.isEmpty(name)) bean.name else name),
                    "mobile" to (if (TextUtils.isEmpty(mobile)) bean.phone else mobile),
                    "contactPhone" to (if (TextUtils.isEmpty(mobile)) bean.phone else mobile),
                    "cityName" to LocationService.mCityName,
                    "cityCode" to LocationService.mCityCode,
                    "carNumber" to carNumber,
                    "bandType" to mCarBrand?.code,
                    "carType" to mCarTypeParentBean?.code,
                    "carSubType" to mCarTypeChildBean?.type,
                    "dragLoad" to dragLoad,
                    "errorDesc" to errorDesc,
                    "pictureId" to mListFileIds,
                    "carId" to bean.carId,
                    "driverCompanyName" to bean.companyName,
                    "repairdragCompanyId" to repairdragCompanyId,

                    "carAddress" to mStartPoiInfo?.name,
                    "carAddressDetail" to mStartPoiInfo?.address,
                    "carAddressLat" to mStartPoiInfo?.location?.latitude,
                    "carAddressLon" to mStartPoiInfo?.location?.longitude,
                    "dragAddress" to mEndPoiInfo?.name,
                    "dragAddressDetail" to mEndPoiInfo?.address,
                    "dragAddressDetail" to mEndPoiInfo?.address,
                    "dragAddressLat" to mEndPoiInfo?.location?.latitude,
                    "dragAddressLon" to mEndPoiInfo?.location?.longitude,
                    "dragDistance" to mPostDistance
                )
            ), object : CallBack<NoResponseResult>() {
                // Only a successful create sets mSubimt, and a failure leaves it unchanged.
                override fun onSuccess(result: NoResponseResult) {
                    mSubimt.value = true
                }
            })
    }

    /**
     * This is a plain list, not LiveData, so filling it notifies no observer.
     */
    var mCarBeans = mutableListOf<CarBean>()
    fun loadCar() {
        launchApiGet("resource/dict/carType/all", object : CallBack<List<CarBean>>() {
            override fun onSuccess(result: List<CarBean>) {
                // Clearing first means that a repeated loadCar replaces the choices rather than
                // duplicating them.
                mCarBeans.clear()
                mCarBeans.addAll(result.toMutableList())
            }
        })
    }
}
