// Part of the learning-platform server stand-in (see StubServer): the Study area.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Map;

/**
 * Stand-in for the learning-platform server's Study area: the learner, study push data, the daily
 * sign-in ("today" is the server's date), the user's classes, a class's detail, assessment items and
 * roster. Data: the "study" object of data.json, with the top-level "users".
 */
class StudyRoutes {
    static void register(final StubServer server) {
        final JsonObject study = server.data.getAsJsonObject("study");
        // the learner's header
        server.route("api/study/userInfo", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) throws StubServer.Fail {
                JsonObject user = server.find("users", "userId", StubServer.need(p, "userId", "缺少用户"));
                if (user == null) throw new StubServer.Fail("用户不存在");
                JsonObject out = new JsonObject();
                for (String key : new String[]{"userIcon", "nickName", "learningScore", "learnCurrency", "certificateNum"}) {
                    out.add(key, user.get(key));
                }
                return out;
            }
        });
        // signed today or not, the count of sign-ins, the user's study messages, headlines newest first
        server.route("api/study/tuisong", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) throws StubServer.Fail {
                String userId = StubServer.need(p, "userId", "缺少用户");
                JsonArray signs = StubServer.where(study.getAsJsonArray("signs"), "userId", userId);
                boolean hasSign = !StubServer.where(signs, "date", today()).isEmpty();
                JsonObject out = new JsonObject();
                out.addProperty("hasSign", hasSign);
                out.addProperty("signDesc", "累计签到" + signs.size() + "天");
                out.add("studyMessageList", StubServer.where(study.getAsJsonArray("messages"), "userId", userId));
                out.add("newsList", StubServer.sorted(study.getAsJsonArray("headlines"), "createDate", false));
                return out;
            }
        });
        // one sign-in a day
        server.route("api/study/sign", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) throws StubServer.Fail {
                String userId = StubServer.need(p, "userId", "缺少用户");
                JsonArray signs = study.getAsJsonArray("signs");
                if (!StubServer.where(StubServer.where(signs, "userId", userId), "date", today()).isEmpty()) {
                    throw new StubServer.Fail("今天已经签到过了");
                }
                JsonObject sign = new JsonObject();
                sign.addProperty("userId", userId);
                sign.addProperty("date", today());
                signs.add(sign);
                return sign;
            }
        });
        // the classes the user is a member of
        server.route("api/study/classes", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) throws StubServer.Fail {
                JsonArray mine = StubServer.where(study.getAsJsonArray("members"), "userId", StubServer.need(p, "userId", "缺少用户"));
                JsonArray out = new JsonArray();
                for (JsonElement c : study.getAsJsonArray("classes")) {
                    if (!StubServer.where(mine, "classId", str(c, "classId")).isEmpty()) out.add(c);
                }
                return out;
            }
        });
        // a class of the tenant, with the user's scores, rank, days left and chat group membership
        server.route("api/study/classDetail", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) throws StubServer.Fail {
                String clazzId = StubServer.need(p, "clazzId", "缺少班级");
                JsonArray found = StubServer.where(study.getAsJsonArray("classes"), "classId", clazzId);
                String tenant = p.get("tenantCode");
                if (found.isEmpty() || (tenant != null && !tenant.isEmpty() && !tenant.equals(str(found.get(0), "tenantCode")))) {
                    throw new StubServer.Fail("班级不存在");
                }
                JsonObject out = found.get(0).getAsJsonObject().deepCopy();
                JsonArray members = StubServer.where(study.getAsJsonArray("members"), "classId", clazzId);
                JsonArray me = StubServer.where(members, "userId", "" + p.get("userId"));
                double finished = me.isEmpty() ? 0 : me.get(0).getAsJsonObject().get("finishedScore").getAsDouble();
                int rank = 1;
                for (JsonElement m : members) {
                    if (m.getAsJsonObject().get("finishedScore").getAsDouble() > finished) rank++;
                }
                out.addProperty("finishedScore", finished);
                out.addProperty("totalScore", me.isEmpty() ? 0 : me.get(0).getAsJsonObject().get("totalScore").getAsDouble());
                out.addProperty("rank", me.isEmpty() ? 0 : rank);
                out.addProperty("groupMember", !me.isEmpty() && me.get(0).getAsJsonObject().get("inGroup").getAsBoolean());
                long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(str(out, "classEndTime")));
                out.addProperty("byDaies", Math.max(0, days));
                return out;
            }
        });
        // a class's assessment items, each with its check code
        server.route("api/study/assessments", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) throws StubServer.Fail {
                return StubServer.where(study.getAsJsonArray("assessments"), "classId", StubServer.need(p, "clazzId", "缺少班级"));
            }
        });
        // a class's roster by page
        server.route("api/study/members", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) throws StubServer.Fail {
                JsonArray members = StubServer.where(study.getAsJsonArray("members"), "classId", StubServer.need(p, "clazzId", "缺少班级"));
                return StubServer.page(members, p, "curPage");
            }
        });
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String str(JsonElement e, String field) {
        return e.getAsJsonObject().get(field).getAsString();
    }

}
