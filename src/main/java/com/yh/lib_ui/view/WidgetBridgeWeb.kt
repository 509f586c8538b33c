/*
 * Wraps a JsBridge web view so that page messages and file-chooser requests reach host callbacks.
 * Every constructor calls init, which enables DOM storage and disables caching. init also installs
 * a no-op default handler and a chrome client that forwards alerts and titles to
 * JsBridgeWebListener. Its "jsCall" handler parses JSON into a JsAction and passes it, with the
 * reply function, to ActionAnalysis. For file picks the chrome client stores the pending
 * ValueCallback and calls the function given to setChoseFilesListener; the host then answers
 * through handleFilesResult or handleFileCancled, which deliver to the stored callbacks and clear
 * them.
 */
package com.yh.lib_ui.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.Gson
import com.yh.lib_ui.bean.JsAction

open class WidgetBridgeWeb : BridgeWebView {
    /**
     * While this is null, alerts and titles are not forwarded.
     */
    private var listener: JsBridgeWebListener? = null
    private var actionAnalysis:ActionAnalysis?=null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    private fun init() {
        getSettings().setDomStorageEnabled(true)
        setDefaultHandler(JrDefaultHandler())
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)

        setWebChromeClient(object : WebChromeClient() {
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                listener?.onJsAlert(view, url, message, result)
                // The listener is only notified; the superclass result still decides how the alert
                // is handled.
                return super.onJsAlert(view, url, message, result)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                listener?.onReceivedTitle(view, title)
            }

            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
                // Returning true tells WebView the app is handling the chooser, so this stored
                // callback is later answered by handleFilesResult or handleFileCancled.
                mImageCallback = filePathCallback
                choseImages?.invoke()
                return true
            }

            // Old-version single file chooser entry point
            override fun openFileChooser(uploadFile: ValueCallback<Uri>, acceptType: String, capture: String) {
                mOldVersionImageCallback = uploadFile
                choseImages?.invoke()
            }
        })
        // With no ActionAnalysis set, or when the JSON fails to parse (the exception is only
        // printed), the message is dropped and function is never called.
        this@WidgetBridgeWeb.registerHandler("jsCall") { data, function ->
            try {
                val jsAction = Gson().fromJson(data,JsAction::class.java)
                actionAnalysis?.parseJsAction(jsAction,function,this@WidgetBridgeWeb)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var choseImages: (() -> Unit)? = null
    private var mOldVersionImageCallback: ValueCallback<Uri>? = null
    private var mImageCallback: ValueCallback<Array<Uri>>? = null

    fun setChoseFilesListener(couldFile: () -> Unit) {
        choseImages = couldFile
    }

    /**
     * Sending null reports a cancelled pick; nulling the fields afterwards keeps either callback
     * from being answered twice.
     */
    fun handleFileCancled() {
        if (mOldVersionImageCallback != null) {
            mOldVersionImageCallback?.onReceiveValue(null)
            mOldVersionImageCallback = null
        }
        if (mImageCallback != null) {
            mImageCallback?.onReceiveValue(null)
            mImageCallback = null
        }
    }

    fun handleFilesResult(resultList: List<String?>) {
        // When no chooser is pending there is nothing to deliver, and the cancel path changes
        // nothing.
        if (mOldVersionImageCallback == null && mImageCallback == null) {
            handleFileCancled()
            return
        }
        val realResult = ArrayList<Uri>()
        resultList.forEach {
            val uri = Uri.parse("file://$it");
            realResult.add(uri)
        }
        if (mOldVersionImageCallback != null) {
            // The single-file callback gets only the first Uri, or null when the list is empty.
            mOldVersionImageCallback?.onReceiveValue(realResult.getOrNull(0))
            mOldVersionImageCallback = null
        }
        if (mImageCallback != null) {
            // An empty list is delivered as an empty array, not null.
            mImageCallback?.onReceiveValue(realResult.toTypedArray())
            mImageCallback = null
        }
    }

    fun setActionAnalysis(actionAnalysis: ActionAnalysis?) {
        this.actionAnalysis = actionAnalysis
    }

    fun setJsBridgeWebListener(listener: JsBridgeWebListener?) {
        this.listener = listener
    }

    //js 方法的动作分析
    interface ActionAnalysis{
        fun parseJsAction(jsAction: JsAction, callBackFunction: CallBackFunction, view:WidgetBridgeWeb)
    }



    interface JsBridgeWebListener {
        fun onJsAlert(view: WebView, url: String, message: String, result: JsResult)

        fun onReceivedTitle(view: WebView, title: String)
    }

    private class JrDefaultHandler : BridgeHandler {
        /**
         * Messages sent without a registered handler name are ignored, and no reply is sent.
         */
        override fun handler(data: String, function: CallBackFunction) {
        }
    }

    companion object {
        private const val TAG = "js-web"
    }

    /**
     * Adds nothing to BridgeWebViewClient; being open, it can be subclassed.
     */
    open class CommentBridgeWebViewClient(webView: BridgeWebView) : BridgeWebViewClient(webView)
}
