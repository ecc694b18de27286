/*
 * Turns user-account actions into server calls. Each setter writes a request into a private
 * MutableLiveData, and the matching public switchMap LiveData calls the Repository with it and
 * forwards the result. A screen must observe that public LiveData for the call to run, because
 * switchMap only follows its source while observed. Setters assign value, so they must run on the
 * main thread. requestDictType and requestSwitchUnit instead return the Repository's LiveData
 * directly, with a new call each time.
 */
package com.lannenex.hydrometeorological.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.DictBean
import com.lannenex.hydrometeorological.logic.model.ForgetPswRequestBean
import com.lannenex.hydrometeorological.logic.model.LoginRequestBean
import com.lannenex.hydrometeorological.logic.model.NickOrIconRequestBean
import com.lannenex.hydrometeorological.logic.model.RequestImportUserInfo
import com.lannenex.hydrometeorological.logic.model.ResetPwdBean
import com.lannenex.hydrometeorological.logic.model.SwitchUnitRequestBean

class UserViewModel : ViewModel() {
    var phoneName: String? = null
    var phoneCode: String? = null
    var getCodeType = -1

    private val nickOrIconRequestBean = MutableLiveData<NickOrIconRequestBean>()
    val nickOrIconBean = nickOrIconRequestBean.switchMap {
        Repository.updateNick(it)
    }

    /**
     * 忘记密码
     */
    private val forgetPswBean = MutableLiveData<ForgetPswRequestBean>()
    val requestForgetData = forgetPswBean.switchMap {
        Repository.resetForgetPsw(it)
    }

    /**
     * 重置密码
     */
    private val resetPwdBean = MutableLiveData<ResetPwdBean>()
    val resetData = resetPwdBean.switchMap {
        Repository.resetPwd(it)
    }


    /**
     * 退出登录
     */
    private val logout = MutableLiveData<Any>()
    val requestLogout = logout.switchMap {
        Repository.requestLogout()
    }

    private val loginRequest = MutableLiveData<LoginRequestBean>()
    val loginData = loginRequest.switchMap {
        Repository.requestLogin(it)
    }

    fun requestDictType(): LiveData<Result<List<DictBean>>> {
        return Repository.requestDictType()
    }

    fun requestSwitchUnit(distance: Boolean, temperature: Boolean): LiveData<Result<Any>> {

        return Repository.requestSwitchUnit(
            SwitchUnitRequestBean(
                distance = if (distance) 1 else 0,
                temperature = if (temperature) 1 else 0
            )
        )
    }


    //修改用戶名
    fun setNick(nick: String) {
        // Passes an empty icon URL, so only the nickname is supplied.
        setNick("", nick)
    }

    fun setNick(iconUrl: String, nick: String) {
        nickOrIconRequestBean.value = NickOrIconRequestBean(iconUrl, nick)

    }

    /**
     * 去修改密码
     */
    fun requestForgetPsw(bean: ForgetPswRequestBean) {
        forgetPswBean.value = bean
    }

    /**
     * 修改密码
     */
    fun resetPwd(psw: String) {
        resetPwdBean.value = ResetPwdBean(psw)
    }

    /**
     * 退出登录
     */
    fun requestLogout() {
        // Writes the current value back; nothing else sets it, so it stays null. Assigning still
        // dispatches, so switchMap calls requestLogout again on every call.
        logout.value = logout.value
    }

    /**登录（loginType 1 — 手机号密码登录，2 — 手机号验证码登录）
     * @param _phone 手机号码
     * @param _psw 密码
     */
    fun loginPsw(_phone : String,_psw : String) {
        // Password login is type 1 with the code left empty; the fixed uuid and zone are the same
        // ones setLoginWithCode sends.
        loginRequest.value = (LoginRequestBean("", _psw, type = 1, username = _phone, uuid = "1312312", zone = "86"))
    }

    fun setLoginWithCode(
        _code: String,
        _phone: String,
    ) {
        // Code login is type 2; both login types report on loginData because they share
        // loginRequest.
        loginRequest.value = (LoginRequestBean(code = _code, type = 2, username = _phone, uuid = "1312312", zone = "86"))
    }

    /**
     * 完善信息
     */
    private val userInfoRespBean by lazy { MutableLiveData<RequestImportUserInfo>() }
    val getImproveUserInfo = userInfoRespBean.switchMap {
        Repository.updateImproveUserInfo(it)
    }

    fun getImproveUserInfo(info: RequestImportUserInfo) {
        // Shares its name with the property above; setting the value runs updateImproveUserInfo
        // for observers of that property.
        userInfoRespBean.value = info
    }
}
