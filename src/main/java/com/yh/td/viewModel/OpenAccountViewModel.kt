/*
 * Validates the account-opening form and sends it to the server. It creates a new account when no
 * earlier account record is held and updates that record otherwise. Before calling next, the
 * caller supplies mAccountDataBean from an earlier step and mBankNameBean from a bank choice. The
 * bank is the only field checked as an object rather than as text. The account the server returns
 * is posted to mResult.
 */
package com.yh.td.viewModel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.Application
import com.yh.td.R
import com.yh.td.bean.AccountDataBean
import com.yh.td.bean.BankNameBean
import com.yh.td.net.RequestHelper
import com.yh.td.viewModel.base.AppLoadingViewModel

class OpenAccountViewModel : AppLoadingViewModel() {
    var mAccountDataBean: AccountDataBean? = null
    var mBankNameBean: BankNameBean? = null
    var mResult = MutableLiveData<AccountDataBean>()

    /**
     * Fields are checked in form order, and only the first missing one is reported by toast.
     * Nothing is sent until all five are present.
     */
    fun next(userName: String, idCard: String, mBankCardNum: String, phone: String) {
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.toast(Application.instance.getString(R.string.input_user_name))
            return
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.toast(Application.instance.getString(R.string.input_user_card_num))
            return
        }
        if (TextUtils.isEmpty(mBankCardNum)) {
            ToastUtils.toast(Application.instance.getString(R.string.input_user_band_card_num))
            return
        }
        if (mBankNameBean == null) {
            ToastUtils.toast(Application.instance.getString(R.string.input_user_band_card_address))
            return
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toast(Application.instance.getString(R.string.input_user_band_card_mobile))
            return
        }
        // Cleared before the request. Both callbacks set it back to true, so observers see false
        // for the duration of the call.
        finished.value = false
        // The choice of endpoint follows this field. For example, a null record posts to save with
        // accountId null, while a record with id 7 posts to update with accountId 7.
        val accountDataBean = mAccountDataBean
        val url =
            if (accountDataBean == null) "resource/commonAccountInfo/save" else "resource/commonAccountInfo/update"

        /*
            "accountId": 0,
            "bankCode": "string",
            "cardNumber": "string",
            "idCard": "string",
            "userName": "string",
            "phone": "string"
         */
        launchApi(
            url, RequestHelper.makeRequestBody(
                mutableMapOf(
                    Pair("accountId", mAccountDataBean?.id),
                    Pair("userName", userName),
                    Pair("idCard", idCard),
                    Pair("cardNumber", mBankCardNum),
                    Pair("phone", phone),
                    Pair("bankCode", mBankNameBean?.code)
                )
            ), object : CallBack<AccountDataBean>() {
                // An error only ends the wait after the base handling runs. mResult is posted only
                // on success.
                override fun onError(resultException: ResultException) {
                    super.onError(resultException)
                    finished.value = true
                }

                override fun onSuccess(result: AccountDataBean) {
                    finished.value = true
                    mResult.value = result
                }
            }
        )
    }

}
