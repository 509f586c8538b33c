/*
 * Shows three swipeable guide images with a matching row of three dot indicators. It reveals an
 * enter button only on the last page. The page-change callback keeps the enabled dot in step with
 * the selected page through setCurDot. It also shows the enter button on the last page and hides
 * it while the user drags. Tapping enter saves the app's version code under "versionCode", opens
 * MainActivity and finishes this screen.
 */
package com.yh.td

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.base.netcore.utils.AppUtils
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.db.AppFileStore
import com.yh.td.adapter.GuideViewPagerAdapter
import com.yh.td.databinding.ActivityGuideBinding

class GuideActivity : ViewBindingActivity<ActivityGuideBinding>() {
    companion object {
        fun open(activity: Activity) {
            val intent = Intent(activity, GuideActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Index of the one dot that is enabled; it starts at page 0.
     */
    private var currentIndex = 0
    private lateinit var dots: Array<ImageView>

    /**
     * Three images, one for each dot in dots; the last-page checks depend on these counts
     * matching.
     */
    private val guideAdapter: GuideViewPagerAdapter =
        GuideViewPagerAdapter(mutableListOf(R.drawable.guide_one, R.drawable.guide_two, R.drawable.guide_three))

    override fun initViewBinding(): ActivityGuideBinding {
        return ActivityGuideBinding.inflate(layoutInflater)
    }

    override fun initVariables() {

    }

    override fun initData() {

    }

    override fun initViews() {
        getViewBinding().vpGuide.adapter = guideAdapter
        // Every dot is disabled first, then dots[currentIndex] is enabled once the callback is
        // registered.
        dots = arrayOf(getViewBinding().iv1, getViewBinding().iv2, getViewBinding().iv3)
        for (dot in dots) {
            dot.isEnabled = false
        }
        getViewBinding().vpGuide.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setCurDot(position)
                // With three dots, page index 2 counts as the last page.
                if (getViewBinding().vpGuide.currentItem == dots.size - 1) {
                    getViewBinding().mEnter.visibility = View.VISIBLE
                } else {
                    getViewBinding().mEnter.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // The literal 2 is the last page index for the three guide pages, so the
                        // button reappears when a swipe settles there.
                        if (getViewBinding().vpGuide.currentItem == 2) {
                            getViewBinding().mEnter.visibility = View.VISIBLE
                        }
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        // Hidden during any drag, even on the last page, until the scroll goes
                        // idle or a page is selected.
                        getViewBinding().mEnter.visibility = View.GONE
                    }

                }
            }
        })

        dots[currentIndex].isEnabled = true

        getViewBinding().mEnter.setOnClickListener {
            // Stores the current version code so it can be compared on later launches.
            AppFileStore.fileStore().encode("versionCode", AppUtils.getVerCode(this))
            MainActivity.open(this)
            // Finishing removes the guide from the back stack, so Back from MainActivity does not
            // return here.
            finish()
        }


    }

    private fun setCurDot(position: Int) {
        // A negative position or the already-active index changes nothing.
        if (position < 0 || currentIndex == position) {
            return
        }
        // Example: going from page 0 to 2 enables dots[2], disables dots[0] and sets currentIndex
        // to 2.
        dots[position].isEnabled = true
        dots[currentIndex].isEnabled = false
        currentIndex = position
    }
}
