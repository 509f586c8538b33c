package com.yh.td.viewModel.base

import androidx.lifecycle.MutableLiveData

/* 用于抽象 Loading  展示  */
open class AppLoadingViewModel : AppNetViewModel() {


    /******************下拉刷新 & 加载更多业务处理 */
    var currentPager = 1
    var finished = MutableLiveData<Boolean>() //加载更多 数据加载完毕 标识
    var mShowLoading = MutableLiveData<Boolean>()
}
