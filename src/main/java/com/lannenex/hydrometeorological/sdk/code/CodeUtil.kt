/*
 * Wraps MobSDK services: privacy-grant submission, SecVerify one-tap phone login, and SMSSDK
 * verification codes. The SDK requires the privacy grant before pre-verification.
 * submitPrivacyGrantResultAndRequestPerVerify chains the two, and preVerify runs only after the
 * grant succeeds. verify configures the login page, calls WPopup.ws(), and calls WPopup.wd() when
 * it finishes. The SMS helpers pass calls straight to SMSSDK, and their results come back only
 * through an EventHandler registered here. The object keeps no state of its own; settings such as
 * the timeout and adapter class live inside SecVerify.
 */
package com.lannenex.hydrometeorological.sdk.code

import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK

import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.log.KLog
import com.mob.MobSDK
import com.mob.OperationCallback
import com.mob.secverify.GetTokenCallback
import com.mob.secverify.PreVerifyCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.UiLocationHelper
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult
import com.mob.secverify.ui.component.CommonProgressDialog

object CodeUtil {
    /**
     * The default callback only logs the outcome. Pass a real callback to react to failure.
     */
    fun submitPrivacyGrantResult(
        granted: Boolean,callback:OperationCallback<Void> = object : OperationCallback<Void>() {
        override fun onComplete(p0: Void?) {
            KLog.e("隐私政策授权结果提交：成功")
        }

        override fun onFailure(t: Throwable) {
            KLog.e("隐私政策授权结果提交：失败")
        }

    }):Unit{
        MobSDK.submitPolicyGrantResult(granted,callback)
    }
    /**
     * 注：您集成SDK时，请在用户同意《用户协议与隐私政策》之后调用
     */
    fun submitPrivacyGrantResultAndRequestPerVerify(callBack: PreVerifyCallback? = null){
        // Catches only exceptions thrown synchronously during submission. In that case callBack is
        // never invoked.
        try {
            submitPrivacyGrantResult(true,object : OperationCallback<Void>(){
                override fun onComplete(p0: Void?) {
                    KLog.e("隐私政策授权结果提交：成功")
                    // Pre-verification starts only after the grant result is accepted. On failure
                    // callBack gets onFailure without an exception.
                    preVerify(callBack)
                }

                override fun onFailure(t: Throwable) {
                    KLog.e("隐私政策授权结果提交：失败")
                    callBack?.onFailure(null)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun isVerifySupport():Boolean{
        return SecVerify.isVerifySupport()
    }

    /**
     * 注意要主动调用 MobSDK 的 submitPolicyGrantResult()
     * 可以用这个方法合二为一
     */
    fun preVerify(callBack: PreVerifyCallback? = null){
        try {
            // The 5000 ms timeout is set before preVerify so it applies to this and later
            // SecVerify calls.
            SecVerify.setTimeOut(5000)
            SecVerify.setDebugMode(true)
            // Forwards both outcomes to the optional callBack. With a null callBack the result is
            // only logged.
            SecVerify.preVerify(object : PreVerifyCallback() {
                override fun onComplete(data: Void?) {
                    KLog.e("预登录成功:$data")
                    callBack?.onComplete(data)
                }

                override fun onFailure(verifyException: VerifyException?) {
                    KLog.e("预登录失败:$verifyException")
                    callBack?.onFailure(verifyException)
                }
            })

        } catch (e: Exception) {
            // A synchronous exception is logged here and callBack gets no call.
            KLog.e("预登录报错:" + e.message)
            e.printStackTrace()
        }
    }
    /**
     * 使用你自定义页面，需要调用 setOtherOAuthPageCallBack 方法
     */
    fun verify(getTokenCallback: GetTokenCallback){
        // Filled in just before SecVerify.verify. pageOpenCallback subtracts it, so a page opening
        // 350 ms after the verify call logs "350ms".
        var time = 0L
        // Only the adapter's class is handed to SecVerify; the instance created here is discarded.
        SecVerify.setAdapterClass(MobLoginViewAdapter().javaClass)
        SecVerify.autoFinishOAuthPage(false); //true为倒计时结束自动关闭拉起页面；false为倒计时结束不会自动关闭一键登录页面。
        WPopup.ws()
        // Every page callback only logs, except pageCloseCallback, which also walks the recorded
        // view locations.
        SecVerify.OtherOAuthPageCallBack{
            it.pageOpenCallback {
                KLog.e("页面打开回调:" + System.currentTimeMillis() + " pageOpened")
                KLog.e((System.currentTimeMillis() - time).toString() + "ms is the time pageOpen take ")
            }

            it.loginBtnClickedCallback {
                KLog.e("登录 Btn 点击回调:" + System.currentTimeMillis() + " loginBtnClicked")
            }

            it.agreementPageClosedCallback {
                KLog.e("协议页面关闭回调:" + System.currentTimeMillis() + " agreementPageClosed")
            }

            it.agreementPageOpenedCallback {
                KLog.e("协议页面打开回调:" + System.currentTimeMillis() + " agreementPageOpened")
            }

            it.cusAgreement1ClickedCallback {
                KLog.e("cus 协议 1 点击回调:" + System.currentTimeMillis() + " cusAgreement1ClickedCallback")
            }

            it.cusAgreement2ClickedCallback {
                KLog.e("cus 协议 2 点击回调:" + System.currentTimeMillis() + " cusAgreement2ClickedCallback")
            }

            it.checkboxStatusChangedCallback { status ->
                KLog.e("复选框状态更改回调:" + System.currentTimeMillis() + " current status is " + status)
            }

            it.pageCloseCallback {
                KLog.e("页面关闭回调:" + System.currentTimeMillis() + " pageClosed")

                // A null map ends only this lambda, not verify.
                val viewLocations = UiLocationHelper.getInstance().viewLocations
                    ?: return@pageCloseCallback

                val keyIterator: Iterator<*> = viewLocations.keys.iterator()

                while (keyIterator.hasNext()) {
                    // Keys are cast to String and the location values to Int. Any other type
                    // throws ClassCastException inside the callback.
                    val s = keyIterator.next() as String
                    val viewLocation = viewLocations[s]
                    if (viewLocation != null && viewLocation.size > 0) {
                        val locationIterator: Iterator<*> = viewLocation.iterator()
                        while (locationIterator.hasNext()) {
                            val l = locationIterator.next() as Int
                            KLog.e("界面关闭:$l ")
                        }
                    }
                }

            }
            }


        // The closure captures this var, so assigning it here is what gives pageOpenCallback its
        // start time.
        time = System.currentTimeMillis()
        // The first lambda receives status codes while login proceeds. Every code except the
        // in-progress one triggers WPopup.wd().
        SecVerify.verify({ code: Int, msg: String? ->
            KLog.e("登录状态码:" + code + " " + msg)
            // 6119140：正在登录中
            if (code != 6119140) {
                WPopup.wd()
            }
        }, object : GetTokenCallback() {
            override fun onComplete(data: VerifyResult?) {
                KLog.e( "登录成功($data)")
                // Closes the SDK progress dialog before the caller sees the token.
                CommonProgressDialog.dismissProgressDialog()
                getTokenCallback.onComplete(data)
                WPopup.wd()
                // The page is not closed automatically (autoFinishOAuthPage(false)): with the token in hand it goes.
                SecVerify.finishOAuthPage()
            }
            // The page is not finished here, so after a failure the login page stays open.
            override fun onFailure(verifyException: VerifyException?) {
                CommonProgressDialog.dismissProgressDialog()
                showVerifyException(verifyException)
                getTokenCallback.onFailure(verifyException)
                WPopup.wd()
            }
        })

    }

    /**
     * A null exception returns without logging.
     */
    internal fun showVerifyException(e: VerifyException?) {
        if (e == null){
            return
        }

        val cause = e.cause
        val causeMsg = cause?.message
        val errorCode = e.code
        val msg = e.message
        KLog.e("登录失败 failed:" + e.message + " 错误码: " + errorCode + "\n错误信息: " + msg + "\n详细信息: " + causeMsg)
    }


    /**
     * The handler receives the results of getVerificationCode and submitVerificationCode. Pair
     * each registration with unregisterEventHandler to stop delivery.
     */
    fun registerEventHandler(event: EventHandler){
        SMSSDK.registerEventHandler(event)
    }
    fun unregisterEventHandler(event: EventHandler){
        SMSSDK.unregisterEventHandler(event)
    }

    /**
     * 获取验证码
     */
    fun getVerificationCode(phone: String){
        // The country code is fixed at "86", so the phone number is sent without a prefix.
        SMSSDK.getVerificationCode("86",phone)
    }

    /**
     * 提交验证码
     */
    fun submitVerificationCode(phone: String,code: String){
        // Success or failure arrives through the registered EventHandler, not as a return value.
        SMSSDK.submitVerificationCode("86",phone,code)
    }

}
