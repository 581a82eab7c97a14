// Stand-in for the app's backend, which can't be had here: a small working HTTP server on this machine.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's server, replaced by one on the JDK's com.sun.net.httpserver. Each endpoint the app calls
 * has its own handler (see CalendarEndpoints, ContentEndpoints, AccountEndpoints), reached under
 * /api/ and /api/m1/ whichever *.example host the app named; the original host arrives in the header
 * X-Original-Host (ExampleHostRouting). Content comes from the JSON files in stubs/server/data
 * (system property app.backend.data overrides the directory), users' data is kept in
 * memory. Every /public/images/ path answers one placeholder PNG, every sound file's name (by its
 * extension, wherever it is asked for) and every /public/sounds/ path one short clip.
 */
public final class BackendServer {

    /** System property overriding the data directory (default stubs/server/data). */
    public static final String DATA_PROPERTY = "app.backend.data";

    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store = new Store();
    private final Content content;

    private BackendServer(Path dataDir) throws IOException {
        content = new Content(dataDir);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        new CalendarEndpoints(content).register(this);
        new ContentEndpoints(content).register(this);
        new AccountEndpoints(content).register(this);
        server.createContext("/", this::media);
        server.start();
    }

    /**
     * Starts a stand-in on 127.0.0.1 at a free port, sets the system property app.backend
     * to its address and routes the app's *.example hosts to it (ExampleHostRouting.install()).
     */
    public static BackendServer start() {
        try {
            String dir = System.getProperty(DATA_PROPERTY, "stubs/server/data");
            BackendServer s = new BackendServer(Paths.get(dir));
            System.setProperty(ExampleHostRouting.ADDRESS_PROPERTY, s.address());
            ExampleHostRouting.install();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** e.g. http://127.0.0.1:41234 */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Only tests call this: the answer of subscription-status for this token's user (default: not active). */
    public void setSubscriptionActive(String token, boolean active) {
        synchronized (store) {
            store.adopt(token).subscribed = active;
        }
    }

    /** The OTP last generated for this mobile number, or null (the server "sends" it by SMS). */
    public String lastOtp(String mobile) {
        synchronized (store) {
            return store.lastOtp(mobile);
        }
    }

    /** Only tests call this: signs in the user of a mobile number (or e-mail) and returns a new token. */
    public String issueToken(String mobileOrEmail) {
        synchronized (store) {
            boolean email = mobileOrEmail.contains("@");
            Store.User u = store.userFor((email ? "email:" : "phone:") + mobileOrEmail);
            if (email) {
                u.email = mobileOrEmail;
            } else {
                u.phone = mobileOrEmail;
            }
            return store.issueToken(u);
        }
    }

    /** A sound file's name anywhere, or any /public/sounds/ path: the short clip; any other /public/images/ path: the placeholder PNG. */
    private void media(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.matches(".*/[^/]+\\.(mp3|wav|m4a|aac|ogg)") || path.startsWith("/public/sounds/") && path.length() > "/public/sounds/".length()) {
            Route.send(exchange, 200, new Call.Reply(200, "audio/wav", content.clipWav));
        } else if (path.startsWith("/public/images/") && path.length() > "/public/images/".length()) {
            Route.send(exchange, 200, new Call.Reply(200, "image/png", content.placeholderPng));
        } else {
            Route.send(exchange, 404, Json.obj("success", false, "message", "Not Found"));
        }
    }

    /** Registers one endpoint under /api/<name> and /api/m1/<name>. */
    void route(String methods, String pattern, Route.Action action) {
        Route r = new Route(methods, pattern, action, store);
        server.createContext("/api/" + r.name(), r);
        server.createContext("/api/m1/" + r.name(), r);
    }

    /** Registers a page outside /api, e.g. invoice/{id}. */
    void page(String methods, String pattern, Route.Action action) {
        Route r = new Route(methods, pattern, action, store);
        server.createContext("/" + r.name() + "/", r);
    }
}
