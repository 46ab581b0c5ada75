// Stand-in for the app's backend API, which can't be had here: one request with its parameters merged from the
// query string, a form, a JSON body or a multipart body, and the user behind its Authorization token.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Req {
    final String path, token;
    final Store store;
    final JSONObject params = new JSONObject(true);
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, String> fileNames = new HashMap<>();

    Req(HttpExchange ex, String path, Store store) throws IOException {
        this.path = path;
        this.store = store;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        token = auth == null ? "" : auth.trim();
        form(ex.getRequestURI().getRawQuery());
        byte[] body = Store.read(ex.getRequestBody());
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), type = contentType.toLowerCase();
        if (body.length == 0) return;
        try {
            if (type.startsWith("multipart/")) multipart(body, attr(";" + contentType, "boundary"));
            else if (type.contains("json") || body[0] == '{') params.putAll(JSON.parseObject(new String(body, StandardCharsets.UTF_8)));
            else form(new String(body, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new Reply.Fail(Reply.fail(400, "请求体不是合法的JSON"));
        }
    }

    /** The parameter as trimmed text; "" when absent. */
    String param(String key) {
        Object v = params.get(key);
        return v == null ? "" : (v instanceof String ? (String) v : JSON.toJSONString(v)).trim();
    }

    String need(String key) {
        String v = param(key);
        if (v.isEmpty()) throw Reply.error("缺少参数" + key);
        return v;
    }

    void require(String... keys) {
        for (String k : keys) if (param(k).isEmpty()) throw Reply.error("有必填项未填写");
    }

    /** The first of these parameters that holds a number, else 0. */
    int num(String... keys) {
        for (String k : keys) {
            try {
                return Integer.parseInt(param(k));
            } catch (NumberFormatException ignored) {
            }
        }
        return 0;
    }

    /** The logged-in user, or null. */
    JSONObject user() {
        return store.user(token);
    }

    /** The logged-in user; refuses when there is none. */
    JSONObject login() {
        JSONObject u = user();
        if (u != null) return u;
        throw token.isEmpty() ? Reply.error("未登录，请先登录") : new Reply.Fail(Reply.fail(401, "签名错误，请重新登录"));
    }

    private void form(String text) {
        if (text == null || text.isEmpty()) return;
        for (String kv : text.split("&")) {
            int e = kv.indexOf('=');
            String k = decode(e < 0 ? kv : kv.substring(0, e));
            if (!k.isEmpty()) params.put(k, e < 0 ? "" : decode(kv.substring(e + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private void multipart(byte[] body, String boundary) {
        if (boundary == null) return;
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), gap = {'\r', '\n', '\r', '\n'};
        int i = indexOf(body, sep, 0);
        while (i >= 0 && i + sep.length + 2 <= body.length && body[i + sep.length] != '-') {
            int start = i + sep.length + 2, next = indexOf(body, sep, start), head = indexOf(body, gap, start);
            if (next < 0 || head < 0 || head > next) return;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            String name = attr(headers, "name"), file = attr(headers, "filename");
            byte[] data = Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2));
            if (name != null && file == null) params.put(name, new String(data, StandardCharsets.UTF_8));
            else if (name != null) {
                files.put(name, data);
                fileNames.put(name, file);
            }
            i = next;
        }
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"?([^\";]*)\"?").matcher(headers);
        return m.find() ? m.group(1).trim() : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }
}
