/*
 * Collects a transport report made of a remark, fee amounts and uploaded pictures. Picked images
 * are uploaded first, and their file ids go to mListFileIds while the media go to mList.
 * handleResult replaces both lists and handleTakeResult appends to both. saveComment refuses to
 * send when the remark is empty or no picture id is stored, and shows a toast instead. A
 * successful save sets subimt to true and shows a completion toast.
 */
package com.yh.td.viewModel.waybill

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.net.CallBack
import com.luck.picture.lib.entity.LocalMedia
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.Application
import com.yh.td.R
import com.yh.td.net.RequestHelper
import com.yh.td.viewModel.base.AppFileViewModel

class ReportingInformationViewModel : AppFileViewModel() {
    var subimt: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts empty so that handleTakeResult can copy it before appending new pictures.
     */
    val mList: MutableLiveData<List<LocalMedia>> = MutableLiveData(ArrayList<LocalMedia>())
    /** 图片列表*/
    var mListFileIds: MutableList<String> = ArrayList()

    /**
     * Returns right away on an empty selection, so finished does not change. On success the
     * earlier ids and pictures are discarded together.
     */
    fun handleResult(requestCode: Int, list: List<LocalMedia>) {
        if (list.isEmpty()) {
            return
        }
        finished.value = false
        launchUploadFiles(list, object : CallBack<List<String>>() {
            override fun onSuccess(result: List<String>) {
                mListFileIds = result.toMutableList()
                mList.value = list
            }

            override fun onFinished() {
                super.onFinished()
                finished.value = true
            }
        })
    }

    fun handleTakeResult(requestCode: Int, list: List<LocalMedia>) {
        if (list.isEmpty()) {
            return
        }
        finished.value = false
        launchUploadFiles(list, object : CallBack<List<String>>() {
            override fun onSuccess(result: List<String>) {
                // Keeps ids and media in the same order, so 1 stored picture plus 2 new ones
                // yields 3 ids matching 3 media.
                mListFileIds.addAll(result)
                var newList: MutableList<LocalMedia> = ArrayList()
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

    /**
     * The fee parameters are passed through as given, so null or blank values are sent as they
     * are. Only content and the picture ids are checked.
     */
    fun saveComment(transportSn: String,
                    content: String?,
                    parkingRate: String?,
                    hghSpeedFee: String?,
                    mainenanceCost: String?,
                    chargingFee: String?) {
        // TextUtils.isEmpty is true for both null and an empty string, so either case stops here
        // with a toast.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.toast(resString(Application.instance, R.string.input_reporting_information))
            return
        }
        // At least one uploaded picture id is needed, so a report cannot be sent before an upload
        // has succeeded.
        if (mListFileIds.isEmpty()) {
            ToastUtils.toast(resString(Application.instance,
                R.string.upload_tip, "图片"))
            return
        }
        // Parameter names differ from the request keys: parkingRate is sent as parkingFee,
        // hghSpeedFee as tollFee, and mainenanceCost as tireRepairFee.
        launchApi("tms/report/save", RequestHelper.makeRequestBody(mutableMapOf(
            "transportSn" to transportSn,
            "remark" to content,
            "pictureId" to mListFileIds,
            "chargingFee" to chargingFee,
            "parkingFee" to parkingRate,
            "tireRepairFee" to mainenanceCost,
            "tollFee" to hghSpeedFee,
        )), object : CallBack<NoResponseResult>() {
            // Runs only after the server accepts the report, so both subimt and the toast mean the
            // report was stored.
            override fun onSuccess(result: NoResponseResult) {
                subimt.value = true
                ToastUtils.toast("上报完成")
            }
        })
    }

}
