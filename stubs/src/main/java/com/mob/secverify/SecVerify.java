// Stand-in for Mob SecVerify (com.mob:secverify): one-key login without a carrier. The "carrier" is the
// backend stand-in (JVM property hydro.backend.url): verify asks it for a token bound to the SIM's number
// (TelephonyManager line 1; none -> the backend's default SIM) and hands opToken/token/operator to the app.
// No authorization page is shown; its events fire in order (open, login click, close). Results arrive on the main thread.
package com.mob.secverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.mob.MobSDK;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.ui.component.LoginAdapter;

import java.util.UUID;

public class SecVerify {
    public static final int CODE_PAGE_OPENED = 6119140;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static int timeOut = 4000;
    private static boolean debugMode, autoFinish = true;
    private static Class<? extends LoginAdapter> adapterClass;
    private static OAuthPageEventCallback pageEvents;

    public static void setTimeOut(int ms) { timeOut = ms; }
    public static void setDebugMode(boolean debug) { debugMode = debug; }
    public static void setAdapterClass(Class<? extends LoginAdapter> c) { adapterClass = c; }
    public static Class<? extends LoginAdapter> getAdapterClass() { return adapterClass; }
    public static void autoFinishOAuthPage(boolean auto) { autoFinish = auto; }
    public static void finishOAuthPage() {}
    public static void OtherOAuthPageCallBack(OAuthPageEventCallback callback) { pageEvents = callback; }

    private static TelephonyManager telephony() {
        Context c = MobSDK.getContext();
        return c == null ? null : (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** Supported when a SIM is ready and the carrier service (backend stand-in) is configured. */
    public static boolean isVerifySupport() {
        TelephonyManager tm = telephony();
        return MobSDK.backendUrl() != null && tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public static void preVerify(PreVerifyCallback cb) {
        VerifyException e = check();
        MAIN.post(() -> { if (e == null) cb.onComplete(null); else cb.onFailure(e); });
    }

    private static VerifyException check() {
        if (!MobSDK.isPolicyGranted()) return new VerifyException(6119001, "privacy policy not granted");
        if (!isVerifySupport()) return new VerifyException(6119002, "one-key login not supported: no SIM or no carrier service");
        return null;
    }

    public static void verify(PageCallback page, GetTokenCallback cb) {
        VerifyException e = check();
        if (e != null) {
            MAIN.post(() -> { if (page != null) page.pageCallback(e.getCode(), e.getMessage()); cb.onFailure(e); });
            return;
        }
        OAuthPageEventCallback.OAuthPageEventResultCallback ev = new OAuthPageEventCallback.OAuthPageEventResultCallback();
        if (pageEvents != null) pageEvents.initCallback(ev);
        MAIN.post(() -> {
            if (page != null) page.pageCallback(CODE_PAGE_OPENED, "authorization page opened");
            if (ev.pageOpen != null) ev.pageOpen.handle();
            if (ev.loginBtnClicked != null) ev.loginBtnClicked.handle();
        });
        TelephonyManager tm = telephony();
        String phone = null;
        try {
            phone = tm == null ? null : tm.getLine1Number();
        } catch (SecurityException ignored) {
        }
        String simPhone = phone;
        String operator = operatorOf(tm == null ? null : tm.getSimOperator());
        new Thread(() -> {
            VerifyResult result = null;
            VerifyException err = null;
            try {
                String token = simPhone == null || simPhone.isEmpty() ? UUID.randomUUID().toString()
                        : MobSDK.backendData(MobSDK.backendPost("/standin/onekey/token", "phone", simPhone));
                result = new VerifyResult(UUID.randomUUID().toString(), token, operator);
            } catch (Exception x) {
                err = new VerifyException(6119003, "getting the token failed", x);
            }
            VerifyResult r = result;
            VerifyException f = err;
            MAIN.post(() -> {
                if (r != null) cb.onComplete(r); else cb.onFailure(f);
                if (ev.pageClose != null) ev.pageClose.handle();
            });
        }, "SecVerify-token").start();
    }

    private static String operatorOf(String mccMnc) {
        if (mccMnc == null) return "CMCC";
        switch (mccMnc) {
            case "46001": case "46006": case "46009": return "CUCC";
            case "46003": case "46005": case "46011": return "CTCC";
            default: return "CMCC";
        }
    }
}
