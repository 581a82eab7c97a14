// In-memory state of the backend stand-in: users, tokens, OTPs and each user's saved data.
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {

    /** One account, known by phone number or e-mail address. */
    static final class User {
        final int id;
        String name = "";
        String email = "";
        String phone = "";
        String source = "";
        final String createdAt = now();
        boolean subscribed;
        final List<JsonObject> notes = new ArrayList<>();
        final List<JsonObject> expenses = new ArrayList<>();
        final List<JsonObject> reminders = new ArrayList<>();
        final List<JsonObject> subscriptions = new ArrayList<>();
        /** module + "|" + module_id -> like row */
        final Map<String, JsonObject> likes = new LinkedHashMap<>();
        /** module + "|" + module_id -> activity row (what get-mypreference returns) */
        final Map<String, JsonObject> activity = new LinkedHashMap<>();
        /** survey id -> answer status */
        final Map<Integer, String> surveyAnswers = new HashMap<>();

        User(int id) {
            this.id = id;
        }
    }

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final Map<String, User> byLogin = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, String> lastOtps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;
    /** Feedback messages and filled-in forms, as stored rows. */
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> forms = new ArrayList<>();

    static String now() {
        return STAMP.format(Instant.now());
    }

    int nextId() {
        return nextId++;
    }

    /** The user of "phone:<number>" or "email:<address>", made on first sight. */
    User userFor(String login) {
        User u = byLogin.get(login);
        if (u == null) {
            u = new User(nextId());
            byLogin.put(login, u);
        }
        return u;
    }

    User userByToken(String token) {
        return byToken.get(token);
    }

    String issueToken(User u) {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder(u.id + "|");
        for (byte x : b) {
            t.append(String.format("%02x", x));
        }
        byToken.put(t.toString(), u);
        return t.toString();
    }

    /** Binds a token nobody issued (e.g. one a test chose) to a new user. */
    User adopt(String token) {
        User u = byToken.get(token);
        if (u == null) {
            u = userFor("token:" + token);
            byToken.put(token, u);
        }
        return u;
    }

    void revoke(String token) {
        byToken.remove(token);
    }

    String newOtp(String phone) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(phone, otp);
        lastOtps.put(phone, otp);
        return otp;
    }

    /** True when otp is the one last sent to phone; it can be used once. */
    boolean useOtp(String phone, String otp) {
        String want = otps.get(phone);
        if (want != null && want.equals(otp)) {
            otps.remove(phone);
            return true;
        }
        return false;
    }

    String lastOtp(String phone) {
        return lastOtps.get(phone);
    }

    List<User> allUsers() {
        return new ArrayList<>(byLogin.values());
    }

    /** How many users have an activity row (have listened) for each module_id of module. */
    Map<String, Integer> listeners(String module) {
        Map<String, Integer> out = new LinkedHashMap<>();
        for (User u : new ArrayList<>(byLogin.values())) {
            for (JsonObject row : u.activity.values()) {
                if (module.equals(row.get("module").getAsString())) {
                    out.merge(row.get("module_id").getAsString(), 1, Integer::sum);
                }
            }
        }
        return out;
    }
}
