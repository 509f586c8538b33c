/*
 * Lets the user type a place name, searches points of interest in the current city with the Baidu
 * map POI search, and passes the tapped result to a listener. Each edit restarts a 300 ms timer on
 * a main-looper Handler. When the timer fires, a non-empty keyword goes to doSearch, which clears
 * the list and starts a city search. Results arrive later in onGetPoiResult, which fills the
 * adapter. initData can fill the input with the current address, which starts the first search.
 */
package com.yh.td.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.yh.lib_ui.fragment.ViewBindingDialogFragment
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.R
import com.yh.td.adapter.SearchAddressdapter
import com.yh.td.databinding.DialogSearchBinding
import com.yh.td.service.LocationService
import com.yh.td.utils.LogUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

/**
 * 底部弹出框
 */
class SearchDialog : ViewBindingDialogFragment<DialogSearchBinding>(), OnGetPoiSearchResultListener {

    private var selectedClickListener: SelectedClickListener? = null

    /**
     * Read by initData, so it must be set before the dialog is shown.
     */
    private var showCurrentAddress = true;

    private var adapter = SearchAddressdapter()
    private val mPoiSearch = PoiSearch.newInstance()

    override fun initVariables(arguments: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_search
    }

    override fun initViews() {
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        viewBinding.mCancle.setOnClickListener {
            dismiss()
        }
        viewBinding.mInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Removing the pending message before posting a new one debounces typing. For
                // example, three letters typed 100 ms apart give a single search for all three
                // letters, run 300 ms after the last one.
                mHandler.removeCallbacksAndMessages(null)
                // A null Editable becomes an empty string, which handleMessage skips.
                mHandler.sendMessageDelayed(Message.obtain().apply { obj = s?.toString() ?: "" }, 300)
            }
        })
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerview.adapter = adapter
        viewBinding.recyclerview.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .color(android.R.color.transparent).sizeResId(R.dimen.dp_8)
                .build()
        )

        adapter.setOnItemClickListener { _, _, position ->
            selectedClickListener?.let {
                dismiss()
                it.onSelected(adapter.data[position], position)
            }
        }
    }

    /**
     * 发起检索请求。
     * @param keyWordStr 拿到Handler返回的keyWordStr去检索
     */
    private fun doSearch(keyWordStr: String) {
        // Old results are cleared at once, so the list stays empty until this search returns.
        adapter.setNewInstance(null)
        LogUtils.logD("检索城市：${keyWordStr}")
        // Limited to LocationService.mCityName through cityLimit, and asks for the first page of
        // up to 30 results.
        mPoiSearch.searchInCity(
            PoiCitySearchOption()
                .city(LocationService.mCityName)
                .keyword(keyWordStr)
                .pageCapacity(30)
                .pageNum(0)
                .cityLimit(true)
                .scope(2)
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setCanceledOnTouchOutside(false)
    }

    override fun initWindow() {
        configWindow(Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun initData() {
        if (showCurrentAddress) {
            // Setting the text fires afterTextChanged, so a search for the current address runs
            // 300 ms after the dialog opens.
            viewBinding.mInput.setText(LocationService.mAddress)
        }
    }

    fun selectedListener(selectedClickListener: SelectedClickListener): SearchDialog {
        this.selectedClickListener = selectedClickListener
        return this
    }

    fun showCurrentAddress(showCurrentAddress: Boolean): SearchDialog {
        this.showCurrentAddress = showCurrentAddress
        return this
    }

    interface SelectedClickListener {
        fun onSelected(content: PoiInfo, position: Int)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending messages are removed before the search object is destroyed, so doSearch is not
        // called on it afterwards.
        mHandler.removeCallbacksAndMessages(null)
        mPoiSearch.destroy()
    }

    override fun initViewBinding(): DialogSearchBinding {
        return DialogSearchBinding.inflate(layoutInflater)
    }

    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // A blank keyword starts no search, so clearing the input leaves the previous results
            // shown.
            if (msg.obj.toString().length > 0) doSearch(msg.obj.toString())
        }
    }

    companion object {
        fun newInstance(): SearchDialog {
            return SearchDialog()
        }
    }

    /**
     * 获取POI搜索结果，包括searchInCity，searchNearby，searchInBound返回的搜索结果
     * @param result PoiResult
     */
    override fun onGetPoiResult(result: PoiResult) {
        // Not-found only shows a toast, and the list stays empty after doSearch. Any other error
        // except NO_ERROR is ignored.
        if (result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            ToastUtils.toast("未找到结果")
            return
        }
        if (result.error === SearchResult.ERRORNO.NO_ERROR) {
            adapter.setNewInstance(result.allPoi)
            return
        }
    }

    override fun onGetPoiDetailResult(result: PoiDetailResult) {
    }

    /**
     * 获取Place详情页检索结果
     * @param result PoiDetailSearchResult
     */
    override fun onGetPoiDetailResult(result: PoiDetailSearchResult) {
    }

    /**
     * 获取POI室内搜索结果。包括 searchPoiIndoor返回的搜索结果；
     * @param result PoiIndoorResult
     */
    override fun onGetPoiIndoorResult(result: PoiIndoorResult) {
    }


}
