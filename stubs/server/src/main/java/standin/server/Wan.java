// Stand-in for the wanandroid open API's article list (the app's article demo): pages of the
// seeded articles in wanandroid's own envelope.
package standin.server;

import com.google.gson.JsonObject;
import java.util.List;
import standin.server.StandInServer.Raw;

final class Wan {
    static void routes(StandInServer s) {
        s.on("GET", "/article/list/{page}/json", false, q -> {
            List<JsonObject> all = s.state.rows("articles");
            int size = Math.max(1, Math.min(40, q.num("page_size", 20))), page = Math.max(0, q.varInt("page"));
            int from = Math.min(all.size(), page * size), to = Math.min(all.size(), from + size);
            JsonObject data = J.o("curPage", page + 1, "offset", from, "over", to >= all.size(), "pageCount", (all.size() + size - 1) / size,
                    "size", size, "total", all.size());
            data.add("datas", J.tree(all.subList(from, to)));
            JsonObject out = J.o("errorCode", 0, "errorMsg", "");
            out.add("data", data);
            return Raw.text(200, "application/json; charset=utf-8", J.G.toJson(out));
        });
    }

    private Wan() {}
}
