package com.yh.lib_ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages a fixed list of fragments in a ViewPager2; page i is fragments[i] itself.
 */
class YHFragmentPagerAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(manager, lifecycle) {

    constructor(activity: FragmentActivity, fragments: List<Fragment>) :
            this(activity.supportFragmentManager, activity.lifecycle, fragments)

    /**
     * For pages nested in a fragment: they are kept by its child fragment manager.
     */
    constructor(fragment: Fragment, fragments: List<Fragment>) :
            this(fragment.childFragmentManager, fragment.lifecycle, fragments)

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    fun getItem(position: Int): Fragment = fragments[position]
}
