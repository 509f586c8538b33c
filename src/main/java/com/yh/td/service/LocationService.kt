/*
 * Runs the Baidu LocationClient as a started foreground service and passes each location fix on to
 * process-wide fields and registered listeners. onCreate builds the client, applies the options
 * from initLocationOption (high accuracy, bd09ll coordinates, a 20000 ms scan span, address and
 * POI data) and posts the foreground notification. onStartCommand then starts the client if it is
 * not already running. Each fix reaches MyLocationListener, which copies address, city code,
 * coordinates and radius into the companion fields and then calls every listener in the
 * synchronized companion list. onDestroy reverses this: it leaves foreground mode, unregisters the
 * listener and stops the client.
 */
package com.yh.td.service

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import androidx.core.app.ActivityCompat
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.yh.td.MainActivity
import com.yh.td.R
import com.yh.td.utils.LogUtils
import com.yh.td.utils.NotificationUtils

class LocationService : Service() {

    /**
     * Assigned in onCreate, which the system runs before onStartCommand, so the later use there is
     * always initialised.
     */
    private lateinit var locationClient: LocationClient

    val myLocationListener = MyLocationListener()



    companion object {

        // Interval in milliseconds, used both as the scan span and as the time argument of
        // setOpenAutoNotifyMode.
        const val DELAY = 20000

        // Last-known values, readable anywhere in the process while the service runs; they keep
        // these defaults until the first fix arrives.
        var mAddress = "";
        var mCityCode = "";
        var mCityName = "";
        var mLastLongitude = 0.0
        var mLastlatitude = 0.0
        var mRadius = 0.0f

        fun startService(context: Context) {
            // From API 26 a service started this way must call startForeground soon after, which
            // onCreate does.
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(Intent(context, LocationService::class.java))
            } else {
                context.startService(Intent(context, LocationService::class.java))
            }

        }

        /**
         * 多个list
         */
        private val listeners: MutableList<OnLocationChangeListener> = mutableListOf();


        /**
         * 添加一个监听器
         */
        @Synchronized
        fun registerListener(onLocationChangeListener: OnLocationChangeListener) {
            // A duplicate registration is ignored, so each listener is called at most once per
            // fix.
            if (!listeners.contains(onLocationChangeListener)) {
                listeners.add(onLocationChangeListener)
            }
        }

        /**
         * 移除监听器
         */
        @Synchronized
        fun unRegisterListener(onLocationChangeListener: OnLocationChangeListener) {
            listeners.remove(onLocationChangeListener)
        }

        // All three companion methods share one lock, so the list cannot be changed by another
        // thread while the callback walks it.
        @Synchronized
        private fun callRegisterListener(location: BDLocation) {
            listeners.forEach {
                it.onReceiveLocation(location)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!locationClient.isStarted) {
            locationClient.start()
            LogUtils.printLog("开启了定位")
        }
        return START_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        locationClient = LocationClient(this.applicationContext)
        initLocationOption()
        // The client's own foreground mode is turned on only when background location is granted,
        // and it reuses notification id 1, the same id as startForeground below.
        if(ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED){
            locationClient!!.enableLocInForeground(1, createNotification())
        }

        if (Build.VERSION.SDK_INT >= 26) {
            // Pairs with startForegroundService in startService for API 26 and up.
            startForeground(1,createNotification())
        }
    }


    private fun createNotification(): Notification {
        val notification: Notification
        // From API 26 a notification needs a channel, which NotificationUtils supplies; older
        // versions build one directly, and tapping it opens MainActivity in a new task.
        if (Build.VERSION.SDK_INT >= 26) {
            val mNotificationUtils = NotificationUtils(this)
            val builder = mNotificationUtils.getAndroidChannelNotification(
                "正在获取您的位置信息", "位置获取中")
            builder.setVibrate(longArrayOf(0)) //long[]{0} 不震动
            builder.setSound(null)
            notification = builder.build()
        } else {
            val builder: Notification.Builder = Notification.Builder(this)
            val nfIntent = Intent(this, MainActivity::class.java)
            nfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            builder.setContentIntent(
                    PendingIntent.getActivity(this, 0, nfIntent, PendingIntent.FLAG_UPDATE_CURRENT)) // 设置PendingIntent
                    .setContentTitle("正在获取您的位置信息") // 设置下拉列表里的标题
                    .setSmallIcon(R.mipmap.ic_launcher) // 设置状态栏内的小图标
                    .setContentText("位置获取中") // 设置上下文内容
                    .setWhen(System.currentTimeMillis()) // 设置该通知发生的时间
            builder.setSound(null)
            builder.setVibrate(null)
            builder.setVibrate(longArrayOf(0))
            builder.setLights(0, 0, 0)
            builder.setDefaults(Notification.DEFAULT_ALL)
            notification = builder.build() // 获取构建好的Notification
        }
        return notification
    }

