package com.yh.td.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import com.bz.lib_uesr.ui.LoginActivity
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.JsonObject
import com.yh.lib_ui.bean.JsAction
import com.yh.lib_ui.view.WidgetBridgeWeb
import com.yh.td.databinding.CommentLayoutWebBinding
import com.yh.td.route.BasicAction
import com.yh.td.utils.LocUser

/**
 * Web page container: the bridge web view (realWeb) with a loading view and an error view that
 * retries. The page's "userLogin" action opens login here; every other action goes to the
 * ActionAnalysis set by the screen.
 */
class CommonWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CommentLayoutWebBinding.inflate(LayoutInflater.from(context), this, true)

    val realWeb: WidgetBridgeWeb = binding.realWeb

    private var actionAnalysis: WidgetBridgeWeb.ActionAnalysis? = null
    private var onLoginCalled: OnLoginCalled? = null

    init {
        realWeb.webViewClient = object : WidgetBridgeWeb.CommentBridgeWebViewClient(realWeb) {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.mLoading.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Only a failed main page shows the error view; a missing image or script does not.
                if (request?.isForMainFrame == true) {
                    binding.mErrotLayout.visibility = View.VISIBLE
                }
            }
        }
        binding.mRetry.setOnClickListener {
            binding.mErrotLayout.visibility = View.GONE
            binding.mLoading.visibility = View.VISIBLE
            realWeb.reload()
        }
        realWeb.setActionAnalysis(object : WidgetBridgeWeb.ActionAnalysis {
            override fun parseJsAction(jsAction: JsAction, callBackFunction: CallBackFunction, view: WidgetBridgeWeb) {
                if (BasicAction.USER_LOGIN == jsAction.action) {
                    openLogin()
                } else {
                    actionAnalysis?.parseJsAction(jsAction, callBackFunction, view)
                }
            }
        })
    }

    fun loadUrl(url: String) {
        binding.mErrotLayout.visibility = View.GONE
        binding.mLoading.visibility = View.VISIBLE
        realWeb.loadUrl(url)
    }

    fun execFunction(data: JsonObject) {
        execFunction(data.toString())
    }

    /**
     * Sends a {"action":…,"data":…} message to the page.
     */
    fun execFunction(data: String) {
        realWeb.send(data)
    }

    /**
     * Tells the page who is logged in, or only the location when nobody is.
     */
    fun refLoginInfo() {
        if (LocUser.isLogin()) {
            execFunction(LocUser.makeUserLoginH5())
        } else {
            execFunction(LocUser.makeLocationH5())
        }
    }

    fun refLoginOut() {
        execFunction(LocUser.makeUserLoginOutH5())
    }

    fun setActionAnalysis(actionAnalysis: WidgetBridgeWeb.ActionAnalysis?) {
        this.actionAnalysis = actionAnalysis
    }

    fun setOnLoginCalled(onLoginCalled: OnLoginCalled?) {
        this.onLoginCalled = onLoginCalled
    }

    /**
     * With a request code other than -1 the login result goes back to the hosting activity.
     */
    private fun openLogin() {
        val requestCode = onLoginCalled?.getRequestCode() ?: -1
        val activity = context as? Activity
        if (requestCode != -1 && activity != null) {
            LoginActivity.open(activity, requestCode)
        } else {
            LoginActivity.open(context)
        }
    }

    interface OnLoginCalled {
        fun getRequestCode(): Int
    }
}
