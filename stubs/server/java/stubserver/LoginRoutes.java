package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** Login: by account and password, and by a bound third-party account. */
class LoginRoutes {
    static void register(final StubServer server) {
        server.route("api/login/login", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) throws StubServer.Fail {
                JsonObject user = server.find("users", "loginName", StubServer.need(p, "loginName", "请输入账号"));
                if (user == null || !user.get("password").getAsString().equals(p.get("password"))) {
                    throw new StubServer.Fail("账号或密码错误");
                }
                return publicUser(user);
            }
        });
        // the user bound to thirdType + thirdMark, or no data when none is
        server.route("api/login/third", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) throws StubServer.Fail {
                String type = StubServer.need(p, "thirdType", "缺少第三方类型");
                String mark = StubServer.need(p, "thirdMark", "缺少第三方标识");
                for (JsonElement e : server.data.getAsJsonArray("thirdBinds")) {
                    JsonObject bind = e.getAsJsonObject();
                    if (bind.get("thirdType").getAsString().equals(type) && bind.get("thirdMark").getAsString().equals(mark)) {
                        return publicUser(server.find("users", "loginName", bind.get("loginName").getAsString()));
                    }
                }
                return null;
            }
        });
    }

    /** The user as the app sees it: without the password. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }
}
