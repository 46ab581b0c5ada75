// Stand-in for the app's backend API, which can't be had here: the response envelope {"status","msg","result"}
// and file replies.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

final class Reply {
    private final int code;
    private final String json, type;
    private final byte[] bytes;

    private Reply(int code, String json, byte[] bytes, String type) {
        this.code = code;
        this.json = json;
        this.bytes = bytes;
        this.type = type;
    }

    /** A refusal thrown from anywhere in a handler; the server sends its reply. */
    static final class Fail extends RuntimeException {
        final Reply reply;

        Fail(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }

    static Reply ok(Object result) {
        return ok("操作成功", result);
    }

    static Reply ok(String msg, Object result) {
        return envelope(200, "1", msg, result == null ? new JSONObject() : result);
    }

    static Reply fail(int code, String msg) {
        return envelope(code, "0", msg, null);
    }

    static Fail error(String msg) {
        return new Fail(fail(200, msg));
    }

    static Reply file(byte[] data, String name) {
        String type = URLConnection.guessContentTypeFromName(name);
        return new Reply(200, null, data, type == null ? "application/octet-stream" : type);
    }

    private static Reply envelope(int code, String status, String msg, Object result) {
        JSONObject o = new JSONObject(true);
        o.put("status", status);
        o.put("msg", msg);
        if (result != null) o.put("result", result);
        return new Reply(code, JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect), null, "application/json;charset=UTF-8");
    }

    /** HTML bodies in the data refer to this server as "{host}". */
    void send(HttpExchange ex) throws IOException {
        byte[] out = bytes;
        if (json != null) {
            String host = ex.getRequestHeaders().getFirst("Host");
            out = json.replace("{host}", "http://" + (host == null ? "127.0.0.1" : host) + "/").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }
}
