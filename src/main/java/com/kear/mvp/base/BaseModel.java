/*
 * Runs models' HTTP requests on ThreadPool worker threads and reports each outcome through
 * IDataRequestCallBack. submitDataRequst queues a task that calls request. request redirects the
 * URL through serverUrl, sends the params as a query string, a form body or a JSON body, and
 * returns the response text. A status of 400 or more and any exception reach OnErrorReturn, and
 * both callbacks run on the worker thread.
 */
package com.kear.mvp.base;

import com.alibaba.fastjson.JSON;
import com.kear.mvp.net.ThreadPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends the models' HTTP requests on ThreadPool. method 0 is a GET with the params as the query
 * string, 1 a POST with them form-encoded, or as a JSON body when bodyType is "raw". The callback
 * runs on the worker thread: the response text on success, any failure as a String.
 */
public class BaseModel {

    /**
     * System property naming the server (scheme://host:port) that every request URL is pointed
     * at instead of the host written in it; the path and query stay.
     */
    public static final String SERVER_PROPERTY = "clgyykfq.server";

    public static String serverUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        int hostStart = url.indexOf("://");
        // A url without "://", or with no '/' after the host, gets path "/", so the result is just
        // the server plus "/".
        int pathStart = hostStart < 0 ? -1 : url.indexOf('/', hostStart + 3);
        String path = pathStart < 0 ? "/" : url.substring(pathStart);
        return (server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + path;
    }

    protected void submitDataRequst(int method, String url, Map<String, Object> params,
                                    Map<String, String> headers, IDataRequestCallBack callBack) {
        // An empty bodyType means a POST from this overload is form-encoded.
        submitDataRequst(method, url, params, headers, callBack, "");
    }

    protected void submitDataRequst(final int method, final String url, final Map<String, Object> params,
                                    final Map<String, String> headers, final IDataRequestCallBack callBack,
                                    final String bodyType) {
        ThreadPool.execute(() -> {
            String response;
            try {
                response = request(method, url, params, headers, bodyType);
            } catch (Exception e) {
                // Some exceptions have no message, so toString stands in and the error is never
                // null.
                callBack.OnErrorReturn(e.getMessage() != null ? e.getMessage() : e.toString());
                return;
            }
            // Called outside the try, so an exception thrown by the success handler is not
            // reported as an error.
            callBack.OnSuccessReturn(response);
        });
    }

    private static String request(int method, String url, Map<String, Object> params,
                                  Map<String, String> headers, String bodyType) throws IOException {
        String target = serverUrl(url);
        byte[] body = null;
        String contentType = null;
        if (method == 0) {
            String query = encode(params);
            if (!query.isEmpty()) {
                // Joins with '&' when the url already has a query: "/list?p=1" plus "q=a" gives
                // "/list?p=1&q=a".
                target += (target.contains("?") ? "&" : "?") + query;
            }
        } else if ("raw".equals(bodyType)) {
            body = JSON.toJSONString(params).getBytes(StandardCharsets.UTF_8);
            contentType = "application/json;charset=UTF-8";
        } else {
            body = encode(params).getBytes(StandardCharsets.UTF_8);
            contentType = "application/x-www-form-urlencoded;charset=UTF-8";
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        try {
            // A timeout raises an IOException and so reaches OnErrorReturn.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            connection.setRequestMethod(method == 0 ? "GET" : "POST");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    if (header.getValue() != null) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                // Set after the caller's headers, so it replaces any Content-Type they supplied.
                connection.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            // Statuses of 400 or more deliver their body on the error stream, which may be null
            // and then gives empty text.
            InputStream in = code >= HttpURLConnection.HTTP_BAD_REQUEST ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : read(in);
            if (code >= HttpURLConnection.HTTP_BAD_REQUEST) {
                // The error body becomes the message; with no body the message reads like "HTTP
                // 404".
                throw new IOException(text.isEmpty() ? "HTTP " + code : text);
            }
            return text;
        } finally {
            connection.disconnect();
        }
    }

    private static String encode(Map<String, Object> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                // Null values are left out entirely rather than sent empty.
                if (param.getValue() == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            }
        }
        return sb.toString();
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Reads until end of stream and decodes as UTF-8, whatever charset the server
            // declares.
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
