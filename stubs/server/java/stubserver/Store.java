// Stand-in for the app's backend API, which can't be had here: the in-memory store (collections loaded lazily from
// stubdata/<name>.json), login tokens, SMS codes and uploaded files.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class Store {
    final Map<String, String> tokens = new HashMap<>(), sms = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Random random = new SecureRandom();
    private final Map<String, List<JSONObject>> collections = new HashMap<>();
    private long seq = 10000;

    List<JSONObject> all(String name) {
        return collections.computeIfAbsent(name, n -> {
            List<JSONObject> rows = new ArrayList<>();
            byte[] data = resource(n + ".json");
            if (data != null) for (Object o : (JSONArray) JSON.parse(new String(data, StandardCharsets.UTF_8), Feature.OrderedField)) rows.add((JSONObject) o);
            return rows;
        });
    }

    List<JSONObject> where(String coll, String field, String value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject x : all(coll)) if (text(x.get(field)).equalsIgnoreCase(value)) out.add(x);
        return out;
    }

    JSONObject find(String coll, String field, String value) {
        List<JSONObject> rows = where(coll, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The record with this id; refuses with the message when there is none. */
    JSONObject get(String coll, String id, String missing) {
        JSONObject x = find(coll, "id", id);
        if (x == null) throw Reply.error(missing);
        return x;
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    /** Adds a record in front (newest first), with a fresh id and times. */
    JSONObject insert(String coll, JSONObject rec) {
        long now = System.currentTimeMillis();
        rec.put("id", nextId());
        rec.putIfAbsent("createTime", now);
        rec.put("updateTime", now);
        all(coll).add(0, rec);
        return rec;
    }

    JSONObject user(String token) {
        String id = tokens.get(token);
        return id == null ? null : find("users", "userId", id);
    }

    String newToken(JSONObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, user.getString("userId"));
        return t;
    }

    static String text(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    /** A seed file: the resource /stubdata/<rel>, else stubs/server/data/<rel> under the working directory. */
    static byte[] resource(String rel) {
        try {
            InputStream in = Store.class.getResourceAsStream("/stubdata/" + rel);
            File f = new File("stubs/server/data", rel);
            if (in == null && f.isFile()) in = new FileInputStream(f);
            return in == null ? null : read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static byte[] read(InputStream in) throws IOException {
        try (InputStream i = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = i.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
