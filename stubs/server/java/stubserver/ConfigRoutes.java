// Part of the learning-platform server stand-in (see StubServer): the config.
package stubserver;

import com.google.gson.JsonElement;

import java.util.Map;

/** The system config that the app loads at start: every key a String. */
class ConfigRoutes {
    static void register(final StubServer server) {
        server.route("api/config", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) {
                return server.data.get("config");
            }
        });
    }
}
