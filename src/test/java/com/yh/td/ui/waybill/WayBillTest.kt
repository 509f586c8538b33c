/*
 * Robolectric tests of the waybill tab's pages, the order-detail screen and the action screens,
 * run against the stub server's WaybillRoutes book. A test seeds a waybill with
 * WaybillRoutes.dispatch for a logged-in driver and often forces its status straight on the server
 * state. It then opens the detail from that waybill's row on a tab page and clicks through,
 * checking the stored status after each step. Server-side reads and writes lock server.state().
 * The last test checks OrderHelper's status-to-action mapping directly, without any screen.
 */
package com.yh.td.ui.waybill

import android.Manifest
import android.app.Instrumentation
import android.content.ClipboardManager
import android.content.Intent
import android.widget.TextView
import com.chat.ChatActivity
import com.yh.td.dialog.BottomSelectStringDialog
import com.yh.td.dialog.DestListDialog
import com.yh.td.push.nextOf
import com.yh.td.push.startedIntent
import com.yh.td.push.startedPage
import com.yh.td.service.HuanXinService
import com.yh.td.ui.home.HomeKit
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.yh.td.viewModel.OrderDetailsViewModel
import androidx.recyclerview.widget.RecyclerView
import com.yh.td.AppTest
import com.yh.td.MainActivity
import com.yh.td.R
import com.yh.td.TestApp
import com.yh.td.adapter.OrderAdapter
import com.yh.td.adapter.OrderTimeLineAdapter
import com.yh.td.type.OrderHelper
import com.yh.td.type.PagerAction
import com.yh.td.type.PagerData
import com.yh.td.ui.goods.loginDriver
import com.yh.td.ui.goods.newCargo
import com.yh.td.ui.goods.row
import com.yh.td.ui.goods.startMain
import com.yh.td.ui.waybill.report.ActionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.WaybillRoutes

/** The waybill tab's [page] of a freshly started app, loaded. */
internal fun page(main: MainActivity, page: Int): Fragment {
    // Clicks the waybill item and idles 300 ms so the tab fragment attaches, then switches its
    // pager and idles again. It returns the first resumed child fragment, which is the selected
    // page; first throws if no page is resumed yet.
    main.findViewById<View>(R.id.item_waybill).performClick()
    TestApp.idle(300)
    val tab = main.supportFragmentManager.fragments.filterIsInstance<WayBillFragment>().single()
    tab.changePager(page)
    TestApp.idle(300)
    return tab.childFragmentManager.fragments.first { it.isResumed }
}

/**
 * requireView throws IllegalStateException if the page has no view yet.
 */
internal fun rows(f: Fragment): RecyclerView = f.requireView().findViewById(R.id.mRecyclerView)

/**
 * These are the rows bound in the page's OrderAdapter; tests poll them with waitUntil because the
 * page loads them asynchronously.
 */
internal fun Fragment.data() = (rows(this).adapter as OrderAdapter).data

class WayBillTest : AppTest() {
    /**
     * Matches on either the dispatch number or the transport number. It holds the state's lock and
     * throws NoSuchElementException when neither matches.
     */
    private fun waybill(sn: String): WaybillRoutes.Waybill = synchronized(server.state()) {
        server.state().area(WaybillRoutes.Book::class.java).waybills.first { it.dispatchSn == sn || it.transportSn == sn }
    }


    /** The detail screen of the dispatch's waybill, opened from its row on the waybill tab's [pageNo]. */
    private fun detail(dispatchSn: String, pageNo: Int = 0): OrderDetailsActivity {
        // Starts a new main activity and waits until the dispatch's row is in the page data. Only
        // then does it look up the row index, so indexOfFirst does not return -1 at that point. It
        // clicks that row and returns the OrderDetailsActivity it started.
        val f = page(startMain(), pageNo)
        TestApp.waitUntil { f.data().any { it.dispatchSn == dispatchSn } }
        rows(f).row(f.data().indexOfFirst { it.dispatchSn == dispatchSn }).performClick()
        return nextOf(OrderDetailsActivity::class.java)
    }

    /**
     * Lets a test begin at a later status without clicking through the earlier steps.
     */
    private fun status(sn: String, status: Int) = synchronized(server.state()) { waybill(sn).status = status }

