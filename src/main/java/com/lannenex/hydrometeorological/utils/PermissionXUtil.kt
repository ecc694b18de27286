/*
 * Wraps PermissionX runtime permission requests for several feature groups and records denials in
 * a database table through PermissionDao. Each public request method builds its own permission
 * list, some of them depending on API level, and sends it to the list-based permissions(). That
 * method shows a reason dialog with the tip text, passes the result to the caller, and on any
 * denial stores the current time against each denied permission. permissionFloatWindow and
 * permissionBatteryOptimization first filter through permissionCheck, which drops controlled
 * permissions that were already denied earlier on the same calendar day. initDisControlPermission
 * marks the two storage permissions as uncontrolled, so that filter never drops them.
 */
package com.lannenex.hydrometeorological.utils

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.ACTIVITY_RECOGNITION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.FOREGROUND_SERVICE
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECEIVE_BOOT_COMPLETED
import android.Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
import android.Manifest.permission.SYSTEM_ALERT_WINDOW
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.local.sql.dao.PermissionDao
import com.lannenex.hydrometeorological.logic.local.sql.database.AppDatabase
import com.lannenex.hydrometeorological.logic.local.sql.entity.PermissionBean
import com.lannenex.hydrometeorological.utils.log.KLog
import com.permissionx.guolindev.PermissionX
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 申请权限帮助类
 */

object PermissionXUtil {

  /**
   * Created on first use, so the database is not opened until a request or check needs it.
   */
  private val permissionDao: PermissionDao by lazy { AppDatabase.getDatabase().permissionDao() }
  fun startPagePermission(activity: FragmentActivity, callback: (Boolean) -> Unit
  ) {
    // Goes through the vararg overload, which turns the arguments into a list; only allGranted
    // reaches the caller, and the granted and denied lists are dropped.
    permissions(
      activity, activity.getString(R.string.permission_tip), {
        allGranted, grantedList, deniedList ->
        callback.invoke(allGranted)
      },
      WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE
    )
  }

  fun permissionLocation(
    activity: FragmentActivity,
    callback: (Boolean) -> Unit
  ) {
    val permissions = arrayListOf(
      ACCESS_FINE_LOCATION,
      WRITE_EXTERNAL_STORAGE,READ_EXTERNAL_STORAGE
    )
    // FOREGROUND_SERVICE is added only on API 28 and above, so older devices get the
    // three-permission list.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      permissions.add(FOREGROUND_SERVICE)
    }
    permissions(activity, activity.getString(R.string.permission_tip),permissions , {
      allGranted, grantedList, deniedList ->
      callback.invoke(allGranted)
    })
  }
  //申请摄像头权限
  fun permissionCamera(
    activity: FragmentActivity,
    callback: (Boolean) -> Unit
  ) {
    permissions(activity, activity.getString(R.string.permission_tip),listOf(
      CAMERA,
      WRITE_EXTERNAL_STORAGE,READ_EXTERNAL_STORAGE
    ) , {
        allGranted, grantedList, deniedList ->
      callback.invoke(allGranted)
    })
  }

  fun permissionDownLoad(
    activity: FragmentActivity,
    callback: (Boolean) -> Unit
  ) {
    permissions(activity, activity.getString(R.string.permission_tip),listOf(
      WRITE_EXTERNAL_STORAGE,READ_EXTERNAL_STORAGE
    ) , {
        allGranted, grantedList, deniedList ->
      callback.invoke(allGranted)
    })
  }

