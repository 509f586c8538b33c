/*
 * Tracks one payment's status check and keeps all of its state in the SavedStateHandle under the
 * keys "pay", "isFrist", "orderSn" and "payFrom", so the values come back with the handle. Callers
 * set the pay flag and order details, then call queryTxStatus, which sends requests until the
 * server returns a final code. The outcome goes to payResult (true for paid, false for failed),
 * request errors go to mError, and finished is set back to true in each of these cases.
 */
package com.yh.td.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.yh.td.net.RequestHelper
import com.yh.td.viewModel.base.AppLoadingViewModel

class PayingViewModel(val mHandle: SavedStateHandle) : AppLoadingViewModel() {

    val payResult = MutableLiveData<Boolean>()

    val mError = MutableLiveData<Boolean>()

    /**
     * Each key gets a default only when it is missing, so values restored through the handle are
     * kept; the !! getters for orderSn and payFrom depend on these empty-string defaults.
     */
    init {
        val pay = mHandle.get<Boolean>("pay")
        val first = mHandle.get<Boolean>("isFrist")
        val orderSn = mHandle.get<String>("orderSn")
        val from = mHandle.get<String>("payFrom")
        if (pay == null) {
            mHandle["pay"] = false
        }
        if (first == null) {
            mHandle["isFrist"] = true
        }
        if (orderSn == null) {
            mHandle["orderSn"] = ""
        }
        if (from == null) {
            mHandle["payFrom"] = ""
        }
    }

    val payStatus: Boolean
        get() = mHandle.get<Boolean>("pay") ?: false

    fun setPayStatus(pay: Boolean = true) {
        mHandle["pay"] = pay
    }

    var isFrist: Boolean
        get() = mHandle.get<Boolean>("isFrist") ?: true
        set(value) {
            mHandle["isFrist"] = value
        }

    var orderSn: String
        get() = mHandle.get<String>("orderSn")!!
        set(value) {
            mHandle["orderSn"] = value
        }

    var payFrom: String
        get() = mHandle.get<String>("payFrom")!!
        set(value) {
            mHandle["payFrom"] = value
        }

    /**
     * Does nothing unless the pay flag is set; finished is marked false before the first request.
     */
    fun queryTxStatus() {
        if (!payStatus) return
        finished.value = false
        realQueryTxStatus()
    }

    /**
     * 根据订单号查询交易结果
     *
     */
    private fun realQueryTxStatus() {
        // The type code comes from payFrom: "recharge" sends 120, "shopPay" sends 20, and anything
        // else, including the default "", sends 30.
        launchApi("resource/tx/queryTxStatus", RequestHelper.makeRequestBody(mapOf("type" to (when (payFrom) {
                "recharge" -> 120
                "shopPay" -> 20
                else -> 30
            }), "orderSn" to orderSn)), object : CallBack<Int>() {
            override fun onSuccess(result: Int) {
                when (result) {
                    // Code 10 sends the same request again at once, with no delay, until another
                    // code or an error comes back.
                    10 -> realQueryTxStatus()
                    // Clearing the pay flag makes any later queryTxStatus call return early; a
                    // code other than 10, 20 or 30 changes no LiveData.
                    20 -> {
                        setPayStatus(false)
                        payResult.value = true
                        finished.value = true
                    }
                    30 -> {
                        setPayStatus(false)
                        payResult.value = false
                        finished.value = true
                    }
                }
            }

            // The pay flag stays set here, so calling queryTxStatus again repeats the query.
            override fun onError(resultException: ResultException) {
                mError.value = true
                finished.value = true
            }
        })
    }

}
