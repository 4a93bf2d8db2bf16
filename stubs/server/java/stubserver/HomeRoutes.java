// Part of the learning-platform server stand-in (see StubServer): the Home area.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.Map;

/**
 * Routes of the Home area: the home index, the menu, news, categories, certificates, programs with
 * their courses and classes. Data: the "home" object of data.json.
 */
class HomeRoutes {
    static void register(final StubServer server) {
        // banners, the 4 hottest courses, programs (joined: the user is a member), the 5 latest news
        server.route("api/home/index", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) {
                JsonObject index = new JsonObject();
                index.add("bannerList", home(server, "banners"));
                index.add("tjCourseList", first(StubServer.sorted(home(server, "courses"), "hot", false), 4));
                JsonArray programs = new JsonArray();
                for (JsonElement e : home(server, "programs")) {
                    JsonObject program = new JsonObject();
                    program.add("programId", e.getAsJsonObject().get("programId"));
                    program.add("programName", e.getAsJsonObject().get("programName"));
                    program.addProperty("joined", e.getAsJsonObject().getAsJsonArray("members").contains(new JsonPrimitive(String.valueOf(p.get("userId")))));
                    programs.add(program);
                }
                index.add("tjProgramList", programs);
                JsonArray news = new JsonArray();
                for (JsonElement e : first(StubServer.sorted(home(server, "news"), "createDate", false), 5)) {
                    JsonObject item = new JsonObject();
                    item.add("newsId", e.getAsJsonObject().get("id"));
                    item.add("title", e.getAsJsonObject().get("title"));
                    news.add(item);
                }
                index.add("tjNewsList", news);
                return index;
            }
        });
        // the menu entries named by the config's "indexfunc", in its order
        server.route("api/home/menu", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) {
                JsonArray menu = new JsonArray();
                for (String code : server.data.getAsJsonObject("config").get("indexfunc").getAsString().split(",")) {
                    menu.addAll(StubServer.where(home(server, "menus"), "type", code));
                }
                return menu;
            }
        });
        // news: categoryIds (comma list) filter, sortBy hot|date[:asc|:desc] (default date, desc), paged by curPage
        server.route("api/home/news", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) {
                String[] sort = (p.containsKey("sortBy") ? p.get("sortBy") : "date").split(":");
                JsonArray news = StubServer.sorted(home(server, "news"), "hot".equals(sort[0]) ? "viewCount" : "createDate",
                        sort.length > 1 && "asc".equals(sort[1]));
                String ids = p.get("categoryIds");
                JsonArray out = new JsonArray();
                for (JsonElement n : news) {
                    if (ids == null || ids.isEmpty() || Arrays.asList(ids.split(",")).contains(n.getAsJsonObject().get("categoryId").getAsString())) {
                        out.add(n);
                    }
                }
                return StubServer.page(out, p, "curPage");
            }
        });
        // the categories of one type ("2": news)
        server.route("api/home/categories", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) {
                return StubServer.where(home(server, "categories"), "type", p.get("type"));
            }
        });
        // certificates, newest, hottest or best matching first (sortBy date|hot|matchRate), paged by pageNo
        server.route("api/home/certs", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) {
                String sort = p.containsKey("sortBy") ? p.get("sortBy") : "date";
                String field = "hot".equals(sort) ? "hot" : "matchRate".equals(sort) ? "matchRate" : "createDate";
                return StubServer.page(StubServer.sorted(home(server, "certificates"), field, false), p, "pageNo");
            }
        });
        // one program's detail, with its class count
        server.route("api/home/program", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) throws StubServer.Fail {
                String id = StubServer.need(p, "projectId", "缺少项目");
                JsonArray found = StubServer.where(home(server, "programs"), "programId", id);
                if (found.size() == 0) throw new StubServer.Fail("项目不存在");
                JsonObject detail = found.get(0).getAsJsonObject().deepCopy();
                detail.add("name", detail.remove("programName"));
                detail.remove("members");
                detail.addProperty("classCount", StubServer.where(home(server, "classes"), "programId", id).size());
                return detail;
            }
        });
        // a program's required (type 1) and elective (type 2) courses; none at all is no data
        server.route("api/home/programCourses", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) {
                JsonArray courses = StubServer.where(home(server, "programCourses"), "programId", p.get("programId"));
                if (courses.size() == 0) return null;
                JsonObject all = new JsonObject();
                all.add("mustCourseList", StubServer.where(courses, "type", "1"));
                all.add("selectCourseList", StubServer.where(courses, "type", "2"));
                return all;
            }
        });
        server.route("api/home/classes", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) {
                return StubServer.where(home(server, "classes"), "programId", p.get("programId"));
            }
        });
    }

    static JsonArray home(StubServer server, String key) {
        return server.data.getAsJsonObject("home").getAsJsonArray(key);
    }

    static JsonArray first(JsonArray list, int n) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(n, list.size()); i++) out.add(list.get(i));
        return out;
    }
}
