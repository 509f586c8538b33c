package com.yh.lib_ui.bean

import com.google.gson.JsonObject

/**
 * A call from the web page, parsed by Gson from the bridge's JSON: the action name and its data.
 */
data class JsAction(val action: String?, val data: JsonObject?)