/**
 * 申请后台定位权限
 */
  fun permissionBackgroundLocation(
    activity: FragmentActivity,
    callback: (Boolean) -> Unit
  ) {
    // From Q onward background location is requested together with fine location; below Q the call
    // falls back to permissionLocation, and its result goes to the same callback.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      permissions(activity, activity.getString(R.string.permission_tip),
        listOf(
          ACCESS_FINE_LOCATION,
          ACCESS_BACKGROUND_LOCATION,
          REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
          RECEIVE_BOOT_COMPLETED
        )
        ,{
          allGranted, grantedList, deniedList ->
          callback.invoke(allGranted)
        })
    } else {
      permissionLocation(activity, callback)
    }
  }

  fun permissionFloatWindow(
    activity: FragmentActivity,
    callback: (Boolean) -> Unit
  ) {
    // Returns an empty list when SYSTEM_ALERT_WINDOW is controlled and was already denied earlier
    // today.
    val permissions = permissionCheck(
      listOf(
        SYSTEM_ALERT_WINDOW
      )
    )
    // A filtered-out request reports false and shows a toast without opening any dialog, so the
    // user is asked at most once per day after a denial.
    if (permissions.isEmpty()){
      callback.invoke(false)
      showToast("权限被拒绝")
      return
    }
    permissions(activity, activity.getString(R.string.permission_tip),permissions , {
        allGranted, grantedList, deniedList ->
      callback.invoke(allGranted)
    })
  }

  fun permissionBatteryOptimization(
    activity: FragmentActivity, callback: (Boolean) -> Unit
  ) {
    // Below M the request is skipped and treated as granted.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      val permissions = permissionCheck(
        listOf(
          REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
        )
      )
      if (permissions.isEmpty()){
        callback.invoke(false)
        showToast("权限被拒绝")
       return
      }
      permissions(activity, activity.getString(R.string.permission_tip),permissions , {
          allGranted, grantedList, deniedList ->
        callback.invoke(allGranted)
      })
    }else{
      callback.invoke(true)
    }
  }


  fun permissionRecognition(
    activity: FragmentActivity, callback: (Boolean) -> Unit
  ) {
    // ACTIVITY_RECOGNITION is only requested on Q and above; older versions report true without
    // asking.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      permissions(activity, activity.getString(R.string.permission_tip), listOf(
          ACTIVITY_RECOGNITION
      ) , {
          allGranted, grantedList, deniedList ->
        callback.invoke(allGranted)
      })
    }else{
      callback.invoke(true)
    }
  }

  private fun permissions(
    activity: FragmentActivity,
    tipMsg: String,
    callback: (Boolean, List<String>, List<String>) -> Unit,
    vararg permissions: String
  ) {
    permissions(activity, tipMsg, listOf(*permissions), callback)
  }

  /**
   * 申请权限
   * 包括权限申请过程中给用户讲解权限用途的逻辑
   * @param activity FragmentActivity
   * @param tipMsg String 讲解权限用途的提示
   * @param permissions List<String> 需要的权限
   * @param callback 申请结果回调: 是否全部通过, 通过列表, 拒绝列表
   */
  fun permissions(
    activity: FragmentActivity,
    tipMsg: String,
    permissions: List<String>,
    callback: (Boolean, List<String>, List<String>) -> Unit
  ) {
    KLog.d("申请的所有权限列表:$permissions")
    // onExplainRequestReason receives only the permissions still denied and shows tipMsg with
    // confirm and cancel buttons before asking again.
    PermissionX.init(activity)
      .permissions(permissions)
      .onExplainRequestReason { scope, deniedList, beforeRequest ->
        KLog.d("需要申请的权限列表:$deniedList")
        scope.showRequestReasonDialog(
          deniedList,
          tipMsg,
          activity.getString(R.string.confirm),
          activity.getString(R.string.cancel)
        )
      }
      .request { allGranted, grantedList, deniedList ->
        KLog.e("申请权限通过列表:$grantedList," + " 拒绝列表:$deniedList")
        // The caller hears the result before the denial times are stored and before the toast
        // appears.
        callback.invoke(allGranted, grantedList, deniedList)
        if (allGranted) {
          KLog.d("所有申请的权限都已通过")
        } else {
          // These stored times are what permissionCheck later compares with today's date.
          upDatePermission(permissions = deniedList)
          showToast("权限被拒绝")
        }
      }
  }

  /**
   * Looks up the row by name and inserts one with latestTime 0 when it is missing. An existing row
   * is changed only when its isControl is nonzero and differs from the argument, so 0 is never
   * replaced: a stored 1 asked with 0 becomes 0, but a stored 0 asked with 1 stays 0.
   */
  private fun hasPermissionCheck(permissions: String,isControl:Int = 1) : PermissionBean {
    var permissionBean = permissionDao.selectByName(permissions)
    if (permissionBean == null){
      permissionBean = PermissionBean(permissions, 0L, isControl)
      permissionDao.insertPermissionData(permissionBean)
    }else if (permissionBean.isControl != isControl && permissionBean.isControl !=0){
      permissionBean.isControl = isControl
      permissionDao.updateupdatePermissionData(permissionBean.id,permissionBean.isControl)
    }
    KLog.d("hasPermissionCheck=:$permissionBean")
    return permissionBean
  }

  /**
   * 检查
   * 申请的权限是否需要检查此次申请的时间,防止过于频繁
   * @param permissions List<String>
   * @return List<String>
   */
  private fun permissionCheck(permissions: List<String>) : List<String>{
    val permissionList = arrayListOf<String>()
    permissions.forEach {
      if (it != null){
        val permission = hasPermissionCheck(it)
        // Uncontrolled permissions are always kept, whatever their stored time.
        if (permission.isControl == 0){
          permissionList.add(it)
        }else{
          // A controlled permission is kept unless its last denial fell on today's date. Denied at
          // 09:00 and checked at 18:00, it is dropped; checked the next morning, it is kept. A new
          // row with latestTime 0 also passes.
          if (!checkSameDay(permission.latestTime,DateUtil.getCurrentTimestamp())){
            permissionList.add(it)
          }
        }
      }
    }
    KLog.d("permissionCheck=permissions:$permissions\n permissionList:$permissionList")
    return permissionList

  }




  private fun upDatePermission(permissions:List<String>){
    KLog.d("upDatePermission:$permissions")
    permissions.forEach {
      // Stamps each denied permission by name with the current time.
      permissionDao.updateupdatePermissionData(it, DateUtil.getCurrentTimestamp())
    }
  }

  private fun checkSameDay(times1:Long,times2:Long):Boolean{
    KLog.d("checkSameDay===")
    // Compares calendar dates as yyyyMMdd strings in the default time zone, not a 24-hour window:
    // 23:59 and 00:01 the next day count as different days.
    val sdf = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
    val date1 = sdf.format(times1)
    val date2 = sdf.format(times2)
    return date1 == date2
  }

  /**
   * Writes isControl 0 for both storage permissions, adding the rows if they are missing, so
   * permissionCheck never filters them.
   */
  fun initDisControlPermission(){
    KLog.d("initDisControlPermission===")
    listOf(WRITE_EXTERNAL_STORAGE,READ_EXTERNAL_STORAGE).forEach {
      hasPermissionCheck(it,0)
    }
  }
}
