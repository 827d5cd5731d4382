// Backend stand-in for WeChat's open API (sns/oauth2/access_token, sns/userinfo): answers in WeChat's
// own plain JSON, errors as {errcode, errmsg}. A code (what WeChat hands the app on approval) can be
// exchanged once; tokens and accounts are kept in the store (wxTokens, wxAccounts).
package com.melvotec.stub.server;

import com.google.gson.JsonObject;

import java.util.Map;

import static com.melvotec.stub.server.Json.o;
import static com.melvotec.stub.server.Json.s;

final class WxRoutes {

    private WxRoutes() {
    }

    static JsonObject answer(BackendServer srv, String path, Map<String, String> q) {
        Store db = srv.store;
        if ("sns/oauth2/access_token".equals(path)) {
            String code = q.getOrDefault("code", "");
            // The secret parameter is never read, so any or no secret passes in this stub, unlike
            // WeChat, which rejects a missing or wrong secret.
            if (code.isEmpty() || q.getOrDefault("appid", "").isEmpty() || !"authorization_code".equals(q.get("grant_type"))) {
                return error(40029, "invalid code");
            }
            if (db.first("wxTokens", t -> code.equals(s(t, "code"))) != null) {
                return error(40163, "code been used");
            }
            String openid = "o" + Crypto.md5(q.get("appid") + code).substring(0, 27);
            if (db.first("wxAccounts", a -> openid.equals(s(a, "openid"))) == null) {
                db.add("wxAccounts", o("openid", openid, "nickname", "微信用户" + openid.substring(openid.length() - 4),
                        "headimgurl", srv.fileUrl("avatar.png")));
            }
            String token = Crypto.md5(openid + System.nanoTime());
            db.add("wxTokens", o("code", code, "access_token", token, "openid", openid));
            // Stored tokens never expire in this stub, though expires_in says 7200 seconds,
            // whereas WeChat refuses a token after that time.
            return o("access_token", token, "expires_in", 7200, "openid", openid, "scope", "snsapi_userinfo");
        }
        if ("sns/userinfo".equals(path)) {
            String token = q.getOrDefault("access_token", "");
            JsonObject t = db.first("wxTokens", x -> token.equals(s(x, "access_token")));
            if (t == null || !s(t, "openid").equals(q.get("openid"))) {
                return error(40001, "invalid credential");
            }
            JsonObject account = db.first("wxAccounts", a -> s(t, "openid").equals(s(a, "openid"))).deepCopy();
            account.remove("id");
            return account;
        }
        return error(40066, "invalid url");
    }

    private static JsonObject error(int code, String msg) {
        return o("errcode", code, "errmsg", msg);
    }
}
