// Stand-in backend handlers: accounts, tokens, SMS codes, user info, notices, update check, agreement
// pages, activities, share codes, system config, feedback, file storage and the help video.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.UUID;
import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Raw;
import standin.server.StandInServer.Req;

/**
 * Registers handlers on the server that read and change JSON rows held in the shared State in
 * place, so an edit to a request's user object (nickname, password, units, friendId) is what later
 * requests see. Failures are thrown as Fail with a code and message. Sign-in by SMS code or by
 * one-key token registers an unknown phone through register. Entering a friend's share code also
 * calls Carbon.shared to credit the inviter.
 */
final class Account {
    static void routes(StandInServer s) {
        State st = s.state;
        // Test hooks for the SMS and one-key sign-in stand-ins: the code or token the server will accept.
        s.on("POST", "/standin/sms/send", false, q -> Raw.text(200, "text/plain", st.issueSms(q.need("phone"))));
        s.on("POST", "/standin/sms/verify", false, q -> Raw.text(200, "text/plain", String.valueOf(st.checkSms(q.need("phone"), q.need("code"), false))));
        s.on("POST", "/standin/onekey/token", false, q -> {
            String t = UUID.randomUUID().toString();
            st.oneKey.put(t, q.need("phone"));
            return Raw.text(200, "text/plain", t);
        });

        s.on("POST", "/kono/web/login", false, q -> {
            String phone = q.str("username", q.str("phoneNum", "")), code = q.str("code", ""), pwd = q.str("password", "");
            if (phone.isEmpty()) throw new Fail(10000, "请输入手机号");
            int type = q.num("type", q.num("loginType", code.isEmpty() ? 1 : 2));
            JsonObject u = st.userByPhone(phone);
            if (type == 2) {
                if (!st.checkSms(phone, code, true)) throw new Fail(10000, "验证码错误或已过期");
                if (u == null) u = register(st, phone);
            } else if (u == null || pwd.isEmpty() || !pwd.equals(J.s(u, "password"))) throw new Fail(10000, "用户名或密码错误");
            return loginData(st, u, false);
        });
        s.on("POST", "/kono/web/oneKeyLogin", false, q -> {
            String token = q.str("token", ""), opToken = q.str("opToken", "");
            if (token.isEmpty() || opToken.isEmpty()) throw new Fail(10000, "参数校验失败");
            // The carrier check yields the SIM's number: a token issued by /standin/onekey/token, else the device default.
            String phone = st.oneKey.getOrDefault(token, st.single("simPhone").getAsString());
            JsonObject u = st.userByPhone(phone);
            if (u == null) u = register(st, phone);
            return loginData(st, u, true);
        });
        s.on("POST", "/kono/web/token/refresh", true, q -> loginData(st, q.user, false));
        s.on("POST", "/kono/web/logout", true, q -> { st.sessions.remove(q.token); return "退出成功"; });
        s.on("GET", "/kono/web/info", true, q -> info(st, q.user));
        s.on("GET", "/kono/user/info/{id}", true, q -> {
            JsonObject u = st.byId("users", q.varInt("id"));
            if (u == null) throw new Fail(500, "用户不存在");
            return info(st, u);
        });
        s.on("PUT", "/kono/user/update", true, q -> {
            // An empty field leaves that value as it is (the avatar change sends an empty nickname).
            for (String k : new String[] {"nickName", "icon"}) if (!q.str(k, "").isEmpty()) q.user.addProperty(k, q.str(k));
            return 1;
        });
        s.on("PUT", "/kono/user/improveUserInfo", true, q -> {
            String nick = q.need("nickName"), no = q.need("employeeNumber");
            q.user.addProperty("nickName", nick);
            q.user.addProperty("employeeNumber", no);
            q.user.addProperty("below35YearsOld", q.num("below35YearsOld", 0));
            return "保存成功";
        });
        s.on("POST", "/kono/web/forgetPsw", false, q -> {
            String phone = q.need("phone"), pwd = password(q);
            JsonObject u = st.userByPhone(phone);
            if (u == null) throw new Fail(500, "该手机号未注册");
            if (!st.checkSms(phone, q.need("code"), true)) throw new Fail(10000, "验证码错误或已过期");
            u.addProperty("password", pwd);
            return "密码修改成功";
        });
        s.on("PUT", "/kono/user/resetPwd", true, q -> { q.user.addProperty("password", password(q)); return 1; });
        s.on("PUT", "/kono/user/updatePwd", true, q -> {
            if (!q.need("oldPassword").equals(J.s(q.user, "password"))) throw new Fail(500, "原密码错误");
            q.user.addProperty("password", q.need("newPassword"));
            return 1;
        });
        s.on("PUT", "/kono/user/switchUnit", true, q -> {
            q.user.addProperty("distance", q.num("distance", 1));
            q.user.addProperty("temperature", q.num("temperature", 1));
            return 1;
        });
        s.on("GET", "/kono/sys/dict/detail/dictType/{t}", true, q -> J.where(st.rows("dict"), r -> q.var("t").equals(J.s(r, "dictType"))));

        s.on("GET", "/kono/sysNoticeConfig/getNoticeByType", false, q -> {
            String now = J.now();
            JsonObject best = null;
            for (JsonObject n : st.rows("notices"))
                if (J.i(n, "type") == q.num("type", 1) && J.s(n, "beginTime").compareTo(now) <= 0 && J.s(n, "endTime").compareTo(now) >= 0
                        && (best == null || J.s(n, "beginTime").compareTo(J.s(best, "beginTime")) > 0)) best = n;
            return best;
        });
        s.on("GET", "/kono/activity/progress", true, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.rows("activities"))
                out.add(J.o("name", J.s(a, "name"), "startDate", J.dayMs(J.s(a, "startDate"), false), "endDate", J.dayMs(J.s(a, "endDate"), true),
                        "images", a.get("images"), "display", a.get("display")));
            return out;
        });
        s.on("GET", "/kono/userShare/getQRcode", true, q -> {
            String code = q.str("friendShareCode", "");
            if (!code.isEmpty()) {
                JsonObject f = null;
                for (JsonObject u : st.rows("users")) if (code.equalsIgnoreCase(J.s(u, "shareCode"))) f = u;
                if (f == null) throw new Fail(500, "邀请码不存在");
                if (f == q.user) throw new Fail(500, "不能填写自己的邀请码");
                if (q.user.has("friendId")) throw new Fail(500, "已填写过邀请码");
                q.user.addProperty("friendId", J.i(f, "id"));
                Carbon.shared(st, f);
            }
            int shares = J.where(st.rows("users"), u -> J.i(u, "friendId") == q.userId()).size();
            JsonObject friend = q.user.has("friendId") ? st.byId("users", J.i(q.user, "friendId")) : null;
            String link = st.base + "/share/" + J.s(q.user, "shareCode");
            return J.o("qrcode", Img.qrPngBase64(link), "downcount", J.i(q.user, "downcount"), "sharecount", shares,
                    "shareCode", J.s(q.user, "shareCode"), "friendsName", friend == null ? "" : J.s(friend, "nickName"));
        });
        s.on("GET", "/kono/sysConfig/getPages", true, q -> J.pageBean(st.rows("sysConfig"), q));
        s.on("POST", "/kono/sysConfig/update", true, q -> {
            if (!q.user.getAsJsonArray("roleName").toString().contains("管理员")) throw new Fail(500, "无权限");
            JsonObject c = st.byId("sysConfig", q.num("id", -1));
            if (c == null) throw new Fail(500, "配置不存在");
            int status = q.num("status", 0);
            if (status != 1 && status != 2) throw new Fail(10000, "参数校验失败: status");
            c.addProperty("status", status);
            c.addProperty("modifyTime", J.now());
            return 1;
        });
        s.on("POST", "/kono/konoMhFeedback/insert", true, q -> {
            st.insert("feedback", J.o("feedContent", q.need("feedContent"), "phone", q.str("phone", ""), "email", q.str("email", ""), "userId", q.userId()));
            return "反馈成功";
        });
        s.on("POST", "/kono/storage/commonUploadBatch", true, q -> upload(st, q));
        s.on("GET", "/files/{name}", false, q -> {
            byte[] b = st.files.get(q.var("name"));
            String n = q.var("name");
            return new Raw(200, type(n), b != null ? b : Img.picture(n));
        });

        StandInServer.Handler update = q -> {
            JsonObject v = null;
            for (JsonObject r : st.rows("versions")) if (v == null || J.i(r, "versionCode") > J.i(v, "versionCode")) v = r;
            int mine = q.num("versionCode", -1);
            JsonObject d = v.deepCopy();
            byte[] apk = apk(v);
            d.addProperty("versionId", J.i(v, "id"));
            d.addProperty("hasUpdate", mine < 0 || J.i(v, "versionCode") > mine);
            d.addProperty("apkUrl", st.base + "/app/apk/" + J.s(v, "versionName") + ".apk");
            d.addProperty("apkSize", apk.length / 1024);
            d.addProperty("md5", HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(apk)));
            return Raw.text(200, "application/json; charset=utf-8", J.G.toJson(J.o("code", 200, "msg", "操作成功", "data", d)));
        };
        s.on("GET", "/app/sysAppVersion/getNewetsVersion", false, update);
        s.on("POST", "/app/sysAppVersion/getNewetsVersion", false, update);
        // Admin: publish a version record (the check answers with the highest code) or withdraw one by id.
        s.on("POST", "/app/sysAppVersion/insert", true, q -> {
            if (!q.user.getAsJsonArray("roleName").toString().contains("管理员")) throw new Fail(500, "无权限");
            int compulsory = q.num("compulsory", 0);
            return J.i(st.insert("versions", J.o("versionCode", (int) q.dbl("versionCode"), "versionName", q.need("versionName"),
                    "updateContent", q.str("updateContent", ""), "apkSize", q.num("apkSize", 16), "compulsory", compulsory,
                    "isIgnorable", compulsory == 0, "createDate", J.now(), "updateDate", J.now())), "id");
        });
        s.on("POST", "/app/sysAppVersion/delete", true, q -> {
            if (!q.user.getAsJsonArray("roleName").toString().contains("管理员")) throw new Fail(500, "无权限");
            return st.rows("versions").remove(st.byId("versions", (int) q.dbl("id"))) ? 1 : 0;
        });
        s.on("GET", "/app/apk/{name}", false, q -> {
            for (JsonObject r : st.rows("versions"))
                if ((J.s(r, "versionName") + ".apk").equals(q.var("name"))) return new Raw(200, "application/vnd.android.package-archive", apk(r));
            return Raw.text(404, "text/plain", "no such apk");
        });
        for (String page : new String[] {"privacy", "secrecy"})
            s.on("GET", "/user/" + page + ".html", false, q -> {
                JsonObject p = st.single("pages").getAsJsonObject().getAsJsonObject(page);
                StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(J.s(p, "title"))
                        .append("</title></head><body><h1>").append(J.s(p, "title")).append("</h1>");
                for (JsonElement para : p.getAsJsonArray("paragraphs")) h.append("<p>").append(para.getAsString()).append("</p>");
                return Raw.text(200, "text/html; charset=utf-8", h.append("</body></html>").toString());
            });
        s.on("GET", "/storage/video/video.MP4", false, q -> new Raw(200, "video/mp4", video()));
    }

    static JsonObject register(State st, String phone) {
        JsonObject u = st.insert("users", J.o("phone", phone, "password", "", "nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                "deptName", "", "roleName", List.of("普通用户"), "isExternal", true, "downcount", 0));
        u.addProperty("shareCode", "HM" + (1000 + J.i(u, "id")));
        return u;
    }

    private static Object loginData(State st, JsonObject u, boolean oneKey) {
        String[] sess = st.newSession(u);
        boolean first = J.i(u, "logins") == 0;
        u.addProperty("logins", J.i(u, "logins") + 1);
        JsonObject d = J.o("expiration", sess[2], "refreshToken", sess[1], "token", sess[0], "tokenHead", "Bearer ");
        if (oneKey) { d.addProperty("isFirst", String.valueOf(first)); d.addProperty("phone", J.s(u, "phone")); }
        else d.addProperty("isFirst", first);
        return d;
    }

    /**
     * The session's user with the maintenance state: systemStatus is the system entry's (id 1); isMaintenanceRequired
     * is the data entry's, the last of the config list, the one the admin switch in About edits (status 2 is maintenance).
     * sysDesc is the description of the entry under maintenance (the data entry first), else the system entry's.
     */
    private static JsonObject info(State st, JsonObject u) {
        List<JsonObject> cfg = st.rows("sysConfig");
        JsonObject sys = st.byId("sysConfig", 1), data = cfg.get(cfg.size() - 1);
        JsonObject desc = J.i(data, "status") == 2 ? data : sys;
        return J.o("deptName", J.s(u, "deptName"), "nickName", J.s(u, "nickName"), "isMaintenanceRequired", J.i(data, "status"),
                "systemStatus", J.i(sys, "status"), "sysDesc", J.s(desc, "sysDesc"), "isShared", u.has("friendId") ? 1 : 0,
                "roleName", u.get("roleName"), "employeeNumber", J.s(u, "employeeNumber"),
                "below35YearsOld", u.has("below35YearsOld") ? J.i(u, "below35YearsOld") : null, "icon", J.s(u, "icon"),
                "isExternal", u.has("isExternal") && u.get("isExternal").getAsBoolean(), "phone", J.s(u, "phone"), "id", J.i(u, "id"));
    }

    private static String password(Req q) {
        String p = q.need("password");
        if (p.length() < 6 || p.length() > 20) throw new Fail(10000, "密码长度需为6-20位");
        return p;
    }

    /** The APK the update check names: deterministic bytes of the recorded size (KB). */
    private static byte[] apk(JsonObject v) {
        byte[] seed = (J.s(v, "versionName") + "#" + J.i(v, "versionCode")).getBytes(StandardCharsets.UTF_8);
        byte[] b = new byte[J.i(v, "apkSize") * 1024];
        for (int i = 0; i < b.length; i++) b[i] = (byte) (seed[i % seed.length] ^ i);
        return b;
    }

    /** The help video the settings play: a small MP4 made here (an ftyp box, then 1 KB of media data); nothing decodes it. */
    static byte[] video() {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(32 + 8 + 1024).putInt(32).put("ftypisom".getBytes(StandardCharsets.US_ASCII))
                .putInt(0x200).put("isomiso2avc1mp41".getBytes(StandardCharsets.US_ASCII)).putInt(8 + 1024).put("mdat".getBytes(StandardCharsets.US_ASCII));
        while (b.hasRemaining()) b.put((byte) b.position());
        return b.array();
    }

    static String type(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif" : n.endsWith(".tif") || n.endsWith(".tiff") ? "image/tiff"
                : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }

    /** Multipart upload: each file part is stored and listed with its URL under /files/. */
    private static Object upload(State st, Req q) {
        int b = q.contentType.indexOf("boundary=");
        if (b < 0) throw new Fail(10000, "需要 multipart/form-data");
        String boundary = "--" + q.contentType.substring(b + 9).replace("\"", "").split(";")[0];
        String body = new String(q.raw, StandardCharsets.ISO_8859_1);
        JsonArray out = new JsonArray();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!m.find()) continue;
            String data = part.substring(sep + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = m.group(1).isEmpty() ? "file" : m.group(1);
            String key = UUID.randomUUID().toString().replace("-", "") + name.substring(Math.max(0, name.lastIndexOf('.')));
            st.files.put(key, data.getBytes(StandardCharsets.ISO_8859_1));
            String now = J.now();
            out.add(J.o("addTime", now, "deleted", 0, "id", st.nextId("uploads"), "key", key, "name", name, "size", data.length(),
                    "type", type(name), "updateTime", now, "url", st.base + "/files/" + key));
        }
        if (out.isEmpty()) throw new Fail(10000, "没有上传文件");
        return out;
    }

    private Account() {}
}