    @Test
    fun listsPutEachWaybillOnItsPage_andMainOpensTheAskedPage() {
        val driver = loginDriver()
        val fresh = WaybillRoutes.dispatch(server.state(), driver, newCargo(0))
        // fresh keeps its dispatch status while going is forced to 120. So page 0 must list only
        // fresh, and the page opened by the intent must list only going.
        val going = WaybillRoutes.dispatch(server.state(), driver, newCargo(0)).also { status(it, 120) }
        val main = startMain()
        val newPage = page(main, 0)
        TestApp.waitUntil { newPage.data().any { it.dispatchSn == fresh } }
        assertTrue(newPage.data().none { it.dispatchSn == going })

        // A new intent carrying parentPagerId and childPager makes main switch to the waybill
        // tab's page 1 by itself, with no click.
        Instrumentation().callActivityOnNewIntent(main, Intent(main, MainActivity::class.java)
            .putExtra("parentPagerId", R.id.item_waybill).putExtra("childPager", 1))
        TestApp.idle(300)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<WayBillFragment>().single()
        val progress = tab.childFragmentManager.fragments.first { it.isResumed }
        TestApp.waitUntil { progress.data().any { it.dispatchSn == going } }
        assertTrue(progress.data().none { it.dispatchSn == fresh })
    }

    @Test
    fun aPageStillLoadsAfterTheFarPagesWereShown() {
        val driver = loginDriver()
        val main = startMain()
        val newPage = page(main, 0)
        val refresh = newPage.requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
        // Waits until page 0 has finished an empty load. The waybill dispatched below can then
        // only appear through a later reload.
        HomeKit.await { (rows(newPage).adapter as OrderAdapter).isUseEmpty && refresh.state == RefreshState.None }
        val tab = main.supportFragmentManager.fragments.filterIsInstance<WayBillFragment>().single()
        // Page 3 is shown before the dispatch, so only the return to page 0 can bring the new
        // waybill in.
        tab.changePager(3)
        TestApp.idle(300)
        val sn = WaybillRoutes.dispatch(server.state(), driver, newCargo(0))
        // coming back refreshes the page
        tab.changePager(0)
        HomeKit.await { newPage.isResumed && newPage.data().any { it.dispatchSn == sn } }
    }

    @Test
    fun newTaskAcceptedThenDeparted() {
        val driver = loginDriver()
        val dispatchSn = WaybillRoutes.dispatch(server.state(), driver, newCargo(0))
        var detail = detail(dispatchSn)
        // Before acceptance, the need-time text must match the regex: a fixed prefix, any text,
        // then a fixed infix followed by digits.
        assertTrue(detail.findViewById<TextView>(R.id.mNeedTime).text.matches(Regex("距装货地.+，预计\\d+")))
        // The right button accepts the waybill. A new OrderDetailsActivity is started, the stored
        // status becomes 110 and the driver's ordersTaken becomes 1.
        detail.findViewById<View>(R.id.mRight).performClick()
        detail = nextOf(OrderDetailsActivity::class.java)
        assertEquals(110, waybill(dispatchSn).status)
        assertEquals(1, driver.ordersTaken)

        // The second right click opens ActionActivity. Confirming it moves the status to 120, and
        // the next detail shows nodeStatus 120.
        detail.findViewById<View>(R.id.mRight).performClick()
        val action = nextOf(ActionActivity::class.java)
        action.findViewById<View>(R.id.mSure).performClick()
        TestApp.waitUntil { action.isFinishing }
        assertEquals(120, waybill(dispatchSn).status)
        detail = nextOf(OrderDetailsActivity::class.java)
        assertEquals(120, detail.orderItemDetailsBean.nodeStatus)
        // the timeline shows each step with its time
        val timeLine = detail.findViewById<RecyclerView>(R.id.bottom_sheet)
        val adapter = timeLine.adapter as OrderTimeLineAdapter
        TestApp.waitUntil { adapter.data.any { it.name == "已出车" } }
        // Binds each timeline item at positions 1 through data.size into a fresh holder and
        // collects the content text, instead of reading the recycler's visible children.
        val shown = (1..adapter.data.size).map { p ->
            adapter.createViewHolder(timeLine, adapter.getItemViewType(p)).also { adapter.bindViewHolder(it, p) }
                .getView<TextView>(R.id.mContent).text.toString()
        }
        // Every content must end in a full-width colon plus a time of four digits, two, two, then
        // hours and minutes. At least one must carry the accept step's name. The list is shown as
        // the failure message.
        val time = "：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"
        assertTrue(shown.toString(), shown.any { it.matches(Regex("已接单$time")) } && shown.all { it.matches(Regex(".+$time")) })
    }

    @Test
    fun refusingTakesAReasonThenCloses() {
        val dispatchSn = WaybillRoutes.dispatch(server.state(), loginDriver(), newCargo(0))
        val detail = detail(dispatchSn)
        // For a fresh dispatch the left button opens the reason sheet. Picking row 1 closes the
        // detail and stores status 500, with resfued_to[1] as the remark of the first record.
        detail.findViewById<View>(R.id.mLeft).performClick()
        TestApp.idle()
        val reasons = detail.supportFragmentManager.fragments.filterIsInstance<BottomSelectStringDialog>().single()
        reasons.requireView().findViewById<RecyclerView>(R.id.recyclerview).row(1).performClick()
        TestApp.waitUntil { detail.isFinishing }
        assertEquals(500, waybill(dispatchSn).status)
        assertEquals(detail.resources.getStringArray(R.array.resfued_to)[1], waybill(dispatchSn).records[0]["remark"])
    }

