/*
 * Tests BaseModel's request building end to end against a real HTTP server on a free loopback
 * port. Each test points BaseModel at that server through a system property, sends a request via
 * submitDataRequst, waits for the callback and compares the echoed line with an expected one. One
 * string thus checks URL rewriting, query and form encoding, header handling and JSON
 * serialization together.
 */
package com.kear.mvp.base;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import io.dcloud.clgyykfq.bean.InfoObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * BaseModel against a local listener that echoes what it received: the method, query, content
 * type, Authorization header and body, or answers 500 on /fail.
 */
public class BaseModelTest {

    /**
     * Created before each test and stopped after it, so tests share no server state.
     */
    private HttpServer server;

    @Before
    public void startListener() throws Exception {
        // Port 0 lets the operating system pick a free port, read back later through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[1024];
                // Drains the whole request body before answering, so the body can be echoed.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            // The tests use URLs on another host; an echo arriving here shows BaseModel swapped in
            // the configured server while keeping the path and query.
            boolean fail = exchange.getRequestURI().getPath().equals("/fail");
            // A missing query or header prints as null, because getRawQuery and getFirst return
            // null for them.
            String echo = fail ? "签名错误" : exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery()
                    + " " + exchange.getRequestHeaders().getFirst("Content-Type")
                    + " auth=" + exchange.getRequestHeaders().getFirst("Authorization")
                    + " " + new String(body.toByteArray(), StandardCharsets.UTF_8);
            byte[] out = echo.getBytes(StandardCharsets.UTF_8);
            // Sending the exact length before writing gives the client a fixed-length body.
            exchange.sendResponseHeaders(fail ? 500 : 200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // Must be set before BaseModel builds a request; the value is scheme, loopback address and
        // the chosen port.
        System.setProperty(BaseModel.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopListener() {
        // Cleared so later tests do not reach a stopped server.
        System.clearProperty(BaseModel.SERVER_PROPERTY);
        server.stop(0);
    }

    /**
     * Turns the asynchronous callback into a string, "ok " plus the response or "error " plus the
     * error text. It waits at most 10 seconds, so a callback that never fires fails the test with
     * a TimeoutException instead of hanging.
     */
    private static String call(int method, String url, Map<String, Object> params, Map<String, String> headers,
                               String bodyType) throws Exception {
        CompletableFuture<String> result = new CompletableFuture<>();
        new BaseModel().submitDataRequst(method, url, params, headers, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object response) {
                result.complete("ok " + response);
            }

            @Override
            public void OnErrorReturn(Object error) {
                // The cast expects the error as a String; anything else throws inside the callback
                // and leaves the future to time out.
                result.complete("error " + (String) error);
            }
        }, bodyType);
        return result.get(10, TimeUnit.SECONDS);
    }

    /**
     * LinkedHashMap keeps insertion order, which the expected query strings rely on; the null
     * value checks that null params are left out.
     */
    private static Map<String, Object> params() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("title", "园区 a&b");
        params.put("skipped", null);
        params.put("pageNo", 2);
        return params;
    }

    @Test
    public void getSendsTheParamsAsQueryStringToTheConfiguredServer() throws Exception {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "token-1");
        // Method 0 is GET: params go into the query, UTF-8 percent-encoded with space as + and &
        // as %26, e.g. 园区 a&b becomes %E5%9B%AD%E5%8C%BA+a%26b, with no content type and an empty
        // body.
        String echo = call(0, "https://www.service.example/app_api/information/queryAllInformation", params(), headers, "");
        assertEquals("ok GET title=%E5%9B%AD%E5%8C%BA+a%26b&pageNo=2 null auth=token-1 ", echo);
    }

    @Test
    public void postSendsAFormAndSkipsANullHeader() throws Exception {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", null);
        // Method 1 with an empty bodyType posts a form; the header with a null value is not sent,
        // so the echo shows auth=null.
        String echo = call(1, "https://www.service.example/service_api/login", params(), headers, "");
        assertEquals("ok POST null application/x-www-form-urlencoded;charset=UTF-8 auth=null title=%E5%9B%AD%E5%8C%BA+a%26b&pageNo=2", echo);
    }

    @Test
    public void rawPostSendsTheParamsWithNestedBeansAsJson() throws Exception {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("month", "2026-11");
        params.put("infoObject", Arrays.asList(new InfoObject("q1", "产值")));
        // bodyType raw makes the POST a JSON body, nesting the InfoObject list; a null headers map
        // is accepted.
        String echo = call(1, "https://www.service.example/app_api/monitor/addMonitor_102", params, null, "raw");
        // The expected JSON lists question before questionKey, whatever the order of the
        // constructor arguments.
        assertEquals("ok POST null application/json;charset=UTF-8 auth=null "
                + "{\"month\":\"2026-11\",\"infoObject\":[{\"question\":\"产值\",\"questionKey\":\"q1\"}]}", echo);
    }

    @Test
    public void anHttpErrorReachesOnErrorReturnAsText() throws Exception {
        // /fail answers 500, and its body text reaches OnErrorReturn unchanged; null params and
        // headers are accepted.
        assertEquals("error 签名错误", call(0, "https://www.service.example/fail", null, null, ""));
    }
}
