/*
 * Pages through companies for the current city and org and publishes them in
 * mCompanyBeanItemBeans. A new query resets to page 1 and replaces the list, while loadMore
 * requests the next page of 10 and appends it.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.yh.td.bean.CompanyBean
import com.yh.td.bean.CompanyBeanItemBean
import com.yh.td.net.RequestHelper
import com.yh.td.service.LocationService
import com.yh.td.viewModel.base.AppLoadingViewModel

class CompanyViewModel : AppLoadingViewModel() {
    var mCompanyBeanItemBeans = MutableLiveData<MutableList<CompanyBeanItemBean>>()

    fun loadCompany(loadMore: Boolean = false) {
        if (!loadMore) {
            //第一页
            currentPager = 1
        } else {
            // The page moves forward before the request and steps back if it fails. With
            // pageSize 10, the second load-more asks for page 3.
            currentPager = currentPager + 1
        }
        // The city comes from LocationService. The org id comes from HomeViewModel's shared
        // mLocOrgBean and falls back to "0" when the bean or its contentId is null.
        launchApi(
            "resource/company/queryByName",
            RequestHelper.makeRequestBody(
                mutableMapOf(
                    "cityCode" to LocationService.mCityCode,
                    "type" to 1,
                    "pageNum" to currentPager,
                    "pageSize" to 10,
                    "orgId" to (HomeViewModel.mLocOrgBean?.contentId
                        ?: "0")
                )
            ),
            object : CallBack<CompanyBean>() {
                // On a load-more failure this undoes the early increment, so the page stays on the
                // last one that loaded.
                override fun onError(resultException: ResultException) {
                    super.onError(resultException)
                    if (loadMore) {
                        currentPager = currentPager - 1
                    }
                    finished.value = true
                }

                override fun onSuccess(result: CompanyBean) {
                    finished.value = true
                    if (loadMore) {
                        val temp = arrayListOf<CompanyBeanItemBean>()
                        // Load-more appends to whatever the value already holds, if anything. The
                        // `!!` on result.list fails if it is null.
                        mCompanyBeanItemBeans.value?.let { temp.addAll(it) }
                        temp.addAll(result.list!!)
                        mCompanyBeanItemBeans.value = temp
                    } else {
                        // On a first-page load with a null list, the published value becomes null.
                        mCompanyBeanItemBeans.value = result.list?.toMutableList()
                    }

                }
            })

    }

}
