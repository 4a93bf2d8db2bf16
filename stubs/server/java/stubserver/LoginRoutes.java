// Part of the learning-platform server stand-in (see StubServer): login.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/** Login: by account and password, by a bound third-party account, binding one, and confirming a PC login. */
class LoginRoutes {
    static void register(final StubServer server) {
        server.route("api/login/login", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) throws StubServer.Fail {
                return publicUser(checkUser(server, p));
            }
        });
        // the user bound to thirdType + thirdMark, or no data when none is
        server.route("api/login/third", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) throws StubServer.Fail {
                String type = StubServer.need(p, "thirdType", "缺少第三方类型");
                String mark = StubServer.need(p, "thirdMark", "缺少第三方标识");
                JsonObject bind = findBind(server, type, mark);
                return bind == null ? null : publicUser(server.find("users", "loginName", bind.get("loginName").getAsString()));
            }
        });
        // binds thirdType + thirdMark to the account loginName / password; answers that account's user
        server.route("api/login/bind", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) throws StubServer.Fail {
                String type = StubServer.need(p, "thirdType", "缺少第三方类型");
                String mark = StubServer.need(p, "thirdMark", "缺少第三方标识");
                JsonObject user = checkUser(server, p);
                JsonObject bind = findBind(server, type, mark);
                if (bind == null) {
                    bind = new JsonObject();
                    bind.addProperty("thirdType", type);
                    bind.addProperty("thirdMark", mark);
                    server.data.getAsJsonArray("thirdBinds").add(bind);
                }
                bind.addProperty("loginName", user.get("loginName").getAsString());
                return publicUser(user);
            }
        });
        // the user confirms, on the phone, the PC login waiting under randcode; a code works once
        server.route("api/login/pclogin", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) throws StubServer.Fail {
                String username = StubServer.need(p, "username", "请先登录");
                JsonObject pc = server.find("pcLogins", "randcode", StubServer.need(p, "randcode", "二维码无效"));
                if (server.find("users", "userName", username) == null) throw new StubServer.Fail("用户不存在");
                if (pc == null || !"pending".equals(pc.get("state").getAsString())) {
                    throw new StubServer.Fail("二维码已失效，请刷新电脑上的二维码");
                }
                pc.addProperty("state", "used");
                pc.addProperty("username", username);
                return new JsonPrimitive(username + " 已在电脑上登录");
            }
        });
    }

    /** The binding of thirdType + thirdMark, or null. */
    static JsonObject findBind(StubServer server, String type, String mark) {
        for (JsonElement e : server.data.getAsJsonArray("thirdBinds")) {
            JsonObject bind = e.getAsJsonObject();
            if (bind.get("thirdType").getAsString().equals(type) && bind.get("thirdMark").getAsString().equals(mark)) return bind;
        }
        return null;
    }

    /** The account of loginName whose password matches, else Fail. */
    static JsonObject checkUser(StubServer server, Map<String, String> p) throws StubServer.Fail {
        JsonObject user = server.find("users", "loginName", StubServer.need(p, "loginName", "请输入账号"));
        if (user == null || !user.get("password").getAsString().equals(StubServer.need(p, "password", "请输入密码"))) {
            throw new StubServer.Fail("账号或密码错误");
        }
        return user;
    }

    /** The user as the app sees it: without the password. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }
}
