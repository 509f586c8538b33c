package com.base.netcore.net

import com.base.netcore.bean.HttpResult
import com.base.netcore.exception.ResultException
import com.google.gson.Gson
import com.yh.lib_ui.utils.ToastUtils
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The result of one request. T is read from the subclass's generic superclass, e.g.
 * `object : CallBack<List<String>>()`.
 */
abstract class CallBack<T> {

    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

    abstract fun onSuccess(result: T)

    open fun onError(resultException: ResultException) {
        resultException.msg?.let { ToastUtils.toast(it) }
    }

    open fun onFinished() {
    }

    fun parseResult(result: HttpResult): T = Gson().fromJson(result.data, type)
}
