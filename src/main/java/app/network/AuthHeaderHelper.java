package app.network;

import java.util.Map;

import session.SessionManager;

/** Puts the session's token, after the given prefix ("Bearer "), into a request's headers. */
public class AuthHeaderHelper {
    public static void addAuthHeader(SessionManager session, StringBuilder prefix, Map<String, String> headers, String name) {
        headers.put(name, prefix.append(session.getToken()).toString());
    }

    public static void addAuthorization(SessionManager session, StringBuilder prefix, Map<String, String> headers, String name) {
        addAuthHeader(session, prefix, headers, name);
    }

    public static void putToken(SessionManager session, StringBuilder prefix, Map<String, String> headers, String name) {
        addAuthHeader(session, prefix, headers, name);
    }
}
