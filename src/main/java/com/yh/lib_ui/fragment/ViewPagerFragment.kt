package com.yh.lib_ui.fragment

import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.yh.lib_ui.adapter.YHFragmentPagerAdapter
import com.yh.lib_ui.databinding.UiViewPagerBinding

/**
 * Tabs over a ViewPager2 of the pages from getFragmentList, one tab per text of getTabTexts in the
 * same order. Each tab has a TextView as its custom view, so badges can be bound to it.
 */
abstract class ViewPagerFragment : ViewBindingFragment<UiViewPagerBinding>() {

    abstract fun getFragmentList(): List<Fragment>

    abstract fun getTabTexts(): Array<String>

    override fun initViewBinding(): UiViewPagerBinding = UiViewPagerBinding.inflate(layoutInflater)

    override fun initViews() {
        val fragments = getFragmentList()
        // The pages are fixed instances: keep them all alive, so none is destroyed and re-added.
        viewBinding.mViewPager.offscreenPageLimit = fragments.size
        viewBinding.mViewPager.adapter = YHFragmentPagerAdapter(this, fragments)
        val texts = getTabTexts()
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.mViewPager) { tab, position ->
            tab.customView = TextView(requireContext()).apply {
                gravity = Gravity.CENTER
                setTextColor(viewBinding.tabLayout.tabTextColors)
                text = texts[position]
            }
        }.attach()
    }

    fun getTab(index: Int): TabLayout.Tab? = viewBinding.tabLayout.getTabAt(index)
}