    /**
     * 初始化定位参数信息
     */
    private fun initLocationOption() {
        val locationOption = LocationClientOption()

        // Registered before the options are applied; none of this takes effect until start() runs
        // in onStartCommand.
        locationClient.registerLocationListener(myLocationListener)
        //高精度定位模式
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        //可选，设置返回经纬度坐标类型，默认gcj02
        locationOption.setCoorType("bd09ll")
        //可选，设置发起定位请求的间隔，int类型，单位ms   ，  该接口调用时，可以使用 setOpenAutoNotifyMode(int minInterval, int minDistance, int locationMode)
        locationOption.setScanSpan(DELAY)
        //可选，设置是否需要地址信息，默认不需要 要想获得百度定位的各种信息，必须将LocationClientOption.setIsNeedAddress设置为true
        locationOption.setIsNeedAddress(true)

        //设置定位返回信息包含定位点的语义化描述
        locationOption.setIsNeedLocationDescribe(true)

        //设置开启定位手机方向 设置true即可
        locationOption.setNeedDeviceDirect(true)

        //设置开启 位置提醒功能 如果进入您预设的中心点指定半径范围内，则会每1分钟提醒一次，直到退出该范围，为避免过于频繁提醒（您也可以在百度地图上设置提醒半径范围）
        locationOption.setLocationNotify(true)

        //设置后台不被杀死
        locationOption.setIgnoreKillProcess(true)

        //设置是否返回定位位置的语义化描述
        locationOption.setIsNeedLocationDescribe(true)

        //设置是否返回周边poi信息
        locationOption.setIsNeedLocationPoiList(true)

        //设置是否对打开gps的情况做缓存处理 默认true  如果需要在室内做出准确定位，必须调用接口 setIgnoreCacheException
        locationOption.SetIgnoreCacheException(false)

        //设置是否打开gps
        locationOption.setOpenGps(true)


        //设置是否返回海拔高度信息，默认不返回
        locationOption.setIsNeedAltitude(false)

        //运动补偿 上一次和这一次位置滤波 下个位置预测算法
        locationOption.setOpenAutoNotifyMode(10, DELAY, 1);


        // The options are applied only here, after every setter above has run.
        locationClient.setLocOption(locationOption)
    }


    /**
     * 监听定位返回
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            LogUtils.printLog("定位信息 ${location} ${location.city}")
            Log.d("location","当前位置信息--》${location} ${location.city}")
            // A null address or city code becomes an empty string, while an empty city keeps the
            // previous mCityName, so a fix without a city does not clear it.
            mAddress = location.address?.address ?: "";
            mCityCode = location.cityCode ?: "";
            mLastlatitude = location.latitude
            mLastLongitude = location.longitude
            mRadius = location.radius
            if (!TextUtils.isEmpty(location.city)) {
                mCityName = location.city;
            }

            // Listeners run after the fields are updated, so reading mLastlatitude inside a
            // callback gives this fix's value.
            callRegisterListener(location)
        }
    }

    override fun onDestroy() {

        // Foreground mode is left and the listener removed before stop(), so no further fix
        // updates the fields after this.
        locationClient.disableLocInForeground(true)
        locationClient.unRegisterLocationListener(myLocationListener)
        locationClient.stop()
        Log.d("location","当前位置信息---》stop")
        super.onDestroy()
    }

    /**
     * 定位回调
     */
    interface OnLocationChangeListener {
        /**
         * Called on the location client's callback thread with the same BDLocation the service has
         * just stored.
         */
        fun onReceiveLocation(location: BDLocation)
    }

}
