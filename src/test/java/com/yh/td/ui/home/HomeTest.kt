/*
 * Exercises the home tab against the test server: the organisation named for the set location and
 * picked from a list, the unread badge and message centre, a logged-out tap on messages, paged
 * system messages, order messages that open waybill pages, and the service pages' JS actions.
 * Every test builds its screens with HomeKit's steps and reads or seeds the server's state under
 * its lock. The badge test opens the home tab twice, each time through a fresh MainActivity.
 */
package com.yh.td.ui.home

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.robolectric.Shadows.shadowOf
import com.bz.lib_uesr.ui.LoginActivity
import com.yh.lib_ui.view.Header
import com.yh.td.AppTest
import com.yh.td.R
import com.yh.td.TestApp
import com.yh.td.push.startedPage
import com.yh.td.route.H5Route
import com.yh.td.ui.goods.startMain
import com.yh.td.ui.home.HomeKit.click
import com.yh.td.ui.home.HomeKit.fix
import com.yh.td.ui.home.HomeKit.js
import com.yh.td.ui.home.HomeKit.pageCalls
import com.yh.td.ui.home.HomeKit.tap
import com.yh.td.ui.home.HomeKit.texts
import com.yh.td.ui.home.HomeKit.web
import com.yh.td.ui.waybill.OrderDetailsActivity
import com.yh.td.viewModel.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import q.rorbin.badgeview.QBadgeView
import com.yh.td.utils.LocUser
import org.robolectric.annotation.Config
import stubserver.BackendServer
import stubserver.HomeRoutes
import stubserver.WaybillRoutes
import stubserver.State

/** The home tab: service organisation, unread badge, message centre, system and order messages, H5 service pages. */
class HomeTest : AppTest() {

    @Test
    fun dashboardNamesTheOrganisationOfTheFixAndSwitchesToAPickedOne() {
        fix()
        val home = HomeKit.home()
        val view = home.requireView()
        val loc = view.findViewById<TextView>(R.id.mLoc)
        // The set location resolves to organisation 1, named on the dashboard once the lookup
        // returns and kept in HomeViewModel.mLocOrgBean.
        TestApp.waitUntil { loc.text == "北京服务中心" }
        assertEquals("1", HomeViewModel.mLocOrgBean?.orgId)

        // The location row opens the list of organisations; picking one changes the text, the
        // stored id to 3, and tells the web page.
        click(view, R.id.mLocLine)
        TestApp.waitUntil { "上海服务中心" in texts() }
        tap("上海服务中心")
        assertEquals("上海服务中心", loc.text)
        assertEquals("3", HomeViewModel.mLocOrgBean?.orgId)
        val last = pageCalls(web(view, R.id.mWebView)).last()
        // The last call to the page must be the switch action, spelled dashboradSwitchOrgid, with
        // the id as the string "3".
        assertTrue(last, "dashboradSwitchOrgid" in last && "\"orgid\":\"3\"" in last)
    }

    @Test
    fun badgeCountsTheUnreadAndTheMessageCentreClearsThem() {
        fix()
        HomeKit.login(server)
        val home = HomeKit.home()
        // A fresh driver is expected to have every message in the server's list unread, so the
        // badge should equal the list's size.
        val unread = synchronized(server.state()) { server.state().messages.size }
        TestApp.waitUntil { home.bragevView.badgeNumber == unread }

        click(home.requireView(), R.id.mLinMessage)
        val centre = HomeKit.next<ConversationListActivity>()
        TestApp.idle(300)
        HomeKit.await { "系统消息" in texts() && "订单消息" in texts() }
        // The system messages row carries every unread message and the order messages row none.
        assertEquals(listOf(unread, 0), badges())

        // The header's right button marks everything read; both badges must drop to zero.
        centre.findViewById<Header>(R.id.mHeader).rightView.performClick()
        HomeKit.await { badges() == listOf(0, 0) }
        // The server has them read too: the home tab shows no badge on its next visit.
        val again = HomeKit.home()
        // The fresh home tab reads its count again, so a zero badge shows the read state was kept
        // by the server.
        TestApp.waitUntil { again.bragevView.badgeNumber == 0 }
    }