    @Test
    fun cancellingNeedsOneReason_thenShowsTheCancelledPage() {
        // At status 110 the waybill sits on page 1. Pressing mAuth before choosing a reason only
        // shows a toast. After row 0 is picked, the status becomes 401 and the cancelled page is
        // started.
        val dispatchSn = WaybillRoutes.dispatch(server.state(), loginDriver(), newCargo(0)).also { status(it, 110) }
        detail(dispatchSn, 1).findViewById<View>(R.id.mLeft).performClick()
        val cancel = nextOf(CancelOrderActivity::class.java)
        cancel.findViewById<View>(R.id.mAuth).performClick()
        assertEquals("请选择取消原因！", ShadowToast.getTextOfLatestToast())
        cancel.findViewById<RecyclerView>(R.id.mRecyclerView).row(0).performClick()
        cancel.findViewById<View>(R.id.mAuth).performClick()
        TestApp.waitUntil { cancel.isFinishing }
        assertEquals(401, waybill(dispatchSn).status)
        startedPage("/waybill-detail-cancel")
    }

    @Test
    fun deliveredAtThePickedDestination_thenUnloadedThereWithAPhoto() {
        // At status 210 the right button asks for a destination before delivery.
        val dispatchSn = WaybillRoutes.dispatch(server.state(), loginDriver(), newCargo(1)).also { status(it, 210) }
        val detail = detail(dispatchSn, 1)
        var dests: DestListDialog? = null
        // The destination list arrives asynchronously, so the loop clicks the right button again
        // until a DestListDialog is attached.
        TestApp.waitUntil {
            detail.findViewById<View>(R.id.mRight).performClick()
            TestApp.idle()
            dests = detail.supportFragmentManager.fragments.filterIsInstance<DestListDialog>().firstOrNull()
            dests != null
        }
        dests!!.requireView().findViewById<RecyclerView>(R.id.recyclerview).row(1).performClick()
        dests!!.requireView().findViewById<View>(R.id.mRightButton).performClick()
        val delivered = nextOf(ActionActivity::class.java)
        delivered.findViewById<View>(R.id.mSure).performClick()
        val w = waybill(dispatchSn)
        TestApp.waitUntil { w.status == 230 }
        // Arrival is recorded at the picked stop, so arrivedAt must equal the sort of end address
        // 1, the second row picked above.
        assertEquals(w.order.endAddressList[1].sort, w.arrivedAt)

        val unloading = nextOf(OrderDetailsActivity::class.java)
        // The next detail's right label changes only after its data loads, so the test waits for
        // it before clicking.
        TestApp.waitUntil { unloading.findViewById<TextView>(R.id.mRight).text == "卸货完成" }
        unloading.findViewById<View>(R.id.mRight).performClick()
        val unloaded = nextOf(ActionActivity::class.java)
        // Unloading needs a photo, attached before confirming. Afterwards the status goes from 230
        // to 220.
        HomeKit.photo(unloaded)
        unloaded.findViewById<View>(R.id.mSure).performClick()
        TestApp.waitUntil { unloaded.isFinishing }
        assertEquals(220, w.status)
        assertEquals(220, nextOf(OrderDetailsActivity::class.java).orderItemDetailsBean.nodeStatus)
    }

    @Test
    fun abnormalFinishOpensTheFinishedPage() {
        val dispatchSn = WaybillRoutes.dispatch(server.state(), loginDriver(), newCargo(0)).also { status(it, 230) }
        // arrivedAt is set to end address 0's sort while the status is 230.
        synchronized(server.state()) { waybill(dispatchSn).arrivedAt = waybill(dispatchSn).order.endAddressList[0].sort }
        val detail = detail(dispatchSn, 1)
        // at the last stop no destination is left: abnormal finish stays offered
        val dests = ViewModelProvider(detail)[OrderDetailsViewModel::class.java].mDestResultBeans
        // Waits until the view model has posted its destination list, so both button labels
        // reflect it. The two labels are compared as one string joined with a bar.
        TestApp.waitUntil { dests.value != null }
        assertEquals("异常完成|完成", "${detail.findViewById<TextView>(R.id.mLeft).text}|${detail.findViewById<TextView>(R.id.mRight).text}")
        detail.findViewById<View>(R.id.mLeft).performClick()
        val action = nextOf(ActionActivity::class.java)
        HomeKit.photo(action)
        action.findViewById<View>(R.id.mSure).performClick()
        // An abnormal finish with a photo starts the finished page and stores status 310.
        startedPage("/waybill-detail-over")
        assertEquals(310, waybill(dispatchSn).status)
    }

