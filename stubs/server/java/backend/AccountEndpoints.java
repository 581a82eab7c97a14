// Backend stand-in endpoints of accounts and users' own data: login, OTP, profile, notes, expenses, reminders, likes, activity, feedback, forms, subscriptions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AccountEndpoints {
    private final Content content;

    AccountEndpoints(Content content) {
        this.content = content;
    }

    void register(BackendServer s) {
        registerLogin(s);
        registerNotes(s);
        registerExpenses(s);
        registerReminders(s);
        registerActivity(s);
        registerForms(s);
        registerSubscriptions(s);
    }

    // ---- Login: OTP by SMS for a mobile number, or a token at once for a Google/Facebook e-mail.

    private void registerLogin(BackendServer s) {
        s.route("POST", "generate-otp", c -> {
            String phone = c.p("phone");
            if (phone != null && !phone.trim().isEmpty()) {
                phone = mobile(phone);
                String otp = c.store.newOtp(phone);
                // The real server sends the OTP by SMS; here it goes to the log (and BackendServer.lastOtp).
                System.out.println("[backend stand-in] OTP for " + phone + ": " + otp);
                return Call.ok("OTP sent successfully", Json.obj("otp", "", "otp_response", "success", "result", true));
            }
            String email = c.need("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Call.Fail(422, "The email must be a valid email address.");
            }
            Store.User u = c.store.userFor("email:" + email.toLowerCase());
            u.email = email;
            u.source = c.p("source") == null ? "" : c.p("source");
            if (c.p("name") != null) {
                u.name = c.p("name");
            }
            return Call.ok("Login successfully", Json.obj("token", c.store.issueToken(u)));
        });
        s.route("POST", "login", c -> {
            String phone = mobile(c.need("phone"));
            if (!c.store.useOtp(phone, c.need("otp"))) {
                throw new Call.Fail(422, "Invalid OTP");
            }
            Store.User u = c.store.userFor("phone:" + phone);
            u.phone = phone;
            u.source = "m";
            return Call.ok("Login successfully", Json.obj("token", c.store.issueToken(u)));
        });
        s.route("POST", "get-my-profile", c -> {
            Store.User u = c.login();
            JsonArray data = new JsonArray();
            data.add(Json.obj("id", u.id, "name", u.name, "email", u.email, "phone", u.phone, "image", "",
                    "source", u.source, "ip", ip(c), "otp", "", "password", "", "status", 1,
                    "subscription_status", u.subscribed ? 1 : 0, "is_login", 1, "email_verified_at", null,
                    "phone_verified_at", null, "created_at", u.createdAt, "updated_at", u.createdAt));
            return Call.ok("Profile fetched successfully", data);
        });
        s.route("POST", "logout", c -> {
            Store.User u = c.login();
            c.store.revoke(c.token);
            return Call.ok("Logged out successfully", Json.obj("user_id", u.id));
        });
        s.route("POST", "subscription-status", c -> {
            Store.User u = c.login();
            return Call.ok(u.subscribed ? "Subscription active" : "Subscription not active",
                    Json.obj("id", u.id, "user_id", u.id, "active", u.subscribed ? 1 : 0,
                            "end_date", u.subscribed ? Content.today().plusMonths(1).toString() : null));
        });
    }

    private static String mobile(String raw) {
        String digits = raw.replaceAll("[^0-9]", "");
        if (digits.length() < 10) {
            throw new Call.Fail(422, "The phone must be a valid mobile number.");
        }
        return digits.substring(digits.length() - 10);
    }

    // ---- Notes and expenses of the signed-in user.

    private void registerNotes(BackendServer s) {
        s.route("POST", "get-notes", c -> {
            Store.User u = c.login();
            return Call.ok("Notes fetched successfully", Json.obj("calNotes", newestFirst(u.notes), "user_id", u.id));
        });
        s.route("POST", "add-notes", c -> {
            Store.User u = c.login();
            String now = Store.now();
            JsonObject note = Json.obj("id", c.store.nextId(), "user_id", u.id, "title", c.p("title") == null ? "" : c.p("title"),
                    "description", c.need("description"), "created_at", now, "updated_at", now);
            u.notes.add(note);
            return Call.ok("Note added successfully", Json.obj("id", note.get("id"), "user_id", u.id));
        });
        s.route("POST", "edit-notes", c -> {
            Store.User u = c.login();
            JsonObject note = row(u.notes, c.need("id"), "Note");
            note.addProperty("description", c.need("description"));
            if (c.p("title") != null) {
                note.addProperty("title", c.p("title"));
            }
            note.addProperty("updated_at", Store.now());
            return Call.ok("Note updated successfully", Json.obj("affectedRows", 1, "user_id", u.id));
        });
        s.route("POST", "delete-notes", c -> {
            Store.User u = c.login();
            u.notes.remove(row(u.notes, c.need("id"), "Note"));
            return Call.ok("Note deleted successfully", Json.obj("affectedRows", 1, "user_id", u.id));
        });
    }

    private void registerExpenses(BackendServer s) {
        // date = yyyy-MM: the expenses of that month.
        s.route("POST", "get-expense", c -> {
            Store.User u = c.login();
            String month = c.p("date");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject e : u.expenses) {
                if (month == null || month.isEmpty() || Json.str(e, "date").startsWith(month)) {
                    found.add(e);
                }
            }
            found.sort((a, b) -> Json.str(b, "date").compareTo(Json.str(a, "date")));
            return Call.ok("Expenses fetched successfully", Json.obj("calExpense", Json.arr(found), "user_id", u.id));
        });
        s.route("POST", "add-expense", c -> {
            Store.User u = c.login();
            String now = Store.now();
            JsonObject e = Json.obj("id", c.store.nextId(), "user_id", u.id, "amount", amount(c),
                    "description", c.need("description"), "date", date(c.need("date")).toString(),
                    "created_at", now, "updated_at", now);
            u.expenses.add(e);
            return Call.ok("Expense added successfully", Json.obj("id", e.get("id"), "user_id", u.id));
        });
        s.route("POST", "edit-expense", c -> {
            Store.User u = c.login();
            JsonObject e = row(u.expenses, c.need("id"), "Expense");
            e.addProperty("amount", amount(c));
            e.addProperty("description", c.need("description"));
            e.addProperty("updated_at", Store.now());
            return Call.ok("Expense updated successfully", Json.obj("affectedRows", 1, "user_id", u.id));
        });
        s.route("POST", "delete-expense", c -> {
            Store.User u = c.login();
            u.expenses.remove(row(u.expenses, c.need("id"), "Expense"));
            return Call.ok("Expense deleted successfully", Json.obj("affectedRows", 1, "user_id", u.id));
        });
    }

    private static String amount(Call c) {
        String a = c.need("amount");
        try {
            if (Double.parseDouble(a) < 0) {
                throw new NumberFormatException();
            }
        } catch (NumberFormatException e) {
            throw new Call.Fail(422, "The amount must be a number.");
        }
        return a;
    }

    // ---- Reminders: stored per user; the future and past lists split at the present moment (India time).

    private void registerReminders(BackendServer s) {
        s.route("POST", "add-reminder", c -> {
            Store.User u = c.login();
            String now = Store.now();
            JsonObject r = Json.obj("id", c.store.nextId(), "user_id", u.id, "date", date(c.need("date")).toString(),
                    "time", time(c.need("time")), "description", c.need("description"), "type", Call.toInt(c.need("type"), "type"),
                    "ip", ip(c), "deleted_at", null, "created_at", now, "updated_at", now);
            u.reminders.add(r);
            return Call.ok("Reminder added successfully", Json.obj("id", r.get("id"), "user_id", u.id));
        });
        s.route("POST", "edit-reminder", c -> {
            Store.User u = c.login();
            JsonObject r = row(u.reminders, c.need("id"), "Reminder");
            r.addProperty("date", date(c.need("date")).toString());
            r.addProperty("time", time(c.need("time")));
            r.addProperty("description", c.need("description"));
            r.addProperty("type", Call.toInt(c.need("type"), "type"));
            r.addProperty("updated_at", Store.now());
            return Call.ok("Reminder updated successfully", Json.obj("user_id", u.id));
        });
        s.route("POST", "delete-reminder", c -> {
            Store.User u = c.login();
            u.reminders.remove(row(u.reminders, c.need("id"), "Reminder"));
            return Call.ok("Reminder deleted successfully", Json.obj("affectedRows", 1, "user_id", u.id));
        });
        s.route("GET|POST", "get-reminder", c -> {
            Store.User u = c.login();
            return Call.ok("Reminders fetched successfully", Json.obj("calReminder", Json.arr(u.reminders), "user_id", u.id));
        });
        s.route("GET|POST", "get-future-reminder", c -> Call.ok("Reminders fetched successfully", reminders(c.login(), true)));
        s.route("GET|POST", "get-past-reminder", c -> Call.ok("Reminders fetched successfully", reminders(c.login(), false)));
    }

    private static JsonArray reminders(Store.User u, boolean future) {
        LocalDateTime now = LocalDateTime.now(Content.INDIA);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : u.reminders) {
            LocalDateTime at = LocalDateTime.of(LocalDate.parse(Json.str(r, "date")), LocalTime.parse(Json.str(r, "time")));
            if (at.isBefore(now) != future) {
                out.add(r);
            }
        }
        out.sort((a, b) -> (future ? 1 : -1) * (Json.str(a, "date") + Json.str(a, "time")).compareTo(Json.str(b, "date") + Json.str(b, "time")));
        return Json.arr(out);
    }

    // ---- Likes, listening activity (what get-mypreference returns) and listen counts.

    private void registerActivity(BackendServer s) {
        s.route("POST", "get-like", c -> {
            Store.User u = c.login();
            JsonObject like = u.likes.get(c.need("module") + "|" + c.need("module_id"));
            JsonArray likes = new JsonArray();
            if (like != null) {
                likes.add(like);
            }
            return Call.ok("Like fetched successfully", Json.obj("like", likes, "user_id", u.id));
        });
        s.route("POST", "set-like", c -> {
            Store.User u = c.login();
            String module = c.need("module");
            String moduleId = c.need("module_id");
            // The app sends the like status it shows (0 when none); a like request turns it over.
            int status = Call.toInt(c.need("status"), "status") == 1 ? 0 : 1;
            JsonObject like = u.likes.computeIfAbsent(module + "|" + moduleId, k -> Json.obj("id", c.store.nextId(),
                    "user_id", u.id, "module", module, "module_id", idValue(moduleId), "created_at", Store.now()));
            like.addProperty("status", String.valueOf(status));
            like.addProperty("updated_at", Store.now());
            JsonObject answer = Call.ok(status == 1 ? "Liked" : "Like removed",
                    Json.obj("module", module, "module_id", moduleId, "status", status, "user_id", u.id));
            answer.addProperty("like_status", status);
            return answer;
        });
        s.route("POST", "set-useractivity", c -> {
            Store.User u = c.login();
            String module = c.need("module");
            String moduleId = c.need("module_id");
            JsonObject row = u.activity.computeIfAbsent(module + "|" + moduleId, k -> Json.obj("id", c.store.nextId(),
                    "user_id", u.id, "module", module, "module_id", idValue(moduleId), "status", "0", "duration", "0",
                    "created_at", Store.now()));
            if (c.p("status") != null && !c.p("status").isEmpty()) {
                row.addProperty("status", c.p("status"));
            }
            if (c.p("duration") != null && !c.p("duration").isEmpty()) {
                row.addProperty("duration", c.p("duration"));
            }
            row.addProperty("updated_at", Store.now());
            return Call.ok("Activity saved successfully", Json.obj("module", module, "module_id", moduleId,
                    "status", Call.toInt(Json.str(row, "status"), "status"), "duration", Json.str(row, "duration"), "user_id", u.id));
        });
        s.route("POST", "get-mypreference", c -> {
            Store.User u = c.login();
            String module = c.need("module");
            String moduleId = c.p("module_id");
            JsonArray result = new JsonArray();
            for (JsonObject row : u.activity.values()) {
                if (module.equals(Json.str(row, "module")) && (moduleId == null || moduleId.equals(Json.str(row, "module_id")))) {
                    result.add(row);
                }
            }
            return Call.ok("Preferences fetched successfully", Json.obj("result", result, "user_id", u.id));
        });
        // Listen count: how many users have listened. With module_id, also at top level as "total".
        s.route("POST", "get-total", c -> {
            String moduleId = c.p("module_id");
            Map<String, Integer> counts = c.store.listeners(c.need("module"));
            JsonArray result = new JsonArray();
            if (moduleId != null && !moduleId.isEmpty()) {
                result.add(Json.obj("module_id", moduleId, "total", counts.getOrDefault(moduleId, 0)));
            } else {
                counts.forEach((id, n) -> result.add(Json.obj("module_id", id, "total", n)));
            }
            JsonObject answer = Call.ok("Total fetched successfully", Json.obj("result", result));
            if (moduleId != null && !moduleId.isEmpty()) {
                answer.addProperty("total", counts.getOrDefault(moduleId, 0));
            }
            return answer;
        });
    }

    private static Object idValue(String id) {
        return id.matches("[0-9]{1,9}") ? (Object) Integer.parseInt(id) : id;
    }

    // ---- Feedback, contact and astrologer forms, surveys answered.

    private void registerForms(BackendServer s) {
        s.route("POST", "add-feedback", c -> {
            Store.User u = c.user();
            String email = c.need("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Call.Fail(422, "The email must be a valid email address.");
            }
            JsonObject f = Json.obj("id", c.store.nextId(), "user_id", u == null ? null : u.id, "name", c.need("name"),
                    "email", email, "type", c.p("type"), "message", c.need("message"), "created_at", Store.now());
            c.store.feedback.add(f);
            return Call.ok("Thank you for your feedback", f.get("id"));
        });
        s.route("POST", "add-astrologer", c -> {
            String email = c.need("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Call.Fail(422, "The email must be a valid email address.");
            }
            if (!c.files.containsKey("document")) {
                throw new Call.Fail(422, "The document field is required.");
            }
            JsonObject form = Json.obj("id", c.store.nextId(), "form", "astrologer", "name", c.need("name"), "email", email,
                    "phone", mobile(c.need("phone")), "qualification", c.need("qualification"),
                    "document", c.files.get("document"), "created_at", Store.now());
            c.store.forms.add(form);
            return Call.ok("Application submitted successfully", Json.obj("success", "Application " + form.get("id").getAsInt() + " received"));
        });
        s.route("POST", "set-survey", c -> {
            Store.User u = c.login();
            int id = c.intParam("survey_id");
            if (Content.find(content.plans.getAsJsonArray("surveys"), "id", String.valueOf(id)) == null) {
                throw new Call.Fail(404, "Survey not found.");
            }
            u.surveyAnswers.put(id, c.need("status"));
            return Call.ok("Survey submitted successfully", Json.obj("survey_id", id, "status", c.need("status"), "user_id", u.id));
        });
    }

    // ---- Subscription purchases: recorded with their invoice; they do not make subscription-status active.

    private void registerSubscriptions(BackendServer s) {
        s.route("POST", "cal-subscription", c -> {
            Store.User u = c.login();
            int planId = c.intParam("plan_id");
            JsonObject plan = Content.find(content.plans.getAsJsonArray("plans"), "id", String.valueOf(planId));
            if (plan == null) {
                throw new Call.Fail(404, "Plan not found.");
            }
            int months = Call.toInt(c.p("validity") == null || c.p("validity").isEmpty() ? Json.str(plan, "validity") : c.p("validity"), "validity");
            LocalDate start = Content.today();
            String now = Store.now();
            JsonObject rec = Json.obj("id", c.store.nextId(), "user_id", u.id, "plan_id", planId,
                    "price", c.p("price") == null ? Json.num(plan, "price") : (int) Double.parseDouble(c.p("price")),
                    "subscription_for", c.need("subscription_for"), "status", c.p("status") == null ? "1" : c.p("status"),
                    "start_date", start.toString(), "end_date", start.plusMonths(months).toString(),
                    "orderId", text(c, "orderId"), "productId", text(c, "productId"), "developer_payload", text(c, "developer_payload"),
                    "purchase_time", text(c, "purchase_time"), "purchase_date", text(c, "purchase_date"),
                    "purchase_state", text(c, "purchase_state"), "payment_method", text(c, "payment_method"), "ip", ip(c),
                    "return_date", "", "return_eligible", "0", "return_reason", "", "return_request", "0", "return_status", "0",
                    "created_at", now, "updated_at", now);
            u.subscriptions.add(rec);
            return Call.ok("Subscription saved successfully", Json.obj("id", rec.get("id"), "user_id", u.id));
        });
        s.route("POST", "cal-subscription-history", c -> {
            Store.User u = c.login();
            return Call.ok("Subscription history fetched successfully",
                    Json.obj("calSubscriptionHistory", newestFirst(u.subscriptions), "user_id", u.id));
        });
        s.route("POST", "cal-subscription-by-id", c -> {
            Store.User u = c.login();
            JsonObject rec = row(u.subscriptions, c.need("id"), "Subscription");
            String invoice = "invoice/" + rec.get("id").getAsInt();
            return Call.ok("Invoice fetched successfully", Json.obj("path", invoice, "pdf", invoice, "subscription", rec));
        });
        // The invoice page the app opens in a WebView (and downloads).
        s.page("GET", "invoice/{id}", c -> {
            JsonObject rec = null;
            for (Store.User u : c.store.allUsers()) {
                for (JsonObject r : u.subscriptions) {
                    if (c.v("id").equals(Json.str(r, "id"))) {
                        rec = r;
                    }
                }
            }
            if (rec == null) {
                throw new Call.Fail(404, "Invoice not found.");
            }
            JsonObject plan = Content.find(content.plans.getAsJsonArray("plans"), "id", Json.str(rec, "plan_id"));
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Invoice " + Json.str(rec, "id") + "</title></head><body>"
                    + "<h2>Invoice #" + Json.str(rec, "id") + "</h2><table>"
                    + "<tr><td>Plan</td><td>" + (plan == null ? Json.str(rec, "plan_id") : Json.str(plan, "name")) + "</td></tr>"
                    + "<tr><td>Price</td><td>&#8377; " + Json.str(rec, "price") + "</td></tr>"
                    + "<tr><td>From</td><td>" + Json.str(rec, "start_date") + "</td></tr>"
                    + "<tr><td>To</td><td>" + Json.str(rec, "end_date") + "</td></tr>"
                    + "<tr><td>Order</td><td>" + Json.str(rec, "orderId") + "</td></tr></table></body></html>";
            return new Call.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }

    // ---- helpers

    /** The user's row with this id, or a 404 naming what was looked for. */
    private static JsonObject row(List<JsonObject> rows, String id, String what) {
        for (JsonObject r : rows) {
            if (id.equals(Json.str(r, "id"))) {
                return r;
            }
        }
        throw new Call.Fail(404, what + " not found.");
    }

    private static JsonArray newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort((a, b) -> Integer.compare(Json.num(b, "id"), Json.num(a, "id")));
        return Json.arr(out);
    }

    private static LocalDate date(String s) {
        try {
            return LocalDate.parse(s.trim());
        } catch (RuntimeException e) {
            throw new Call.Fail(422, "The date must be a date of the form yyyy-MM-dd.");
        }
    }

    private static String time(String s) {
        try {
            return LocalTime.parse(s.trim()).toString().substring(0, 5);
        } catch (RuntimeException e) {
            throw new Call.Fail(422, "The time must be of the form HH:mm.");
        }
    }

    private static String text(Call c, String name) {
        return c.p(name) == null ? "" : c.p(name);
    }

    private static String ip(Call c) {
        return c.exchange.getRemoteAddress().getAddress().getHostAddress();
    }
}
