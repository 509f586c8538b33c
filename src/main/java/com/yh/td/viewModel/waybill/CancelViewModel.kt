/*
 * Loads the paged list of transport orders of transportType CANCEL, ten per page, sending the last
 * known location. loadList either restarts at page 1 or fetches the next page. On success it
 * advances currentPager, signals finished and either replaces or extends mOrderItems.
 */
package com.yh.td.viewModel.waybill

import androidx.lifecycle.MutableLiveData
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.yh.td.bean.OrderBean
import com.yh.td.bean.OrderItemBean
import com.yh.td.net.RequestHelper
import com.yh.td.service.LocationService
import com.yh.td.viewModel.base.AppLoadingViewModel

class CancelViewModel : AppLoadingViewModel() {

    private val CANCEL = 4

    var mOrderItems = MutableLiveData<MutableList<OrderItemBean>>()

    fun loadList(loadMore: Boolean = false) {

        // A fresh load restarts paging, while a load-more call keeps the page number left by the
        // last success.
        if (!loadMore) {
            currentPager = 1
        }

        val body = RequestHelper.makeRequestBody(
            mutableMapOf(
                "transportType" to CANCEL,
                "pageNum" to currentPager,
                "pageSize" to 10,
                "lat" to LocationService.mLastlatitude,
                "lon" to LocationService.mLastLongitude
            )
        )
        launchApi("tms/transport/dispatch/list", body, object : CallBack<OrderBean>() {

            // finished is set on error too, so the loading indicator stops; currentPager is not
            // advanced, so a retry asks for the same page.
            override fun onError(resultException: ResultException) {
                super.onError(resultException)
                finished.value = true
            }

            override fun onSuccess(result: OrderBean) {
                currentPager++
                finished.value = true
                if (loadMore) {
                    // Builds a new list instead of adding to the current one, so observers get a
                    // fresh instance; for example, 10 held plus 10 returned gives 20.
                    val temp = arrayListOf<OrderItemBean>()
                    mOrderItems.value?.let { temp.addAll(it) }
                    temp.addAll(result.queryTransportListVoList)
                    mOrderItems.value = temp
                } else {
                    mOrderItems.value = result.queryTransportListVoList.toMutableList()
                }
            }
        })
    }

}
