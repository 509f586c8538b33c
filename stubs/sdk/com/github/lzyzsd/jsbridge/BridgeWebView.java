// Stand-in for JsBridge (com.github.lzyzsd:jsbridge, not served): a WebView whose page and app send each other
// messages by handler name. The page calls in through the JavaScript interface "AndroidBridge"
// (send(handlerName, data, callbackId), respond(callbackId, data)); the script injected after each page load gives it
// window.WebViewJavascriptBridge.callHandler / registerHandler / send. The app answers and calls out with
// evaluateJavascript; what it sends before the script is in the page waits for it.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    public static final String JS_INTERFACE_NAME = "AndroidBridge";

    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var hs={},cbs={},n=0;"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){hs[name]=fn;},"
            + "callHandler:function(name,data,cb){var id='';if(cb){id='js_'+(++n);cbs[id]=cb;}"
            + "AndroidBridge.send(name||'',data==null?'':(typeof data==='string'?data:JSON.stringify(data)),id);},"
            + "send:function(data,cb){this.callHandler('',data,cb);},"
            + "_fromNative:function(m){if(m.responseId){var c=cbs[m.responseId];delete cbs[m.responseId];"
            + "if(c)c(m.responseData);return;}var h=hs[m.handlerName||''];"
            + "if(h)h(m.data,function(r){if(m.callbackId)AndroidBridge.respond(m.callbackId,r==null?'':String(r));});}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    /** Messages to the page wait here until the bridge script is in it. */
    private final List<JSONObject> waiting = new ArrayList<>();
    private boolean bridgeReady;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler;
    private int nextCallbackId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageSide(), JS_INTERFACE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Handles messages whose name has no registered handler. */
    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** Calls the page's handler registered under handlerName; its answer reaches function. */
    public void callHandler(String handlerName, String data, CallBackFunction function) {
        post(handlerName, data, function);
    }

    /** Sends data to the page's unnamed handler. */
    public void send(String data) {
        post("", data, null);
    }

    public void send(String data, CallBackFunction function) {
        post("", data, function);
    }

    /**
     * Hands a message from the page to the handler registered under handlerName (else the default handler);
     * its answer goes to function. Runs on the main thread.
     */
    public void handleMessage(String handlerName, String data, CallBackFunction function) {
        BridgeHandler handler = handlerName == null ? null : handlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.handler(data, function);
        }
    }

    void pageStarted() {
        bridgeReady = false;
    }

    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
        bridgeReady = true;
        for (JSONObject message : waiting) {
            toPage(message);
        }
        waiting.clear();
    }

    private void post(String handlerName, String data, CallBackFunction function) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (function != null) {
                String callbackId = "java_" + (++nextCallbackId);
                callbacks.put(callbackId, function);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        toPage(message);
    }

    private void toPage(JSONObject message) {
        if (!bridgeReady) {
            waiting.add(message);
            return;
        }
        evaluateJavascript("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._fromNative(" + message + ");", null);
    }

    /** The object the page sees as window.AndroidBridge; WebView calls it off the main thread. */
    public class PageSide {
        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            mainHandler.post(() -> handleMessage(handlerName, data == null ? "" : data, result -> {
                if (callbackId == null || callbackId.isEmpty()) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", result);
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
                toPage(response);
            }));
        }

        @JavascriptInterface
        public void respond(String callbackId, String data) {
            mainHandler.post(() -> {
                CallBackFunction function = callbacks.remove(callbackId);
                if (function != null) {
                    function.onCallBack(data);
                }
            });
        }
    }
}
