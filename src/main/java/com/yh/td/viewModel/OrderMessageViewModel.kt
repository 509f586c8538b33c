/*
 * Pages through order-related messages for the message screen and loads an order's detail when one
 * is opened. A first-page load replaces the list and then asks the server to clear messages for
 * the logged-in user. A load-more appends the next page to what is already shown. The page
 * position lives in the inherited currentPager, which resets to 1 on a fresh load and advances
 * after each successful page.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.yh.td.bean.OrderItemDetailsBean
import com.yh.td.bean.OrderMessageBean
import com.yh.td.bean.OrderMessageItem
import com.yh.td.net.RequestHelper
import com.yh.td.utils.LocUser
import com.yh.td.viewModel.base.AppLoadingViewModel

class OrderMessageViewModel : AppLoadingViewModel() {
    val orderMessages = MutableLiveData<MutableList<OrderMessageItem>>()
    var mOrderItemDetailsBean = MutableLiveData<OrderItemDetailsBean>()


    /**
     * The user type is fixed at "3", the same as in the list request. Both callbacks are empty, so
     * the outcome of the clear is ignored.
     */
    fun clearMessage() {
        launchApi(
            "resource/commonMessage/clean", RequestHelper.makeRequestBody(
                mapOf(Pair("userId", LocUser.getLoginBean().userId), Pair("userType", "3"))
            ), object : CallBack<NoResponseResult>() {
                override fun onSuccess(result: NoResponseResult) {
                }

                override fun onError(resultException: ResultException) {
                }
            })
    }

    /**
     * For example, a fresh load requests page 1 and leaves currentPager at 2, so the next
     * load-more requests page 2. A failed request does not advance currentPager, so the same page
     * is requested again.
     */
    fun listOrderMessageDetail(loadMore: Boolean = false) {
        if (!loadMore) {
            currentPager = 1
        }
        launchApi(
            "resource/commonMessage/listOrderMessageDetail", RequestHelper.makeRequestBody(
                mapOf(
                    Pair("pageNum", currentPager),
                    Pair("pageSize", "10"),
                    Pair("userType", "3")
                )
            ), object : CallBack<OrderMessageBean>() {
                override fun onSuccess(result: OrderMessageBean) {
                    currentPager++
                    finished.value = true
                    if (loadMore) {

                        val temp = ArrayList<OrderMessageItem>()
                        // Appends to the list already shown, if any. A null page list reposts it
                        // unchanged.
                        orderMessages.value?.let { temp.addAll(it) }
                        result.list?.let {
                            temp.addAll(it)
                        }
                        orderMessages.value = temp
                    } else {
                        // The clear runs only after a successful first-page load, never on
                        // load-more. If the server returns a null list, null is posted.
                        clearMessage()
                        orderMessages.value = result.list?.toMutableList()
                    }
                }

                override fun onError(resultException: ResultException) {
                    super.onError(resultException)
                    finished.value = true
                }
            })
    }

    fun loadOrderDetail(orderSn: String) {
        // The loading indicator is shown for the whole request and hidden only in onFinished.
        mShowLoading.value = true
        launchApi("tms/transport/order/detail",
            RequestHelper.makeRequestBody(mapOf(Pair("transportSn", orderSn))),
            object : CallBack<OrderItemDetailsBean>() {
                override fun onSuccess(result: OrderItemDetailsBean) {
                    mOrderItemDetailsBean.value = result
                }

                override fun onFinished() {
                    super.onFinished()
                    mShowLoading.value = false
                }
            })
    }

}
