/*
 * Account actions (nickname change, user info, forgotten and reset password, logout, login) work
 * as trigger and result pairs. Each setter writes a private MutableLiveData, and switchMap turns
 * every new value into a fresh Repository call whose Result LiveData replaces the previous one.
 * Setters assign value, so they must run on the main thread. Results arrive only while the exposed
 * LiveData is observed.
 */
package com.lannenex.hydrometeorological.ui.mv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.ForgetPswRequestBean
import com.lannenex.hydrometeorological.logic.model.HMBaseBean
import com.lannenex.hydrometeorological.logic.model.LoginData
import com.lannenex.hydrometeorological.logic.model.LoginRequestBean
import com.lannenex.hydrometeorological.logic.model.NickOrIconRequestBean
import com.lannenex.hydrometeorological.logic.model.ResetPwdBean
import com.lannenex.hydrometeorological.logic.model.SwitchUnitRequestBean
import com.lannenex.hydrometeorological.logic.model.UserInfoData

class UserViewModel : ViewModel() {
    private val nickOrIconRequestBean = MutableLiveData<NickOrIconRequestBean>()
    /**
     * Every assignment to nickOrIconRequestBean, even an equal bean, reruns Repository.updateNick,
     * and the new source replaces the old one.
     */
    val nickOrIconBean:LiveData<Result<Int?>> = nickOrIconRequestBean.switchMap {
        Repository.updateNick(it)
    }
    //修改昵称，头像

    private val userInfoNo = MutableLiveData<Int>()
    val userInfo:LiveData<Result<UserInfoData>> = userInfoNo.switchMap {
        // runCatching turns an exception from userInfo() or data() into Result.failure, so
        // observers get errors as values instead of a crash.
        liveData { emit(runCatching { Repository.userInfo().data() }) }
    }
    //获取用户信息

    private val forgetPswBean = MutableLiveData<ForgetPswRequestBean>()
    val requestForgetData:LiveData<Result<String>> = forgetPswBean.switchMap {
        Repository.resetForgetPsw(it)
    }
    //重置密码

    private val resetPwdBean = MutableLiveData<ResetPwdBean>()
    val resetData:LiveData<Result<Any?>> = resetPwdBean.switchMap {
        Repository.resetPwd(it)
    }

    private val logout = MutableLiveData<Any>()
    val requestLogout:LiveData<Result<Any>> = logout.switchMap {
        Repository.requestLogout()
    }
    //登出接口

    //字典获取
    fun requestDictType() = Repository.requestDictType()

    //切换单位
    //0 米/厘米（/m），1 英里/英寸（ft）。温度0 摄氏度（℃）， 1 华氏度（℉）
    fun requestSwitchUnit(distance:Boolean,temperature:Boolean) = Repository.requestSwitchUnit(
        SwitchUnitRequestBean(if (distance) 1 else 0, if (temperature) 1 else 0))


    //设置昵称
    fun setNick(nick:String){
        nickOrIconRequestBean.value = NickOrIconRequestBean("",nick)
    }


    //查询用户信息
    fun getUserInfo(){
        // Reassigning the current value, which is null on the first call, still dispatches, so
        // this refires the switchMap without any payload.
        userInfoNo.value = userInfoNo.value
    }

    //请求忘记密码接口。传入参数
    fun requestForgetPsw(bean:ForgetPswRequestBean){
        forgetPswBean.value = bean
    }

    //重置密码
    fun resetPwd(psw:String){
        resetPwdBean.value = ResetPwdBean(psw)
    }

    //登出
    fun requestLogout(){
        // This uses the same re-emit as getUserInfo, because logout carries no data.
        logout.value = logout.value
    }

    //登录处理数据
    private val loginRequest = MutableLiveData<LoginRequestBean>()
    val loginData:LiveData<Result<HMBaseBean<LoginData>>> = loginRequest.switchMap { loginBean ->
        Repository.requestLogin(loginBean)
    }

    //密码登录
    fun loginPsw(_phone:String,_psw:String){
        // Login type 1 sends the password with an empty code. setLoginWithCode sends type 2 with
        // the two swapped, and both share the same last two fixed arguments.
        loginRequest.value = LoginRequestBean("",_psw,1,_phone,"1312312","86")
    }

    //验证码登录
    fun setLoginWithCode(_code:String,_phone:String){
        loginRequest.value = LoginRequestBean(_code,"",2,_phone,"1312312","86")
    }

}