    @Test
    fun loggedOutMessageTapLogsInFirst() {
        val main = startMain() // location granted: no permission request is left unanswered
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        click(home.requireView(), R.id.mLinMessage)
        // Logged out, the message row starts the login screen instead of the message centre.
        val login = HomeKit.startedOf(LoginActivity::class.java)
        HomeKit.login(server)
        // The OK result goes to the main activity, whose handling then starts the message centre.
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, null)
        TestApp.idle()
        TestApp.launch<ConversationListActivity>(HomeKit.startedOf(ConversationListActivity::class.java))
        HomeKit.await { "系统消息" in texts() }
    }

    /**
     * Walks each window's view tree depth first and collects the number from every view with id
     * mQBadgeView, whose tag holds its QBadgeView; the list follows window order, then child
     * order.
     */
    private fun badges() = HomeKit.windows().flatMap { root ->
        val found = mutableListOf<Int>()
        fun walk(v: android.view.View) {
            if (v.id == R.id.mQBadgeView) found += (v.tag as QBadgeView).badgeNumber
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
        found
    }

    @Test
    fun systemMessagesArePagedWithRefreshAndLoadMore() {
        // Pads the server's messages up to 12, more than one page of ten; the day is size % 9 + 1,
        // one digit, so a list of 4 gives day 5 and of 9 gives day 1.
        synchronized(server.state()) {
            val messages = server.state().messages
            while (messages.size < 12) messages.add(State.Message().apply {
                id = 100 + messages.size; title = "公告${messages.size}"; message = "内容${messages.size}"
                pushTime = "2026-11-0${messages.size % 9 + 1} 08:00:00"
            })
        }
        // Read after padding; a seed of 12 or more gets nothing added, and the total is then the
        // seed's size.
        val total = synchronized(server.state()) { server.state().messages.size }
        fix()
        HomeKit.login(server)
        click(HomeKit.home().requireView(), R.id.mLinMessage)
        HomeKit.next<ConversationListActivity>()
        HomeKit.await { "系统消息" in texts() }
        tap("系统消息")
        val sys = HomeKit.next<SysMessageActivity>()
        val list = sys.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mRecyclerView)
        TestApp.idle(300)
        // The first page holds ten rows.
        HomeKit.await { list.adapter!!.itemCount == 10 }
        assertTrue("平台公告" in texts() || "会员活动" in texts())
        // The rows show one of two category names.
        TestApp.idle(1000) // the refresh ends; a load-more asked for before then is dropped
        // Load-more is started by hand, not by scrolling; after it the list must hold every
        // message.
        sys.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.mSmartRefreshLayout).autoLoadMore()
        TestApp.idle(500)
        HomeKit.await { list.adapter!!.itemCount == total }
    }

    @Test
    @Config(qualifiers = "h2400dp")
    fun anOrderMessageOpensItsWaybillOrTheFinishedOrCancelledWaybillsPage() {
        fix()
        val phone = HomeKit.login(server)
        synchronized(server.state()) {
            val st = server.state()
            val d = st.driverByPhone(phone)
            // Three cargo orders that the platform dispatches to the driver; the second is finished abnormally
            // since, the third cancelled.
            val orders = (1..3).map { n ->
                BackendServer.GSON.fromJson(BackendServer.GSON.toJson(st.cargoOrders[0]), State.CargoOrder::class.java)
                    .apply { orderSn = "GDH$phone$n"; orderStatus = 1 }.also { st.cargoOrders.add(it) }
            }
            // Dispatching gives each order a waybill for the driver, found next by matching its
            // order.
            orders.forEach { WaybillRoutes.dispatch(st, d, it.orderSn) }
            val waybills = st.area(WaybillRoutes.Book::class.java).waybills.filter { it.order in orders }
            waybills[1].status = 310
            waybills[2].status = 401
            // The messages carry types 100, 300 and 400, each with its waybill's transport number
            // and order.
            HomeRoutes.orderMessage(st, d, "派单通知", "您有新的运单", waybills[0].transportSn, 100, orders[0])
            HomeRoutes.orderMessage(st, d, "运单完成", "运单已完成", waybills[1].transportSn, 300, orders[1])
            HomeRoutes.orderMessage(st, d, "运单取消", "运单已取消", waybills[2].transportSn, 400, orders[2])
        }
        click(HomeKit.home().requireView(), R.id.mLinMessage)
        HomeKit.next<ConversationListActivity>()
        TestApp.idle(300)
        HomeKit.await { "订单消息" in texts() }
        tap("订单消息")
        val messagePage = HomeKit.next<OrderMessageActivity>()
        TestApp.idle(300)
        HomeKit.await { "您有新的运单" in texts() && "运单已完成" in texts() && "运单已取消" in texts() }
        val end = synchronized(server.state()) { server.state().cargoOrders[0].endAddressList[0] }
        // The rows show the copied order's end address as its name, a line break, then contact and
        // phone.
        assertTrue(texts().contains("${end.addressName}\n${end.contact} ${end.contactPhone}"))

        // A scheduled order's message comes first after a refresh, in a row that showed an instant order.
        synchronized(server.state()) {
            val st = server.state()
            // previewFlag 1 on the first order makes its new message show as a scheduled one; this
            // message has an empty transport number.
            val o = st.cargoOrders.first { it.orderSn == "GDH${phone}1" }.apply { previewFlag = 1 }
            HomeRoutes.orderMessage(st, st.driverByPhone(phone), "派单通知", "您有新的预约运单", "", 100, o)
        }
        val refresh = messagePage.findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
        // A refresh still running from the page's first load is waited out before a new one is
        // started.
        HomeKit.await { refresh.state == RefreshState.None }
        refresh.autoRefresh()
        HomeKit.await { "您有新的预约运单" in texts() && refresh.state == RefreshState.None }
        // The new message is the first row after refreshing; its status is shown in a colour other
        // than ui_color_666b8c.
        val status = messagePage.findViewById<RecyclerView>(R.id.mRecyclerView).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<TextView>(R.id.mOrderStatus)
        assertEquals("预约", status.text)
        assertNotEquals(messagePage.getColor(R.color.ui_color_666b8c), status.currentTextColor)

        // The finished and cancelled messages open web pages by path, checked by startedPage; the
        // first message opens the native waybill details.
        for ((message, page) in listOf("运单已完成" to "/waybill-detail-over", "运单已取消" to "/waybill-detail-cancel")) {
            tap(message)
            startedPage(page)
        }
        tap("您有新的运单")
        HomeKit.await { runCatching { HomeKit.startedOf(OrderDetailsActivity::class.java) }.isSuccess }
    }

    @Test
    fun servicePageActionsDoWhatTheyName() {
        // Logged out so that the friend-comment action further down must start the login screen.
        LocUser.loginOut()
        fix()
        val home = HomeKit.home()
        // Waits for organisation 1 first, so the changeOrgId step below has a known start.
        TestApp.waitUntil { HomeViewModel.mLocOrgBean?.orgId == "1" }
        // An action of the dashboard opens its service page.
        js(web(home.requireView(), R.id.mWebView), "maintenanceService")
        val page = HomeKit.next<HomeWeActivity>()
        assertEquals(H5Route.MAINTENANCE_SERIVCE, page.intent.getStringExtra("url"))
        // The maintenance page asks for location permission.
        assertTrue(page.needLocationPermission())
        val web = web(page.window.decorView, R.id.mWebLayout)

        js(web, "carShopHailingDetail", """{"companyId":"5"}""")
        var sub = HomeKit.startedOf(HomeWeActivity::class.java)
        assertTrue(sub.getStringExtra("url")!!.endsWith("/car-shop-hailing-detail"))
        // Sub-pages get their data through the jsFunction extra: for the company case the
        // function's name is checked, for the appointment the set latitude 39.915.
        assertTrue("getCarShowHailingCompanyId" in sub.getStringExtra("jsFunction")!!)

        js(web, "carModelAppointmentNextView", """{"id":"9"}""")
        sub = HomeKit.startedOf(HomeWeActivity::class.java)
        assertTrue(sub.getStringExtra("jsFunction")!!.contains("\"lat\":39.915"))

        // The organisation a page posts becomes the one the order screens send.
        js(web, "changeOrgId", """{"orgId":"2","orgName":"保定服务中心"}""")
        // changeOrgId updates HomeViewModel's organisation and the home tab's label, though the
        // page runs in another activity.
        assertEquals("2", HomeViewModel.mLocOrgBean?.orgId)
        assertEquals("保定服务中心", home.requireView().findViewById<TextView>(R.id.mLoc).text)

        js(web, "lookUpCarFriendComment", """{"carId":"9"}""")
        HomeKit.startedOf(LoginActivity::class.java)

        js(web, "vehicleTowing")
        assertEquals(H5Route.VEHICLE_TOWING, HomeKit.startedOf(HomeWeActivity::class.java).getStringExtra("url"))

        js(web, "goBackBook")
        // goBackBook finishes the service page itself.
        assertTrue(page.isFinishing)
    }
}
