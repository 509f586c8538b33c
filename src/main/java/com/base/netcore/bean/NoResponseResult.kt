package com.base.netcore.bean

/**
 * The result of a call whose response carries no data.
 */
class NoResponseResult {
    companion object {
        val INSTANCE = NoResponseResult()
    }
}
