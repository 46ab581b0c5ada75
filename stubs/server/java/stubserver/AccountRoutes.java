// Stand-in for the app's backend API, which can't be had here: accounts — password and SMS login, the SMS codes
// (the SMS gateway's part is printed as "SMS <phone> <code>"), registration, passwords, avatar and account deletion.
package stubserver;

import com.alibaba.fastjson.JSONObject;

/**
 * Users live in the store's users list. They are matched by mobile or, for password login, by
 * entCode ignoring case, and passwords are compared as stored plain text. SMS codes are six random
 * digits kept per phone, and a newer code replaces the older one. Only /confirm_sms_code checks a
 * code without spending it.
 */
final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(ApiServer s) {
        s.on("/login", AccountRoutes::login);
        s.on("/phoneLogin", r -> {
            JSONObject u = r.store.find("users", "mobile", r.need("userMobile"));
            if (u == null) throw Reply.error("该手机号未注册");
            code(r, u.getString("mobile"), r.param("code"), true);
            return Reply.ok("登录成功", session(r, u));
        });
        s.on("/reg_sms_code", r -> sms(r, false));
        s.on("/login_sms_code", r -> sms(r, true));
        s.on("/forget_sms_code", r -> sms(r, true));
        s.on("/confirm_sms_code", r -> {
            code(r, r.need("userMobile"), r.param("code"), false);
            return Reply.ok("验证码校验成功", null);
        });
        s.on("/register", AccountRoutes::register);
        s.on("/update_pwd", r -> {
            JSONObject u = r.login();
            r.require("mobile", "passWord", "newPassWord");
            if (!r.param("mobile").equals(u.getString("mobile"))) throw Reply.error("手机号与当前账号不一致");
            if (!r.param("passWord").equals(u.getString("passWord"))) throw Reply.error("原密码错误");
            code(r, u.getString("mobile"), r.param("code"), true);
            u.put("passWord", r.param("newPassWord"));
            return Reply.ok("密码修改成功", null);
        });
        s.on("/update_user_pwd", r -> {
            r.require("mobile", "newPassWord");
            JSONObject u = r.store.find("users", "mobile", r.param("mobile"));
            if (u == null) throw Reply.error("该手机号未注册");
            code(r, u.getString("mobile"), r.param("code"), true);
            u.put("passWord", r.param("newPassWord"));
            return Reply.ok("密码重置成功", null);
        });
        s.on("/logVisit/userLogout", r -> {
            JSONObject u = r.login();
            r.store.all("users").removeIf(x -> x == u);
            // This also drops every token mapped to this user's id.
            r.store.tokens.values().removeIf(u.getString("userId")::equals);
            return Reply.ok("注销成功", null);
        });
        s.on("/logVisit/update_headImg", r -> {
            r.login().put("userLogo", r.need("userLogo"));
            return Reply.ok("头像修改成功", null);
        });
        s.on("/logVisit/getHeadImg", r -> Reply.ok(Store.text(r.login().get("userLogo"))));
    }

    /** Logs in with an enterprise credit code or a mobile number ("entCode") and "passWord". */
    private static Reply login(Req r) {
        String account = r.param("entCode"), password = r.param("passWord");
        if (account.isEmpty() || password.isEmpty()) throw Reply.error("请输入账号和密码");
        for (JSONObject u : r.store.all("users")) {
            if ((account.equals(u.getString("mobile")) || account.equalsIgnoreCase(u.getString("entCode"))) && password.equals(u.getString("passWord"))) {
                return Reply.ok("登录成功", session(r, u));
            }
        }
        throw Reply.error("账号或密码错误");
    }

    private static Reply register(Req r) {
        String type = r.param("accountType"), mobile = r.param("mobile"), entCode = r.param("entCode");
        boolean ent = type.equals("1") || type.equals("2");
        if (!ent && !type.equals("3")) throw Reply.error("账号类型不正确");
        r.require("realName", "password", "mobile", "vcode");
        if (ent) r.require("entName", "entCode");
        if (r.store.find("users", "mobile", mobile) != null) throw Reply.error("该手机号已注册");
        if (ent && r.store.find("users", "entCode", entCode) != null) throw Reply.error("该企业已注册");
        code(r, mobile, r.param("vcode"), true);
        JSONObject company = ent ? r.store.find("enterprises", "entCode", entCode) : null;
        JSONObject u = new JSONObject(true);
        u.put("userId", r.store.nextId());
        u.put("accountType", type);
        u.put("entCode", ent ? entCode : "");
        u.put("entId", company != null ? company.getString("id") : ent ? r.store.nextId() : "");
        u.put("entName", ent ? r.param("entName") : "");
        u.put("mobile", mobile);
        u.put("realName", r.param("realName"));
        u.put("userLogo", "");
        u.put("passWord", r.param("password"));
        r.store.all("users").add(u);
        JSONObject v = new JSONObject(true);
        v.putAll(u);
        v.remove("passWord");
        return Reply.ok("注册成功", v);
    }

    private static Reply sms(Req r, boolean registered) {
        String mobile = r.need("userMobile");
        if (!mobile.matches("1\\d{10}")) throw Reply.error("请输入正确的手机号");
        // For example, /reg_sms_code fails for a phone already in users, while login and forget
        // codes need the phone to be registered.
        if ((r.store.find("users", "mobile", mobile) != null) != registered) throw Reply.error(registered ? "该手机号未注册" : "该手机号已注册");
        String code = String.format("%06d", r.store.random.nextInt(1000000));
        r.store.sms.put(mobile, code);
        System.out.println("SMS " + mobile + " " + code);
        return Reply.ok("发送成功", null);
    }

    /** Checks a code against the one sent to this phone; a used code is spent. */
    private static void code(Req r, String mobile, String code, boolean use) {
        if (code.isEmpty()) throw Reply.error("请输入验证码");
        if (!code.equals(r.store.sms.get(mobile))) throw Reply.error("验证码错误");
        if (use) r.store.sms.remove(mobile);
    }

    /** The user map the app stores as T_User, with a fresh token. */
    private static JSONObject session(Req r, JSONObject u) {
        JSONObject v = new JSONObject(true);
        v.putAll(u);
        v.remove("passWord");
        v.put("jwtToken", r.store.newToken(u));
        return v;
    }
}
