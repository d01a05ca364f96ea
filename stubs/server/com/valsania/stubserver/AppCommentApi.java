// Replacement for the app's backend server: comments on a product, the app itself among them
// (ajax/product/get_comment.php and new_comment.php), posted by device under a typed name.
package com.valsania.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Comments per product_id, newest first, 20 a page (p); anyone may post with a name of their choice. */
public class AppCommentApi {
    private final Store store;
    private final List<Map<String, Object>> comments = new ArrayList<>();
    private int nextId = 1;

    public AppCommentApi(Store store) {
        this.store = store;
    }

    public Map<String, Object> handle(String script, ApiRequest r) {
        switch (script) {
            case "get_comment.php": return list(r);
            case "new_comment.php": return add(r);
            default: return null;
        }
    }

    private Map<String, Object> list(ApiRequest r) {
        int page = Math.max(1, r.getInt("p"));
        List<Object> list = new ArrayList<>();
        int total = 0;
        synchronized (store) {
            for (int i = comments.size() - 1; i >= 0; i--) {
                Map<String, Object> c = comments.get(i);
                if (!c.get("product_id").equals(r.get("product_id"))) {
                    continue;
                }
                if (total / AccountApi.PAGE_SIZE == page - 1) {
                    list.add(c);
                }
                total++;
            }
        }
        Map<String, Object> map = AccountApi.ok();
        map.put("total_cnt", total);
        map.put("commentlist", list);
        map.put("is_eof", page * AccountApi.PAGE_SIZE >= total ? 1 : 0);
        return map;
    }

    private Map<String, Object> add(ApiRequest r) {
        if (r.get("comment").trim().isEmpty() || r.get("product_id").isEmpty()) {
            return AccountApi.fail(1, "comment missing");
        }
        Map<String, Object> c = new LinkedHashMap<>();
        synchronized (store) {
            c.put("rec_id", nextId++);
            c.put("product_id", r.get("product_id"));
            c.put("dev_id", r.get("uid"));
            c.put("update_time", Store.now());
            c.put("comment", AccountApi.b64(r.get("comment").trim()));
            c.put("user_nm", AccountApi.b64(r.get("user_nm").trim()));
            c.put("user_sign", "");
            comments.add(c);
        }
        Map<String, Object> map = AccountApi.ok();
        map.put("rec_id", c.get("rec_id"));
        return map;
    }
}
