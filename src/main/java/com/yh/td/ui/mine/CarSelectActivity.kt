/*
 * Lets the user pick a car brand and returns it to the caller. Pulling to refresh, or the
 * automatic refresh in initData, calls loadBrands on the view model. Its mCarBrands result fills
 * both the grouped brand list and the search list, and its finished signal stops the refresh
 * animation. Tapping a brand that is not a header, or a search result, puts the item in the "bean"
 * extra, sets RESULT_OK and finishes. While the search overlay is shown, the header back button
 * and the back key close it and clear the input instead of leaving.
 */
package com.yh.td.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.td.R
import com.yh.td.adapter.CarListAdapter
import com.yh.td.adapter.CarSearchAdapter
import com.yh.td.bean.CarBrand
import com.yh.td.databinding.ActivityCarBinding
import com.yh.td.view.SearchView
import com.yh.td.viewModel.CarViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import eu.davidea.flexibleadapter.FlexibleAdapter
import java.io.Serializable

/**
 * 车辆筛选
 */
class CarSelectActivity : ViewBindingActivity<ActivityCarBinding>(),
    FlexibleAdapter.OnItemClickListener {

    /**
     * 车辆品牌列表adapter
     */
    private lateinit var mCarAdapter: CarListAdapter

    /**
     * 搜索adapter
     */
    private val mCarSearchAdapter = CarSearchAdapter()

    /**
     * Viewmodel
     */
    private val viewModel: CarViewModel by viewModels()

    companion object {
        /**
         * 选择车辆
         */
        const val REQUEST_CODE = 1000

        fun open(activity: Activity, requestCode: Int = REQUEST_CODE) {
            // The caller gets the chosen brand back in onActivityResult under this request code,
            // which defaults to REQUEST_CODE.
            activity.startActivityForResult(Intent(activity, CarSelectActivity::class.java), requestCode)
        }

    }

    override fun initViewBinding(): ActivityCarBinding = ActivityCarBinding.inflate(layoutInflater)

    override fun initVariables() {
    }

    override fun initViews() {
        viewBinding.mSmartRefreshLayout.setEnableOverScrollBounce(true)
        viewBinding.mSmartRefreshLayout.setEnableOverScrollDrag(true)
        mCarAdapter = CarListAdapter(mutableListOf(), this, true)
        // Registers this activity as the click listener, so taps on the brand list reach
        // onItemClick below.
        mCarAdapter.addListener(this)
        //品牌recyclerview设置
        viewBinding.mRecyclerView.adapter = mCarAdapter
        //默认分割线
        viewBinding.mRecyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.ui_driver)
                .sizeResId(R.dimen.dp_1)
                .build()
        )
        //固定大小
        viewBinding.mRecyclerView.setHasFixedSize(true)
        //启动时显示头部并吸顶
        mCarAdapter.setDisplayHeadersAtStartUp(true).setStickyHeaders(true)
        //侧面下标栏链接
        mCarAdapter.bindSildeBar(viewBinding.mSideBar)

        //搜索recyclerview
        viewBinding.mSearchRecyclerView.adapter = mCarSearchAdapter
        // Search results bypass onItemClick, and position indexes mCarSearchAdapter.data, not the
        // brand list.
        mCarSearchAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // The item must be Serializable, otherwise this cast throws and no result is returned.
            intent.putExtra("bean", mCarSearchAdapter.data[position] as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        initListeners()
        initObserver()
    }

    private fun initListeners() {
        //返回上一级
        viewBinding.mHeader.back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Same rule as onKeyDown: an open search overlay is closed first, and only a
                // second press finishes the activity.
                if (viewBinding.mSearch.visibility == View.VISIBLE) {
                    viewBinding.mSearch.visibility = View.GONE
                    viewBinding.mSearchView.clearInput()
                } else {
                    finish()
                }
            }
        })
        viewBinding.mSmartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadBrands()
            }
        })

        // Any emitted value ends the refresh, because the value itself is not checked.
        viewModel.finished.observe(this) {
            viewBinding.mSmartRefreshLayout.finishRefresh()
        }

        viewBinding.mSearchView.setSearchListener(object : SearchView.SearchListener {
            override fun showSearch() {
                viewBinding.mSearch.visibility = View.VISIBLE
            }

            override fun hintSearch() {
                viewBinding.mSearch.visibility = View.GONE
            }

            override fun afterTextChanged(input: String) {
                // Each text change filters the search list again with the full current input.
                mCarSearchAdapter.filter.filter(input)
            }
        })
    }

    /**
     * 观察者模式
     */
    private fun initObserver() {
        viewModel.mCarBrands.observe(this) {
            // The brand list gets the data reshaped by CarBrand.makeList for its grouped,
            // sticky-header display, while the search adapter is given the raw list.
            mCarAdapter.updateDataSet(CarBrand.makeList(it))
            mCarSearchAdapter.setLocDatas(it)
        }
    }

    override fun initData() {
        // Starts a refresh after 200 ms, which fires onRefresh and so the first loadBrands call.
        // Without it the list stays empty until the user pulls.
        viewBinding.mSmartRefreshLayout.autoRefresh(200)
    }

    override fun onItemClick(view: View, position: Int): Boolean {
        //跳过header的点击操作
        if (!mCarAdapter.isHeader(position)) {
            val intent = Intent()
            intent.putExtra("bean", mCarAdapter.getItemData(position) as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down event is handled here. If the search overlay is hidden, the key goes
        // to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK
            && event?.action == KeyEvent.ACTION_DOWN
        ) { //如果返回键按下
            if (viewBinding.mSearch.visibility == View.VISIBLE) {
                viewBinding.mSearch.visibility = View.GONE
                viewBinding.mSearchView.clearInput()
                return true //自己消化
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
