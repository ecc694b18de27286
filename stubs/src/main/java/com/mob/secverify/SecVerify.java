// Stand-in for Mob SecVerify (com.mob:secverify): one-key login without a carrier. The "carrier" is the
// backend stand-in (JVM property hydro.backend.url). verify opens the authorization page (ui/OAuthPageActivity,
// with the registered adapter class) for the SIM's number (TelephonyManager line 1; none -> the backend's default
// SIM); a click on the page's login button with its agreement ticked asks the backend for a token bound to that
// number and hands opToken/token/operator to the app. One page at a time. Results arrive on the main thread.
package com.mob.secverify;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.mob.MobSDK;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.ui.OAuthPageActivity;
import com.mob.secverify.ui.component.CommonProgressDialog;
import com.mob.secverify.ui.component.LoginAdapter;

import java.util.UUID;

public class SecVerify {
    public static final int CODE_PAGE_OPENED = 6119140;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static int timeOut = 4000;
    private static boolean debugMode, autoFinish = true;
    private static Class<? extends LoginAdapter> adapterClass;
    private static OAuthPageEventCallback pageEvents;
    private static Request open;

    public static void setTimeOut(int ms) { timeOut = ms; }
    public static void setDebugMode(boolean debug) { debugMode = debug; }
    public static void setAdapterClass(Class<? extends LoginAdapter> c) { adapterClass = c; }
    public static Class<? extends LoginAdapter> getAdapterClass() { return adapterClass; }
    public static void autoFinishOAuthPage(boolean auto) { autoFinish = auto; }
    public static void OtherOAuthPageCallBack(OAuthPageEventCallback callback) { pageEvents = callback; }

    /** Closes the open authorization page (at once, or as soon as it is created). */
    public static void finishOAuthPage() {
        Request r = open;
        if (r == null) return;
        r.finish = true;
        if (r.page != null) r.page.finish();
    }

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

    /** One page at a time; a page left by an earlier run of the application (tests start a new one each time) no longer counts. */
    private static VerifyException checkNoPageOpen(VerifyException failed) {
        if (failed != null || open == null || open.app != MobSDK.getContext()) return failed;
        return new VerifyException(6119005, "an authorization page is already open");
    }

    public static void verify(PageCallback page, GetTokenCallback cb) {
        VerifyException e = checkNoPageOpen(check());
        if (e != null) {
            MAIN.post(() -> { if (page != null) page.pageCallback(e.getCode(), e.getMessage()); cb.onFailure(e); });
            return;
        }
        OAuthPageEventCallback.OAuthPageEventResultCallback ev = new OAuthPageEventCallback.OAuthPageEventResultCallback();
        if (pageEvents != null) pageEvents.initCallback(ev);
        TelephonyManager tm = telephony();
        String phone = null;
        try {
            phone = tm == null ? null : tm.getLine1Number();
        } catch (SecurityException ignored) {
        }
        Request r = new Request(MobSDK.getContext(), page, cb, ev, phone, operatorOf(tm == null ? null : tm.getSimOperator()));
        open = r;
        try {
            OAuthPageActivity.open(r.app, r);
        } catch (RuntimeException x) {
            open = null;
            VerifyException f = new VerifyException(6119004, "the authorization page could not open", x);
            MAIN.post(() -> { if (page != null) page.pageCallback(f.getCode(), f.getMessage()); cb.onFailure(f); });
        }
    }

    private static String operatorOf(String mccMnc) {
        if (mccMnc == null) return "CMCC";
        switch (mccMnc) {
            case "46001": case "46006": case "46009": return "CUCC";
            case "46003": case "46005": case "46011": return "CTCC";
            default: return "CMCC";
        }
    }

    /** One verify call: what its page shows, and what the page's steps do (events, token, result). */
    private static final class Request implements OAuthPageActivity.Host {
        final Context app;
        final PageCallback pageCallback;
        final GetTokenCallback cb;
        final OAuthPageEventCallback.OAuthPageEventResultCallback ev;
        final String phone, operator;
        final Class<? extends LoginAdapter> adapter = adapterClass;
        Activity page;
        boolean finish, requesting, answered, gone;

        Request(Context app, PageCallback pageCallback, GetTokenCallback cb, OAuthPageEventCallback.OAuthPageEventResultCallback ev, String phone, String operator) {
            this.app = app;
            this.pageCallback = pageCallback;
            this.cb = cb;
            this.ev = ev;
            this.phone = phone == null || phone.isEmpty() ? null : phone;
            this.operator = operator;
        }

        @Override public String maskedPhone() {
            if (phone == null) return "";
            return phone.length() < 8 ? phone.replaceAll(".", "*") : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        }

        @Override public String operator() { return operator; }
        @Override public Class<? extends LoginAdapter> adapterClass() { return adapter; }

        @Override public void opened(Activity p) {
            page = p;
            if (finish) { p.finish(); return; }
            if (pageCallback != null) pageCallback.pageCallback(CODE_PAGE_OPENED, "authorization page opened");
            if (ev.pageOpen != null) ev.pageOpen.handle();
        }

        @Override public void checkboxChanged(boolean checked) {
            if (ev.checkboxStatusChanged != null) ev.checkboxStatusChanged.handle(checked);
        }

        /** The SDK's login button: without the agreement ticked nothing is sent. */
        @Override public void loginClicked(boolean agreed) {
            if (ev.loginBtnClicked != null) ev.loginBtnClicked.handle();
            if (!agreed || requesting) return;
            requesting = true;
            CommonProgressDialog.showProgressDialog(page);
            String simPhone = phone;
            new Thread(() -> {
                VerifyResult result = null;
                VerifyException err = null;
                try {
                    String token = simPhone == null ? UUID.randomUUID().toString()
                            : MobSDK.backendData(MobSDK.backendPost("/standin/onekey/token", "phone", simPhone));
                    result = new VerifyResult(UUID.randomUUID().toString(), token, operator);
                } catch (Exception x) {
                    err = new VerifyException(6119003, "getting the token failed", x);
                }
                VerifyResult res = result;
                VerifyException f = err;
                MAIN.post(() -> {
                    requesting = false;
                    if (gone) return;
                    answered = true;
                    CommonProgressDialog.dismissProgressDialog();
                    if (res != null) cb.onComplete(res); else cb.onFailure(f);
                    if (autoFinish && page != null) page.finish();
                });
            }, "SecVerify-token").start();
        }

        /** The page is gone: closed before any result, the login counts as cancelled (a token still on its way is dropped). */
        @Override public void closed() {
            gone = true;
            if (open == this) open = null;
            if (ev.pageClose != null) ev.pageClose.handle();
            if (!answered) {
                answered = true;
                cb.onFailure(new VerifyException(6119006, "the user closed the authorization page"));
            }
        }
    }
}
