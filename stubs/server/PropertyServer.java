// Stand-in of the app's server: the HTTP plumbing and the BaseRequest/BaseResponse envelope.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves the app's POST endpoints (PropertyApiService) on 127.0.0.1. Each request body is a BaseRequest
 * {seq, version, params}; each answer a BaseResponse {result, seq, message, params}, result 1 on
 * success. An endpoint is one line in an area's register method: post(path, handler), where the
 * handler returns the response's params or throws Fail with the result code.
 */
public class PropertyServer {
    public static final String PREFIX = "/app/property";
    public static final String DATA_FILE = "stubs/server-data.json";

    /** One endpoint: returns the params of a result-1 answer. */
    public interface Endpoint {
        Object handle(Call call);
    }

    /** A refused request: its result code and message (for some codes a JSON text the app parses). */
    public static class Fail extends RuntimeException {
        public final int result;

        public Fail(int result, String message) {
            super(message);
            this.result = result;
        }
    }

    /** One request: the parsed BaseRequest and the server's state. */
    public static class Call {
        public final State state;
        public final JSONObject request;

        Call(State state, JSONObject request) {
            this.state = state;
            this.request = request;
        }

        /** The params as an object; empty when they are absent or not an object. */
        public JSONObject params() {
            Object params = request.get("params");
            return params instanceof JSONObject ? (JSONObject) params : new JSONObject();
        }

        /** The params as text, for the requests whose params are a bare string or number. */
        public String paramText() {
            Object params = request.get("params");
            return params == null ? null : params.toString();
        }

        /** The session of the caller; result 10001 when its access token has expired. */
        public State.Session session() {
            return state.session();
        }
    }

    public final State state;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, HttpHandler> files = new HashMap<>();
    private HttpServer http;

    public PropertyServer() throws IOException {
        this(DATA_FILE);
    }

    public PropertyServer(String dataFile) throws IOException {
        state = State.load(dataFile);
        AccountEndpoints.register(this);
        ComplaintEndpoints.register(this);
        RepairEndpoints.register(this);
        MessageEndpoints.register(this);
        AuditEndpoints.register(this);
        PatrolEndpoints.register(this);
        TaskEndpoints.register(this);
        MainEndpoints.register(this);
        DispatchEndpoints.register(this);
        DecorationEndpoints.register(this);
    }

    /** Adds an endpoint at PREFIX + path. */
    public void post(String path, Endpoint endpoint) {
        endpoints.put(PREFIX + path, endpoint);
    }

    /** Adds a handler at PREFIX + path that answers with a file of its own, outside the envelope. */
    public void get(String path, HttpHandler handler) {
        files.put(PREFIX + path, handler);
    }

    /** Starts listening on 127.0.0.1:port (0 picks a free port) and returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return getPort();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (files.containsKey(path)) {
            synchronized (state) {
                files.get(path).handle(exchange);
            }
            return;
        }
        Endpoint endpoint = endpoints.get(path);
        int status = 200;
        JSONObject response = new JSONObject(true);
        if (endpoint == null) {
            status = 404;
            response.put("message", "no endpoint " + path);
        } else {
            try {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                JSONObject request = body.isEmpty() ? new JSONObject() : JSON.parseObject(body);
                response.put("seq", request.getIntValue("seq"));
                Object params;
                synchronized (state) {
                    params = endpoint.handle(new Call(state, request));
                }
                response.put("result", 1);
                response.put("params", params);
            } catch (Fail fail) {
                response.put("result", fail.result);
                response.put("message", fail.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                response.put("message", String.valueOf(e));
            }
        }
        System.out.println("[server] " + path + " -> " + (status == 200 ? response.get("result") : "HTTP " + status));
        byte[] bytes = JSON.toJSONBytes(response);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Arguments: the port, then optionally the data file (default stubs/server-data.json). */
    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java server.PropertyServer PORT [DATA_FILE]");
            System.exit(2);
        }
        PropertyServer server = new PropertyServer(args.length > 1 ? args[1] : DATA_FILE);
        int port = server.start(Integer.parseInt(args[0]));
        System.out.println("[server] listening on http://127.0.0.1:" + port + " (verify codes are printed here)");
    }
}
