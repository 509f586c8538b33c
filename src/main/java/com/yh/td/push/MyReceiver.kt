/*
 * Receives JPush SDK callbacks for the app. Custom messages become EventBus events. A tapped
 * notification whose extras carry a particular status code opens an order page in WebViewActivity.
 * An arriving notification starts PlayService when the "sound" preference allows it. Tag and alias
 * results go to JupshHelper; the remaining callbacks only log.
 */
package com.yh.td.push

import android.content.Context
import android.util.Log

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.google.gson.Gson
import com.yh.lib_ui.db.AppFileStore
import com.yh.td.bean.PushBean
import com.yh.td.bean.PushUserResult
import com.yh.td.bean.PushVipResult
import com.yh.td.route.JSAction
import com.yh.td.service.PlayService
import com.yh.td.utils.LogUtils
import com.yh.td.view.WebViewActivity

import org.greenrobot.eventbus.EventBus

class MyReceiver : JPushMessageReceiver() {
    private val TAG = "MyReceiver"

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        super.onMessage(context, customMessage)
        val message = customMessage.message
        val extra = customMessage.extra
        parseMessage(message, extra)
        Log.d(TAG, customMessage.toString())
    }

    /**
     * A message text of "2" posts PushUserResult and "3" posts PushVipResult; other texts post
     * nothing, and any exception is swallowed.
     */
    private fun parseMessage(message: String, extra: String) {
        try {
            if (message == "2") {
                EventBus.getDefault().post(PushUserResult())
            } else if (message == "3") {
                EventBus.getDefault().post(PushVipResult())
            }
        } catch (e: Exception) {

        }

    }

    override fun onRegister(context: Context, registrationId: String) {
        super.onRegister(context, registrationId)
        JupshHelper.registerSuccess = true
        Log.d(TAG, "onRegister ->$registrationId")
    }

    /**
     * 为厂商推送回调
     */
    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage?) {
        Log.e(TAG, "[onCommandResult] $cmdMessage")
        // Returns without action when the message or its extra bundle is null.
        if (cmdMessage == null || cmdMessage.extra == null) return
        // Only command 10000 is read; its extra bundle supplies a token string and a platform
        // code.
        if (cmdMessage.cmd == 10000) {
            val token = cmdMessage.extra.getString("token")
            val platform = cmdMessage.extra.getInt("platform")
            var deviceName = "unkown"
            // The platform code only selects a label for the log below; codes with no branch, such
            // as 7, keep "unkown".
            when (platform) {
                1 -> deviceName = "小米"
                2 -> deviceName = "华为"
                3 -> deviceName = "魅族"
                4 -> deviceName = "OPPO"
                5 -> deviceName = "VIVO"
                6 -> deviceName = "ASUS"
                8 -> deviceName = "FCM"
            }
            Log.e(TAG, "获取到 $deviceName 的token:$token")
        }
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage) {
        if (message.notificationExtras != null) {
            try {
                // Failures are caught below and only logged, so a bad tap opens nothing. This
                // covers malformed extras JSON, a null transportSn or orderType under the !!
                // checks, and a null context.
                val result = Gson().fromJson(message.notificationExtras, PushBean::class.java)

                val statusCode = result.statusCode
                // Only a statusCode of 400 opens a page; a null or other code falls through to the
                // final log.
                if (statusCode != null && statusCode == 400) {
                    val transportSn = result.transportSn!!
                    val orderType = result.orderType!!

                    // Builds a "getOrderNumber" JS call whose data pairs the key "orderNum" with
                    // transportSn.
                    val model = JSAction.makeCallJsAction(
                        "getOrderNumber",
                        JSAction.makeJsData(listOf("orderNum"), listOf(result.transportSn!!))
                    )
                    // Passes the transport number, order type and JS action, with an empty second
                    // argument.
                    WebViewActivity.openAction(
                        "https://driver.example/#/waybill-detail-cancel",
                        "",
                        transportSn,
                        orderType,
                        model,
                        context!!
                    )
                }
            } catch (e: Exception) {
                LogUtils.logD(JupshHelper.TAG, e.message)
            }
        }
        // Logged for every opened notification, whether or not a page was opened.
        LogUtils.logD(JupshHelper.TAG, "[onNotifyMessageOpened] $message")
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {
        // The "sound" preference defaults to true, so PlayService starts on each arrival unless it
        // is turned off.
        if (AppFileStore.fileStore().decodeBoolean("sound", true))
            PlayService.startService(context)
        LogUtils.logD(JupshHelper.TAG, "[onNotifyMessageArrived] $message")
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage) {
        LogUtils.logD(JupshHelper.TAG, "[onNotifyMessageDismiss] $message")
    }

    override fun onConnected(context: Context?, isConnected: Boolean) {
        LogUtils.logD(JupshHelper.TAG, "[onConnected] $isConnected")
    }

    /**
     * tag增删查改的操作会在此方法中回调结果。
     */
    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        LogUtils.logD(JupshHelper.TAG, "[onTagOperatorResult] $jPushMessage")
        // Forwards the result so JupshHelper can log its sequence and tags.
        JupshHelper.onTagOperatorResult(jPushMessage)
    }

    /**
     * 查询某个tag与当前用户的绑定状态的操作会在此方法中回调结果。
     */
    override fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        LogUtils.logD(JupshHelper.TAG, "[onCheckTagOperatorResult] $jPushMessage")
    }

    /**
     * alias相关的操作会在此方法中回调结果。
     */
    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        LogUtils.logD(JupshHelper.TAG, "[onAliasOperatorResult] $jPushMessage")
        // Forwards the result so JupshHelper can log the alias and report success on errorCode 0.
        JupshHelper.onAliasOperatorResult(jPushMessage)
    }

    /**
     * 设置手机号码会在此方法中回调结果。
     */
    override fun onMobileNumberOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        LogUtils.logD(JupshHelper.TAG, "[onMobileNumberOperatorResult] $jPushMessage")
    }
}
