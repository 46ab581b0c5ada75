// Stand-in for the app's backend API, which can't be had here: a small HTTP server on the JDK's HttpServer that
// answers the app's endpoints from an in-memory store seeded from stubdata/*.json.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {
    /** Seeded accounts (users.json): enterprise user (accountType "1", entId "201"). */
    public static final String ENT_CODE = "91430821MA4L8QYX1A", ENT_MOBILE = "13800000001", ENT_PASSWORD = "ent123456";
    /** Service-provider user (accountType "2", entId "205"). */
    public static final String SP_CODE = "91430821MA4L8QYX2B", SP_MOBILE = "13800000002", SP_PASSWORD = "sp123456";
    /** Personal user (accountType "3"), logs in with the mobile number. */
    public static final String PERSON_MOBILE = "13800000003", PERSON_PASSWORD = "user123456";

    private static final List<String> PREFIXES = Arrays.asList("app_api", "service_api", "api", "csqf_api", "park_api", "portal_api", "backend_api");

    interface Route {
        Reply handle(Req r);
    }

    final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    private ApiServer() {
        AccountRoutes.register(this);
        InfoRoutes.register(this);
        EnterpriseRoutes.register(this);
        ServiceRoutes.register(this);
        FinanceRoutes.register(this);
        EntryRoutes.register(this);
        MyRoutes.register(this);
        MiscRoutes.register(this);
    }

    void on(String path, Route route) {
        routes.put(path, route);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static ApiServer start(int port) throws IOException {
        ApiServer s = new ApiServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.pool = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.pool);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to this phone and not used yet, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.sms.get(phone);
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 18080).port());
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath();
            int i = path.indexOf('/', 1);
            if (i > 0 && PREFIXES.contains(path.substring(1, i))) path = path.substring(i);
            Req r = new Req(ex, path, store);
            Route route = routes.get(path.startsWith("/files/") ? "/files/" : path);
            if (route == null) {
                reply = Reply.fail(404, "接口不存在：" + path);
            } else {
                synchronized (store) {
                    reply = route.handle(r);
                }
            }
        } catch (Reply.Fail f) {
            reply = f.reply;
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.fail(500, "服务器内部错误");
        }
        reply.send(ex);
    }
}
