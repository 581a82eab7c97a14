// The HTTP handler of one backend endpoint: its methods, its path pattern and the work it does.
package backend;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class Route implements HttpHandler {

    /** The endpoint's work: returns a JsonElement (sent with 200) or a Call.Reply. */
    interface Action {
        Object run(Call call) throws Exception;
    }

    private final Set<String> methods;
    private final List<String> pattern;
    private final Action action;
    private final Store store;

    /** methods like "GET" or "GET|POST"; pattern like "get-holidays-by-month/{month}/calendar_main". */
    Route(String methods, String pattern, Action action, Store store) {
        this.methods = new HashSet<>(Arrays.asList(methods.split("\\|")));
        this.pattern = Call.split(pattern);
        this.action = action;
        this.store = store;
    }

    String name() {
        return pattern.get(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Object result;
        int status = 200;
        try {
            Call call = new Call(exchange, store);
            if (!matches(Call.split(withoutApiPrefix(exchange.getRequestURI().getPath())), call)) {
                throw new Call.Fail(404, "Not Found");
            }
            if (!methods.contains(call.method)) {
                throw new Call.Fail(405, "The " + call.method + " method is not supported for this route. Supported methods: "
                        + String.join(", ", methods) + ".");
            }
            synchronized (store) {  // one call at a time touches the stored data
                result = action.run(call);
            }
        } catch (Call.Fail f) {
            status = f.status;
            result = Json.obj("success", false, "message", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            result = Json.obj("success", false, "message", "Server Error");
        }
        send(exchange, status, result);
    }

    /** Matches the request's path parts against the pattern, filling call.vars. */
    private boolean matches(List<String> parts, Call call) {
        if (parts.size() != pattern.size()) {
            return false;
        }
        for (int i = 0; i < parts.size(); i++) {
            String want = pattern.get(i);
            if (want.startsWith("{") && want.endsWith("}")) {
                call.vars.put(want.substring(1, want.length() - 1), parts.get(i));
            } else if (!want.equals(parts.get(i))) {
                return false;
            }
        }
        return true;
    }

    /** "/api/m1/get-x/..." and "/api/get-x/..." both become "get-x/...". */
    static String withoutApiPrefix(String path) {
        if (path.startsWith("/api/m1/")) {
            return path.substring(8);
        }
        if (path.startsWith("/api/")) {
            return path.substring(5);
        }
        return path;
    }

    static void send(HttpExchange exchange, int status, Object result) throws IOException {
        try {
            byte[] body;
            String type;
            if (result instanceof Call.Reply) {
                Call.Reply r = (Call.Reply) result;
                status = r.status;
                body = r.body;
                type = r.contentType;
            } else {
                body = Json.write((JsonElement) result).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            if ("HEAD".equalsIgnoreCase(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(status, -1);
                return;
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }
}
