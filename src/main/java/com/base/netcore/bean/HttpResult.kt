package com.base.netcore.bean

import com.google.gson.JsonElement

/**
 * The envelope of every response: {"code": "200", "msg": "...", "data": ...}.
 */
class HttpResult(val code: String, val msg: String?, val data: JsonElement?) {

    val isCodeValid: Boolean
        get() = code == SUCCESS

    companion object {
        const val SUCCESS = "200"
    }
}
