/*
 * Runs HTTP calls through the shared ApiManager service from a ViewModel and reports each outcome
 * to a CallBack. Every launcher starts a coroutine in viewModelScope, does the request and the
 * result checks on Dispatchers.IO, then returns to the scope's dispatcher to call onError,
 * onSuccess and onFinished in that order. A response counts as a success only when handleResult
 * accepts its code and it carries data, or when the callback expects NoResponseResult. Subclasses
 * can take over failed codes through hookServiceError. The polling variants repeat the same cycle
 * with a pause between rounds, until the scope is cancelled or a ContinueListener says stop.
 */
package com.base.netcore

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.base.netcore.bean.HttpResult
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.exception.DealException
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.yh.lib_ui.viewModel.BaseViewModel
import com.yh.td.net.api.ApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * Open so that feature ViewModels can inherit the launchers and override hookServiceError and
 * doLogin. It holds no state of its own, so calls are independent and several can run at the same
 * time.
 */
open class NetViewModel : BaseViewModel() {


    /**
     * Sends param to api as a single POST. The callback methods run after withContext returns, so
     * they execute on viewModelScope's main dispatcher rather than on the IO thread. The work is
     * cancelled together with the ViewModel.
     */
    fun <T> launchApi(api: String, param: RequestBody, callBack: CallBack<T>) {
        viewModelScope.launch {
            // These are declared outside the IO block so the block can assign them and the
            // reporting steps below can read them. The branches set at most one of the two.
            var t: T? = null
            var resultException: ResultException? = null
            try {
                // The request and all result checks run on the IO dispatcher, including
                // parseResult and hookServiceError.
                withContext(Dispatchers.IO) {
                    val result: HttpResult = ApiManager.instanceApiService.postApi(api, param)
                    // handleResult only checks isCodeValid, so a valid code with missing data is
                    // handled separately below.
                    if (handleResult(result)) {
                        // if result.data isn't null, parse it
                        // 如果result.data不为空，进行解析
                        if (result.data != null && !result.data!!.isJsonNull) {
                            t = callBack.parseResult(result)
                        } else if (callBack.type == NoResponseResult::class.java) {
                            // Lets endpoints that return no body still reach onSuccess. The as T
                            // cast is not checked at runtime because of erasure, which is why the
                            // type comparison guards it.
                            t = NoResponseResult.INSTANCE as T
                        } else {
                            // A valid code with empty data, for any other callback type, becomes
                            // an error with an empty code and a fixed user-facing message.
                            resultException = ResultException("", "网络开小差了，请稍后再试")
                        }
                    } else {
                        // When an override returns true the failure counts as handled: neither
                        // value is set, so the callback only gets onFinished.
                        if (hookServiceError(result.code,result.msg)){

                        } else {
                            resultException = ResultException(result.code, result.msg)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // Any throwable from the request, the parsing or the hook ends up here, and
                // DealException.handlerException converts it into a ResultException.
                resultException = DealException.handlerException(throwable)
            }
            resultException?.let {
                // Errors whose isJobCancel is true are dropped silently, but onFinished below
                // still runs.
                if (!it.isJobCancel()) {
                    callBack.onError(it)
                }
            }
            // If parseResult returns null, onSuccess is skipped and no error is raised either.
            t?.let { callBack.onSuccess(it) }
            // Runs on every path, including server errors that were handled and cancellation
            // errors that were suppressed.
            callBack.onFinished()
        }
    }

    /**
     * Repeats the POST with the same body on every round. The loop has no exit of its own: it ends
     * only when viewModelScope is cancelled, at which point delay throws CancellationException.
     */
    fun <T> launchApi(url: String, delayTime: Long, requestBody: RequestBody, callBack: CallBack<T>) {
        viewModelScope.launch {
            // A failed round is reported through onError and the loop carries on with the next
            // round.
            while (true) {
                var t: T? = null
                var resultException: ResultException? = null
                try {
                    withContext(Dispatchers.IO) {
                        val result: HttpResult = ApiManager.instanceApiService.postApi(url, requestBody)
                        if (handleResult(result)) {
                            // if result.data isn't null, parse it
                            // 如果result.data不为空，进行解析
                            if (result.data != null && !result.data!!.isJsonNull) {
                                t = callBack.parseResult(result)
                            } else if (callBack.type == NoResponseResult::class.java) {
                                t = NoResponseResult.INSTANCE as T
                            } else {
                                resultException = ResultException("", "网络开小差了，请稍后再试")
                            }
                        } else {
                            if (hookServiceError(result.code,result.msg)){

                            } else {
                                resultException = ResultException(result.code, result.msg)
                            }
                        }
                    }
                } catch (throwable: Throwable) {
                    resultException = DealException.handlerException(throwable)
                }
                resultException?.let {
                    if (!it.isJobCancel()) {
                        callBack.onError(it)
                    }
                }
                t?.let { callBack.onSuccess(it) }
                callBack.onFinished()
                // The pause starts after the callbacks, so the period is the request time plus
                // delayTime. For example, a 400 ms request with delayTime 2000 gives a new request
                // about every 2.4 s. A delayTime of zero or less does not suspend.
                delay(delayTime)
            }
        }
    }

    /**
     * Variant with no request body: it calls postApi with the URL only and makes a single attempt.
     */
    fun <T> launchApi(url: String, callBack: CallBack<T>) {
        viewModelScope.launch {
            var t: T? = null
            var resultException: ResultException? = null
            try {
                withContext(Dispatchers.IO) {
                    val result: HttpResult = ApiManager.instanceApiService.postApi(url)
                    if (handleResult(result)) {
                        if (result.data != null && !result.data!!.isJsonNull) {
                            t = callBack.parseResult(result)
                        } else if (callBack.type == NoResponseResult::class.java) {
                            t = NoResponseResult.INSTANCE as T
                        } else {
                            resultException = ResultException("", "网络开小差了，请稍后再试")
                        }
                    } else {
                        if (hookServiceError(result.code,result.msg)){

                        } else {
                            resultException = ResultException(result.code, result.msg)
                        }
                    }
                }

            } catch (throwable: Throwable) {
                resultException = DealException.handlerException(throwable)
            }
            resultException?.let {
                if (!it.isJobCancel()) {
                    callBack.onError(it)
                }
            }
            t?.let { callBack.onSuccess(it) }
            callBack.onFinished()
        }
    }

    /**
     * Single GET with no query map, sent through getApi. The result is judged exactly as in the
     * POST variants.
     */
    fun <T> launchApiGet(api: String, callBack: CallBack<T>) {
        viewModelScope.launch {
            var t: T? = null
            var resultException: ResultException? = null
            try {
                withContext(Dispatchers.IO) {
                    val result: HttpResult = ApiManager.instanceApiService.getApi(api)
                    if (handleResult(result)) {
                        if (result.data != null && !result.data!!.isJsonNull) {
                            t = callBack.parseResult(result)
                        } else if (callBack.type == NoResponseResult::class.java) {
                            t = NoResponseResult.INSTANCE as T
                        } else {
                            resultException = ResultException("", "网络开小差了，请稍后再试")
                        }
                    } else {
                        if (hookServiceError(result.code,result.msg)){

                        } else {
                            resultException = ResultException(result.code, result.msg)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                resultException = DealException.handlerException(throwable)
            }
            resultException?.let {
                if (!it.isJobCancel()) {
                    callBack.onError(it)
                }
            }
            t?.let { callBack.onSuccess(it) }
            callBack.onFinished()
        }
    }

    /**
     * Called inside withContext on the IO dispatcher for every response whose code handleResult
     * rejects. Returning true consumes the failure, so onError is not called. The default of false
     * reports every such code.
     */
    open fun hookServiceError(code: String, msg: String?): Boolean = false

    open fun doLogin(){

    }

    /**
     * Single GET that passes the map to getApi alongside the URL.
     */
    fun <T> launchApiGet(url: String, map: Map<String, String>, callBack: CallBack<T>) {
        viewModelScope.launch {
            var t: T? = null
            var resultException: ResultException? = null
            try {
                withContext(Dispatchers.IO) {
                    val result: HttpResult = ApiManager.instanceApiService.getApi(url, map)
                    if (handleResult(result)) {
                        if (result.data != null && !result.data!!.isJsonNull) {
                            t = callBack.parseResult(result)
                        } else if (callBack.type == NoResponseResult::class.java) {
                            t = NoResponseResult.INSTANCE as T
                        } else {
                            resultException = ResultException("", "网络开小差了，请稍后再试")
                        }
                    } else {
                        if (hookServiceError(result.code,result.msg)){

                        } else {
                            resultException = ResultException(result.code, result.msg)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                resultException = DealException.handlerException(throwable)
            }
            resultException?.let {
                if (!it.isJobCancel()) {
                    callBack.onError(it)
                }
            }
            t?.let { callBack.onSuccess(it) }
            callBack.onFinished()
        }
    }

    // suspend 以同步的方式进行异步操作
    fun <T> launchApiGet(url: String, delayTime: Long, requestBody: RequestBody, callBack: CallBack<T>, mContinueListener: ContinueListener) {
        // Each round posts requestBody through postApi, and stops as soon as the listener
        // declines.
        viewModelScope.launch {
            while (true) {
                // isContinue is read before every round, including the first, on the scope's
                // dispatcher. A round already in flight still completes and reports. For example,
                // if the listener turns false during the delay, the next check breaks and no
                // further request is sent.
                if (!mContinueListener.isContinue()) {
                    break
                }
                Log.d("aaa","launchApiGet  true")

                var t: T? = null
                var resultException: ResultException? = null
                try {
                    withContext(Dispatchers.IO) {
                        val result: HttpResult = ApiManager.instanceApiService.postApi(url, requestBody)
                        if (handleResult(result)) {
                            // if result.data isn't null, parse it
                            // 如果result.data不为空，进行解析
                            if (result.data != null && !result.data!!.isJsonNull) {
                                t = callBack.parseResult(result)
                            } else if (callBack.type == NoResponseResult::class.java) {
                                t = NoResponseResult.INSTANCE as T
                            } else {
                                resultException = ResultException("", "网络开小差了，请稍后再试")
                            }
                        } else {
                            if (hookServiceError(result.code,result.msg)){

                            } else {
                                resultException = ResultException(result.code, result.msg)
                            }
                        }
                    }
                } catch (throwable: Throwable) {
                    resultException = DealException.handlerException(throwable)
                }
                resultException?.let {
                    if (!it.isJobCancel()) {
                        callBack.onError(it)
                    }
                }
                t?.let { callBack.onSuccess(it) }
                callBack.onFinished()
                // Cancelling viewModelScope also stops this loop, because delay throws once the
                // job is cancelled.
                delay(delayTime)
            }
        }
    }

    // suspend 以同步的方式进行异步操作
    fun <T> launchApiGet(url: String, delayTime: Long, map: Map<String, String>, callBack: CallBack<T>, mContinueListener: ContinueListener) {
        // Same polling as above, but each round is a GET that passes the map to getApi.
        viewModelScope.launch {
            while (true) {
                if (!mContinueListener.isContinue()) {
                    break
                }
                Log.d("aaa","launchApiGet  true")
                var t: T? = null
                var resultException: ResultException? = null
                try {
                    withContext(Dispatchers.IO) {
                        val result: HttpResult = ApiManager.instanceApiService.getApi(url, map)
                        if (handleResult(result)) {
                            if (result.data != null && !result.data!!.isJsonNull) {
                                t = callBack.parseResult(result)
                            } else if (callBack.type == NoResponseResult::class.java) {
                                t = NoResponseResult.INSTANCE as T
                            } else {
                                resultException = ResultException("", "网络开小差了，请稍后再试")
                            }
                        } else {
                            if (hookServiceError(result.code,result.msg)){

                            } else {
                                resultException = ResultException(result.code, result.msg)
                            }
                        }
                    }
                } catch (throwable: Throwable) {
                    resultException = DealException.handlerException(throwable)
                }
                resultException?.let {
                    if (!it.isJobCancel()) {
                        callBack.onError(it)
                    }
                }
                t?.let { callBack.onSuccess(it) }
                callBack.onFinished()
                delay(delayTime)
            }
        }
    }

    /**
     * Lets the caller stop a polling loop from outside. It is consulted only between rounds, never
     * during a request.
     */
    interface ContinueListener {
        fun isContinue(): Boolean
    }

    /**
     * The single point where a response code is judged. It is not open, so subclasses change error
     * handling through hookServiceError instead. Every launcher calls it on the IO dispatcher.
     */
    fun handleResult( httpResult: HttpResult): Boolean {
        return httpResult.isCodeValid
    }

}
