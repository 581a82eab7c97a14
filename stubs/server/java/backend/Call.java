// One HTTP request to the backend stand-in, as its endpoint handler sees it: path parts, params, user.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Call {
    final HttpExchange exchange;
    final String method;
    /** Values of the {named} parts of the endpoint's path pattern. */
    final Map<String, String> vars = new HashMap<>();
    /** Query parameters, then form fields (urlencoded, multipart or a JSON object body). */
    final Map<String, String> params = new HashMap<>();
    /** Uploaded files of a multipart body: field name -> file name and size. */
    final Map<String, String> files = new HashMap<>();
    final String token;
    final Store store;

    Call(HttpExchange exchange, Store store) throws IOException {
        this.exchange = exchange;
        this.store = store;
        this.method = exchange.getRequestMethod().toUpperCase();
        parseForm(exchange.getRequestURI().getRawQuery());
        readBody();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        this.token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
    }

    /** A form or query parameter, or null. */
    String p(String name) {
        return params.get(name);
    }

    /** A parameter that must be present and not blank, as the server's validation asks. */
    String need(String name) {
        String v = params.get(name);
        if (v == null || v.trim().isEmpty()) {
            throw new Fail(422, "The " + name.replace('_', ' ') + " field is required.");
        }
        return v.trim();
    }

    String v(String name) {
        return vars.get(name);
    }

    int intVar(String name) {
        return toInt(vars.get(name), name);
    }

    int intParam(String name) {
        return toInt(need(name), name);
    }

    static int toInt(String s, String name) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            throw new Fail(422, "The " + name + " must be a number.");
        }
    }

    /** The signed-in user of the Bearer token, or null. */
    Store.User user() {
        return token == null ? null : store.userByToken(token);
    }

    /** The signed-in user; without a valid token the call ends with 401, as the server does. */
    Store.User login() {
        Store.User u = user();
        if (u == null) {
            throw new Fail(401, "Unauthenticated.");
        }
        return u;
    }

    /** Scheme and host the app used, e.g. https://app-backend.example, for links it follows later. */
    String origin() {
        String host = exchange.getRequestHeaders().getFirst("X-Original-Host");
        if (host != null && !host.isEmpty()) {
            return "https://" + host;
        }
        return "http://" + exchange.getRequestHeaders().getFirst("Host");
    }

    /** The usual envelope: {"success": true, "message": ..., "data": ...}. */
    static JsonObject ok(String message, Object data) {
        return Json.obj("success", true, "message", message, "data", data);
    }

    private void readBody() throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        if (body.length == 0) {
            return;
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, exchange.getRequestHeaders().getFirst("Content-Type"));
        } else if (type.startsWith("application/json")) {
            JsonElement e = Json.parse(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                    params.put(m.getKey(), m.getValue().isJsonPrimitive() ? m.getValue().getAsString() : m.getValue().toString());
                }
            }
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String val = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(val, StandardCharsets.UTF_8));
        }
    }

    /** Reads the parts of a multipart/form-data body: text fields into params, files into files. */
    private void parseMultipart(byte[] body, String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);  // byte-for-byte, for splitting
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (name == null) {
                continue;
            }
            if (fileName != null) {
                files.put(name, fileName + " (" + content.length() + " bytes)");
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Ends a call with an error status and {"success": false, "message": ...}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A non-JSON answer (image, sound, HTML page). */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    static List<String> split(String path) {
        List<String> out = new java.util.ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out;
    }
}
