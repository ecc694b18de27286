/*
 * Keeps location running as a foreground service. The LocationManager is built and initialized
 * once in onCreate, and its listener only logs each fix. Any intent that carries an action re-arms
 * an exact alarm 15 seconds ahead and starts location. That alarm sends the start action back to
 * this service, so the cycle repeats while alarms keep firing. The start action also posts the
 * persistent notification and takes the CPU and Wi-Fi locks, while the stop action and onDestroy
 * go through stop(), which releases the locks, cancels the alarm, stops location and removes the
 * notification.
 */
package com.lannenex.sdklibrary.gaode

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.util.Log
import androidx.core.app.NotificationCompat
import com.amap.api.location.AMapLocation
import com.lannenex.sdklibrary.R
import java.util.Date

class GaoDeForegroundService : Service() {

    var TAG = "ForegroundService"

    var locationManager: LocationManager? = null
    var wakeLock: PowerManager.WakeLock? = null
    var wifiLock: WifiManager.WifiLock? = null
    /**
     * Holds the alarm's PendingIntent so stopAlarmTask can cancel it, and stays null until
     * startAlarmTask has run once.
     */
    var pendingIntent: PendingIntent? = null
    /**
     * The same ID is used for the builder and for the channel created on Android O and later, so
     * the notification lands in that channel.
     */
    private val NOTIFICATION_CHANNEL_ID = "1"

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        locationManager = LocationManager(this)
        locationManager?.setLocationListener(object : LocationManager.LocationListener{
            // Returns true after logging, and does nothing else with the fix.
            override fun onLocationChanged(msg: AMapLocation?): Boolean {
                Log.d(TAG, "onLocationChanged:$msg")
                return true
            }

        })
        locationManager?.initLocation()
    }

    private fun init() {
       locationManager?.startLocation()
    }

    /**
     * An intent without an action only logs the restart banner, and a null intent does nothing
     * here; both fall through to the base implementation.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            if (intent?.action != null) {
                when (intent.action) {
                    "com.action.startforeground" -> {
                        Log.i(TAG, "Received Start Foreground Intent ")
                        notificate()
                        initLocker()
                    }
                    "com.action.stopforeground" -> {
                        Log.i(TAG, "Received Stop Foreground Intent")
                        stop()
                        stopSelf()
                    }
                }
                // Runs after either branch and also for unknown actions. Each call pushes the
                // alarm to 15 s from now, so the start action is re-delivered about every 15 s,
                // re-posting the notification and re-acquiring the locks.
                startAlarmTask()
                init()
                return START_STICKY
            } else if (intent != null) {
                Log.e(
                    TAG, """
                 ==========================
                 ==========================
                 异常退出，重启服务
                 =========================
                 ${DateUtils.date2Str(Date(), "yyyy-MM-dd HH:mm:ss")}
                 ==========================
                 =========================
                 """.trimIndent()
                );
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
        // Reached when the intent or its action is null, or when an exception was caught above.
        return super.onStartCommand(intent, flags, startId)
    }

    private fun initLocker() {
        // Both locks are created lazily once and reused. They are not reference-counted, so a
        // single release frees them however many times the repeated start intents acquired them.
        if (wakeLock == null) {
            //保持CPU一直运行，阻止系统进入睡眠状态
            wakeLock = (getSystemService(Context.POWER_SERVICE) as PowerManager)
                .newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK,
                    "foregroundservice: mywakelock"
                )
            wakeLock?.setReferenceCounted(false)
        }
        if (wifiLock == null) {
            wifiLock = (applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
                .createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF,"Gaode location")
            wifiLock?.setReferenceCounted(false)
        }
        try {
            // 3600000 ms is one hour, after which the system drops the wake lock unless it is
            // acquired again.
            wakeLock?.acquire(3600000L)
            wifiLock?.acquire()
        } catch (e: Exception) {
            val str: String = """
                ==========================
                ==========================
                WakeLock错误信息${e.message}
                =========================
                =========================
                """.trimIndent()
            Log.d(TAG, "ERROR:$str")
            // If either acquire fails, any lock that is already held is released.
            releaseLocker()
        }
    }
    private fun releaseLocker(){
        // releasing a lock that is not held throws
        if (wakeLock?.isHeld == true) wakeLock?.release()
        if (wifiLock?.isHeld == true) wifiLock?.release()
    }

    private fun notificate(){
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_logo)
            .setContentTitle("正在运行")
            .setContentText("为您持续定位中")
            .setTicker(getString(R.string.app_name))
            .setWhen(System.currentTimeMillis())
        val notification: Notification = builder.build()
        // On Android O and later, the channel must exist before startForeground posts the
        // notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                getString(R.string.app_name),NotificationManager.IMPORTANCE_DEFAULT
            )
            // Configure the notification channel.
            notificationChannel.description = "正在运行"
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(notificationChannel)
        }
        // The fixed ID 101 means each repeated start replaces the same notification rather than
        // adding another.
        startForeground(101, notification)
    }

    override fun onDestroy() {
        stop()
        super.onDestroy()
    }

    private fun stop() {
        releaseLocker()
        stopAlarmTask()
        locationManager?.stopLocation()
        // Passing true also removes the notification.
        stopForeground(true);
    }

    private fun startAlarmTask() {
        val alarmManager: AlarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val restartServiceIntent = Intent(this, GaoDeForegroundService::class.java)
        restartServiceIntent.action = "com.action.startforeground"
        // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every call. As
        // a result, setExact replaces the earlier alarm instead of stacking a new one.
        pendingIntent = PendingIntent.getService(
            this,
            0,
            restartServiceIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // RTC_WAKEUP wakes the device at wall-clock time; 15 * 1000 = 15000 ms.
        alarmManager.setExact(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + (15 * 1000),
            pendingIntent
        )
    }

    private fun stopAlarmTask() {
        // If startAlarmTask never ran there is nothing to cancel.
        if (pendingIntent != null) {
            val alarmManager: AlarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
        }
    }

    /**
     * Requests permission, initializes and then shows the window, in that order, on the
     * FloatWindowManager singleton.
     */
    fun startFloatWindow() {
        FloatWindowManager.getInstance().requestPermission(this)
        FloatWindowManager.getInstance().initManager(this)
        FloatWindowManager.getInstance().showFloatWindow()
    }

}
