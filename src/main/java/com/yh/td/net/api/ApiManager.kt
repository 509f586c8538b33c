/*
 * Holds one ApiService that NetEngine builds from the Koin-provided NetConfig; the first read of
 * instanceApiService creates it.
 */
package com.yh.td.net.api

import com.yh.td.net.ApiService
import netcore.NetEngine
import netcore.config.NetConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * API服务的Api管理类
 */
object ApiManager : KoinComponent {
    private val apiService: ApiService by lazy {
        NetEngine.createApiService(ApiService::class.java, get<NetConfig>())
    }

    val instanceApiService get() = apiService
}
