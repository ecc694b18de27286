// Stand-in for SMSSDK (com.mob:SMSSDK): the "SMS gateway" is the backend stand-in (JVM property
// hydro.backend.url): getVerificationCode has it issue a code for the phone, submitVerificationCode has it
// check one. Results reach the registered handlers' afterEvent on a background thread, as the SDK does;
// data is the issued code's flag / a {country, phone} map on success and the Throwable on error. The
// delivered code lands in INBOX (phone -> last code), where a test reads it as a user reads the SMS.
package cn.smssdk;

import com.mob.MobSDK;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMSSDK {
    public static final int EVENT_GET_SUPPORTED_COUNTRIES = 1, EVENT_GET_VERIFICATION_CODE = 2,
            EVENT_SUBMIT_VERIFICATION_CODE = 3, EVENT_GET_VOICE_VERIFICATION_CODE = 8;
    public static final int RESULT_COMPLETE = -1, RESULT_ERROR = 0;

    private static final List<EventHandler> HANDLERS = new CopyOnWriteArrayList<>();
    public static final Map<String, String> INBOX = new ConcurrentHashMap<>();

    public static void registerEventHandler(EventHandler h) {
        if (h != null && !HANDLERS.contains(h)) { HANDLERS.add(h); h.onRegister(); }
    }

    public static void unregisterEventHandler(EventHandler h) {
        if (HANDLERS.remove(h)) h.onUnregister();
    }

    public static void unregisterAllEventHandler() {
        for (EventHandler h : HANDLERS) unregisterEventHandler(h);
    }

    public static void getVerificationCode(String country, String phone) {
        run(EVENT_GET_VERIFICATION_CODE, () -> {
            String code = MobSDK.backendData(MobSDK.backendPost("/standin/sms/send", "phone", phone));
            if (code.isEmpty()) throw new IllegalStateException("no code issued");
            INBOX.put(phone, code);
            return Boolean.FALSE; // false: the code went out by SMS (no smart verification)
        });
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        run(EVENT_SUBMIT_VERIFICATION_CODE, () -> {
            String ok = MobSDK.backendData(MobSDK.backendPost("/standin/sms/verify", "phone", phone, "code", code));
            if ("false".equalsIgnoreCase(ok)) throw new IllegalArgumentException("wrong or expired code");
            HashMap<String, Object> data = new HashMap<>();
            data.put("country", country);
            data.put("phone", phone);
            return data;
        });
    }

    private interface Call { Object run() throws Exception; }

    private static void run(int event, Call call) {
        new Thread(() -> {
            for (EventHandler h : HANDLERS) h.beforeEvent(event, null);
            int result;
            Object data;
            try {
                data = call.run();
                result = RESULT_COMPLETE;
            } catch (Throwable t) {
                data = t;
                result = RESULT_ERROR;
            }
            for (EventHandler h : HANDLERS) h.afterEvent(event, result, data);
        }, "SMSSDK").start();
    }
}
