// Routes the app's https://*.example hosts to the backend stand-in (BackendServer) on this machine.
package backend;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.nio.charset.StandardCharsets;

/**
 * The app names many https://*.example hosts for what is one backend. Once install() has run, every
 * http or https URL whose host ends in ".example" opens a plain HttpURLConnection to the address in
 * the system property {@value #ADDRESS_PROPERTY} (read at each connection), with the same path and
 * query, and carries the original host in the header X-Original-Host. Loopback hosts go out as
 * usual; any other host fails with IOException("no network here"), as this machine has no network.
 */
public final class ExampleHostRouting {

    /** System property holding the stand-in's address, e.g. http://127.0.0.1:41234 */
    public static final String ADDRESS_PROPERTY = "app.backend";
    /** Set once the factory is in place; a property, since several class loaders may load this class. */
    private static final String INSTALLED_FLAG = "app.backend.routing.installed";

    private ExampleHostRouting() {
    }

    /** Puts the URL handler factory in place, once per JVM. */
    public static synchronized void install() {
        if (System.getProperty(INSTALLED_FLAG) != null) {
            return;
        }
        try {
            // URLs made before the factory is set keep the JDK's own handlers; new URLs made with
            // them as context inherit those handlers, which is how the routed connection is opened.
            URL plainHttp = new URL("http://localhost/");
            URL plainHttps = new URL("https://localhost/");
            URL.setURLStreamHandlerFactory(new Factory(plainHttp, plainHttps));
            System.setProperty(INSTALLED_FLAG, "true");
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Factory implements URLStreamHandlerFactory {
        private final URL plainHttp;
        private final URL plainHttps;

        Factory(URL plainHttp, URL plainHttps) {
            this.plainHttp = plainHttp;
            this.plainHttps = plainHttps;
        }

        @Override
        public URLStreamHandler createURLStreamHandler(String protocol) {
            if ("http".equalsIgnoreCase(protocol)) {
                return new RoutingHandler(plainHttp, plainHttp, 80);
            }
            if ("https".equalsIgnoreCase(protocol)) {
                return new RoutingHandler(plainHttp, plainHttps, 443);
            }
            return null;  // every other protocol keeps the JDK's handler
        }
    }

    private static final class RoutingHandler extends URLStreamHandler {
        private final URL plainHttp;
        private final URL plainSameProtocol;
        private final int defaultPort;

        RoutingHandler(URL plainHttp, URL plainSameProtocol, int defaultPort) {
            this.plainHttp = plainHttp;
            this.plainSameProtocol = plainSameProtocol;
            this.defaultPort = defaultPort;
        }

        @Override
        protected int getDefaultPort() {
            return defaultPort;
        }

        @Override
        protected URLConnection openConnection(URL u) throws IOException {
            return open(u, null);
        }

        @Override
        protected URLConnection openConnection(URL u, Proxy p) throws IOException {
            return open(u, p);
        }

        private URLConnection open(URL u, Proxy proxy) throws IOException {
            String host = u.getHost() == null ? "" : u.getHost().toLowerCase();
            if (host.endsWith(".example")) {
                String backend = System.getProperty(ADDRESS_PROPERTY);
                if (backend == null || backend.isEmpty()) {
                    throw new IOException("no backend stand-in running (" + ADDRESS_PROPERTY + " unset)");
                }
                if (backend.endsWith("/")) {
                    backend = backend.substring(0, backend.length() - 1);
                }
                URL target = new URL(plainHttp, backend + asciiFile(u.getFile()));
                HttpURLConnection c = (HttpURLConnection) target.openConnection(Proxy.NO_PROXY);
                c.setRequestProperty("X-Original-Host", host);
                return c;
            }
            if (isLoopback(host)) {
                URL same = new URL(plainSameProtocol, u.toExternalForm());
                return proxy == null ? same.openConnection() : same.openConnection(proxy);
            }
            throw new IOException("no network here");
        }

        private static boolean isLoopback(String host) {
            return host.equals("localhost") || host.equals("127.0.0.1") || host.equals("[::1]") || host.equals("::1");
        }

        /** Percent-encodes what may not stand raw in a request line (e.g. Hindi month names). */
        private static String asciiFile(String file) {
            if (file == null || file.isEmpty()) {
                return "/";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : file.getBytes(StandardCharsets.UTF_8)) {
                int c = b & 0xff;
                if (c > 0x20 && c < 0x7f && c != '"' && c != '<' && c != '>' && c != '\\'
                        && c != '^' && c != '`' && c != '{' && c != '|' && c != '}') {
                    sb.append((char) c);
                } else {
                    sb.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4, 16)))
                            .append(Character.toUpperCase(Character.forDigit(c & 15, 16)));
                }
            }
            return sb.toString();
        }
    }
}