    @Test
    fun chatOpensOnceTheImIsConnected_contactIsCalled_numberCopied() {
        val dispatchSn = WaybillRoutes.dispatch(server.state(), loginDriver(), newCargo(0)).also { status(it, 110) }
        val detail = detail(dispatchSn, 1)
        val message = detail.findViewById<View>(R.id.mMessage)
        // HuanXinService.logined is a shared flag set directly here. While it is false, the
        // message button only shows a toast and starts HuanXinService. When it is true, the button
        // opens ChatActivity with the owner's IM name and the transport number. It is set back to
        // false afterwards so other tests start disconnected.
        HuanXinService.logined = false
        message.performClick()
        assertEquals("正在链接聊天服务器", ShadowToast.getTextOfLatestToast())
        assertEquals(HuanXinService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className)
        HuanXinService.logined = true
        message.performClick()
        val chat = startedIntent(ChatActivity::class.java)
        assertEquals(detail.orderItemDetailsBean.emOwnerUserName, chat.getStringExtra("conversationId"))
        assertEquals(waybill(dispatchSn).transportSn, chat.getStringExtra("transportSn"))
        HuanXinService.logined = false

        // the pickup contact is called once confirmed; the waybill number is copied
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        // The contact button first shows a dialog. Its right button starts ACTION_CALL on tel:
        // plus the detail's contactPhone.
        detail.findViewById<View>(R.id.mMobile).performClick()
        TestApp.idle()
        TestApp.dialogs().last().findViewById<View>(R.id.mRightButton).performClick()
        val call = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to "tel:${detail.orderItemDetailsBean.contactPhone}", call.action to call.dataString)
        detail.findViewById<View>(R.id.mCopy).performClick()
        // The copy button puts the transport number, not the dispatch number, on the clipboard.
        val clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(waybill(dispatchSn).transportSn, clip.getItemAt(0).text.toString())
    }

    @Test
    fun photosRequiredWhenLoadingDone() {
        val driver = loginDriver()
        val w = waybill(WaybillRoutes.dispatch(server.state(), driver, newCargo(0)))
        synchronized(server.state()) { w.status = 200 }
        val intent = Intent(RuntimeEnvironment.getApplication(), ActionActivity::class.java)
            .putExtra("orderSn", w.transportSn).putExtra("orderStatus", 200)
        // ActionActivity is launched directly with status 200 instead of being reached from the
        // detail. Confirming without a photo only shows a toast and leaves the status at 200.
        val action = TestApp.launch<ActionActivity>(intent)
        action.findViewById<View>(R.id.mSure).performClick()
        assertEquals("请先上传图片", ShadowToast.getTextOfLatestToast())
        assertEquals(200, w.status)
        // the camera opens the picker's camera screen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The first grid item opens a choice of sources. Tapping the option by its label must
        // start the picker's camera activity for a result.
        action.findViewById<RecyclerView>(R.id.mRecyclerView).getChildAt(0).performClick()
        TestApp.idle()
        Thread.sleep(800) // the picker drops a call within 800 ms of its last one (an earlier test's)
        HomeKit.tap("拍照")
        assertEquals(PictureSelectorCameraEmptyActivity::class.java.name, shadowOf(action).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun statusToNextAction() {
        // Maps each status to nextAction. In getPagerActionData, 210 and 220 both give 5. In
        // getUnProcessPagerActionData, every listed status gives 8 except 230, which gives 9.
        assertEquals(listOf(2, 3, 4, 5, 5, 6), listOf(110, 120, 200, 210, 220, 230).map { OrderHelper.getPagerActionData(it).nextAction })
        assertEquals(listOf(8, 8, 8, 9), listOf(110, 120, 200, 230).map { OrderHelper.getUnProcessPagerActionData(it).nextAction })
        assertEquals(PagerAction.RESFUED_TO to PagerAction.ORDER, OrderHelper.getPagerData(100).let { it.leftPagerAction to it.rightPagerAction })
        assertEquals(PagerAction.HIDE, OrderHelper.getPagerData(210).leftPagerAction)
        assertEquals(PagerAction.ERROR_UN_LOADING, OrderHelper.getPagerData(230).leftPagerAction)
        // Status 300 yields the empty pager data constant.
        assertEquals(PagerData.MS_WAY_STATUS_EMPTY, OrderHelper.getPagerData(300))
    }
}
