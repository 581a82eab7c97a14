// Backend stand-in endpoints serving content: horoscopes, feeds, pooja texts, mandir, Geeta, stories, plans, FAQs, surveys.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class ContentEndpoints {
    private final Content content;

    ContentEndpoints(Content content) {
        this.content = content;
    }

    void register(BackendServer s) {
        registerHoroscope(s);
        registerFeeds(s);
        registerPooja(s);
        registerMandir(s);
        registerGeeta(s);
        registerStories(s);
        registerPlans(s);
    }

    // ---- Horoscope: each reading is put together from horoscope.json's lines, chosen by sign and period.

    private void registerHoroscope(BackendServer s) {
        s.route("GET", "get-horoscope-daily-by-sign/{date}/{sign}/calendar_main", c -> {
            int sign = sign(c);
            LocalDate day = date(c.v("date"));
            return Call.ok("Daily horoscope fetched successfully", list(Json.obj("id", sign, "sign_id", sign,
                    "date", day.toString(), "description", reading("day", day.toString(), sign))));
        });
        s.route("GET", "get-horoscope-weekly-by-sign-id/{sign}/calendar_main", c -> {
            int sign = sign(c);
            LocalDate monday = Content.today().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            return Call.ok("Weekly horoscope fetched successfully", Json.obj("id", sign, "sign_id", sign,
                    "start_date", monday.toString(), "end_date", monday.plusDays(6).toString(),
                    "description", reading("week", monday.toString(), sign)));
        });
        s.route("GET", "get-horoscope-monthly-by-sign/{year}/{month}/{sign}/calendar_main", c -> {
            int sign = sign(c);
            int year = c.intVar("year");
            int month = monthNumber(c.v("month"));
            return Call.ok("Monthly horoscope fetched successfully", list(Json.obj("id", sign, "sign_id", sign,
                    "year", String.valueOf(year), "month", c.v("month"),
                    "description", reading("month", year + "-" + month, sign))));
        });
        s.route("GET", "get-horoscope-yearly-by-sign/{year}/{sign}/calendar_main", c -> {
            int sign = sign(c);
            int year = c.intVar("year");
            return Call.ok("Yearly horoscope fetched successfully", list(Json.obj("id", sign, "sign_id", sign,
                    "date", String.valueOf(year), "description", reading("year", String.valueOf(year), sign))));
        });
    }

    private int sign(Call c) {
        int sign = c.intVar("sign");
        if (sign < 1 || sign > 12) {
            throw new Call.Fail(404, "Sign not found.");
        }
        return sign;
    }

    /** A month as the app sends it: its Hindi name (मार्च) or its number. */
    private int monthNumber(String month) {
        JsonArray names = content.horoscope.getAsJsonArray("months");
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i).getAsString().equals(month)) {
                return i + 1;
            }
        }
        int m = Call.toInt(month, "month");
        if (m < 1 || m > 12) {
            throw new Call.Fail(422, "The month is not valid.");
        }
        return m;
    }

    private String reading(String period, String key, int sign) {
        JsonObject h = content.horoscope;
        Random r = new Random((period + "|" + key + "|" + sign).hashCode());
        String when = h.getAsJsonObject("periods").get(period).getAsString();
        StringBuilder html = new StringBuilder("<p><b>").append(h.getAsJsonArray("signs").get(sign - 1).getAsString())
                .append("</b></p>");
        for (Map.Entry<String, JsonElement> aspect : h.getAsJsonObject("aspects").entrySet()) {
            JsonArray lines = aspect.getValue().getAsJsonArray();
            String line = lines.get(r.nextInt(lines.size())).getAsString().replace("{p}", when);
            html.append("<p><b>").append(aspect.getKey()).append(":</b> ").append(line).append("</p>");
        }
        JsonArray colors = h.getAsJsonArray("colors");
        JsonObject labels = h.getAsJsonObject("labels");
        html.append("<p>").append(labels.get("lucky_number").getAsString()).append(": ").append(1 + r.nextInt(9))
                .append(", ").append(labels.get("lucky_color").getAsString()).append(": ")
                .append(colors.get(r.nextInt(colors.size())).getAsString()).append("</p>");
        return html.toString();
    }

    // ---- Feeds: newest first; pages of per_page items, Laravel-style, with next_page_url to follow.

    private void registerFeeds(BackendServer s) {
        s.route("GET", "get-feed-last/calendar_main", c -> {
            List<JsonObject> feeds = feedsNewestFirst();
            return Call.ok("Latest feed fetched successfully", feeds.isEmpty() ? new JsonArray() : list(feeds.get(0)));
        });
        s.route("GET", "get-feeds/calendar_main", c -> Call.ok("Feeds fetched successfully", Json.arr(feedsNewestFirst())));
        s.route("POST", "get-feeds-paginate", c -> {
            String path = c.exchange.getRequestURI().getPath();
            JsonObject page = paginate(feedsNewestFirst(), c.p("page"), content.feeds.get("per_page").getAsInt(),
                    c.origin() + path, "");
            return Call.ok("Feeds fetched successfully", page);
        });
        s.route("GET", "get-feeds-by-id/{id}/calendar_main", c -> {
            JsonObject feed = Content.find(content.feeds.getAsJsonArray("items"), "id", c.v("id"));
            return Call.ok(feed == null ? "Feed not found" : "Feed fetched successfully",
                    feed == null ? new JsonArray() : list(feed.deepCopy()));
        });
    }

    private List<JsonObject> feedsNewestFirst() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : content.feeds.getAsJsonArray("items")) {
            out.add(e.getAsJsonObject().deepCopy());
        }
        out.sort((a, b) -> Json.str(b, "updated_at").compareTo(Json.str(a, "updated_at")));
        return out;
    }

    /**
     * One page of items as Laravel's paginator writes it. base is the page URL without query;
     * extraQuery (e.g. "&type=Katha") is added to each page link.
     */
    static JsonObject paginate(List<JsonObject> items, String pageParam, int perPage, String base, String extraQuery) {
        int lastPage = Math.max(1, (items.size() + perPage - 1) / perPage);
        int page = 1;
        if (pageParam != null && !pageParam.isEmpty()) {
            page = Math.max(1, Call.toInt(pageParam, "page"));
        }
        int from = (page - 1) * perPage;
        int to = Math.min(items.size(), from + perPage);
        JsonArray data = new JsonArray();
        for (int i = from; i < to; i++) {
            data.add(items.get(i));
        }
        JsonArray links = new JsonArray();
        links.add(Json.obj("url", page > 1 ? base + "?page=" + (page - 1) + extraQuery : null, "label", "&laquo; Previous", "active", false));
        for (int p = 1; p <= lastPage; p++) {
            links.add(Json.obj("url", base + "?page=" + p + extraQuery, "label", String.valueOf(p), "active", p == page));
        }
        links.add(Json.obj("url", page < lastPage ? base + "?page=" + (page + 1) + extraQuery : null, "label", "Next &raquo;", "active", false));
        boolean any = from < to;
        return Json.obj("current_page", page, "data", data,
                "first_page_url", base + "?page=1" + extraQuery, "from", any ? from + 1 : null,
                "last_page", lastPage, "last_page_url", base + "?page=" + lastPage + extraQuery, "links", links,
                "next_page_url", page < lastPage ? base + "?page=" + (page + 1) + extraQuery : null, "path", base,
                "per_page", perPage, "prev_page_url", page > 1 ? base + "?page=" + (page - 1) + extraQuery : null,
                "to", any ? to : null, "total", items.size());
    }

    // ---- Pooja, aarti, mantra, chalisa and katha lists and texts.

    private void registerPooja(BackendServer s) {
        s.route("GET", "get-top-pooja/calendar_main", c -> Call.ok("Pooja fetched successfully", all("pooja", null)));
        s.route("GET", "get-top-artis/calendar_main", c -> Call.ok("Aartis fetched successfully", all("mantras_artis", "aarti")));
        s.route("GET", "get-top-mantras/calendar_main", c -> Call.ok("Mantras fetched successfully", all("mantras_artis", "mantra")));
        s.route("GET", "get-top-chalisa/calendar_main", c -> Call.ok("Chalisas fetched successfully", all("mantras_artis", "chalisa")));
        s.route("GET", "get-top-kathas/calendar_main", c -> Call.ok("Kathas fetched successfully", all("kathas", null)));
        s.route("GET", "get-pooja-by-id/{id}/calendar_main", c -> byId("pooja", c.v("id")));
        s.route("GET", "get-mantras-artis-by-id/{id}/calendar_main", c -> byId("mantras_artis", c.v("id")));
        s.route("GET", "get-kathas-by-id/{id}/calendar_main", c -> byId("kathas", c.v("id")));
    }

    private JsonArray all(String list, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : content.pooja.getAsJsonArray(list)) {
            if (type == null || type.equals(Json.str(e.getAsJsonObject(), "type"))) {
                out.add(e.deepCopy());
            }
        }
        return out;
    }

    private JsonObject byId(String list, String id) {
        JsonObject item = Content.find(content.pooja.getAsJsonArray(list), "id", id);
        return Call.ok(item == null ? "Not found" : "Details fetched successfully", item == null ? new JsonArray() : list(item.deepCopy()));
    }

    // ---- Mandir: gods and the aarti sounds of each.

    private void registerMandir(BackendServer s) {
        s.route("GET", "get-mandir/calendar_main", c -> Call.ok("Mandir fetched successfully", content.mandir.getAsJsonArray("gods").deepCopy()));
        s.route("GET", "get-mandir-sounds-by-id/{id}/calendar_main", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : content.mandir.getAsJsonArray("sounds")) {
                if (c.v("id").equals(Json.str(e.getAsJsonObject(), "mandir_id"))) {
                    out.add(e.deepCopy());
                }
            }
            return Call.ok("Sounds fetched successfully", out);
        });
    }

    // ---- Geeta (Almerex): audio parts by chapter, and the shloks of a chapter.

    private void registerGeeta(BackendServer s) {
        s.route("POST", "get-almerex-geeta", c -> Call.ok("Geeta fetched successfully", geeta(null)));
        // The Geeta of one chapter, by the chapter number the read screen and the links carry.
        s.route("GET|POST", "get-almerex-geeta-by-id", c -> Call.ok("Geeta fetched successfully", geeta(c.need("id"))));
        s.route("GET|POST", "get-almerex-geeta-by-chapter", c -> Call.ok("Geeta fetched successfully", geeta(c.need("chapter"))));
        s.route("GET|POST", "get-almerex-geeta-details", c -> {
            String chapter = c.need("id");
            JsonArray details = new JsonArray();
            for (JsonElement e : content.geeta.getAsJsonArray("details")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                if (chapter.equals(Json.str(d, "geeta_id"))) {
                    d.addProperty("created_at", "2026-01-01T00:00:00.000Z");
                    d.addProperty("updated_at", "2026-01-01T00:00:00.000Z");
                    details.add(d);
                }
            }
            return Call.ok("Geeta details fetched successfully", Json.obj("almerex_details", details, "today", Content.today().toString()));
        });
    }

    /** {almerex: [...], chapters: [{chapter, timeSum, total}], today} of one chapter, or of all when null. */
    private JsonObject geeta(String chapter) {
        JsonArray parts = new JsonArray();
        Map<String, int[]> chapters = new LinkedHashMap<>();  // chapter -> {seconds, parts}
        for (JsonElement e : content.geeta.getAsJsonArray("almerex")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            String ch = Json.str(a, "chapter");
            if (chapter != null && !chapter.equals(ch)) {
                continue;
            }
            a.addProperty("created_at", "2026-01-01T00:00:00.000Z");
            a.addProperty("updated_at", "2026-01-01T00:00:00.000Z");
            parts.add(a);
            String[] mmss = Json.str(a, "duration").split(":");
            int[] sum = chapters.computeIfAbsent(ch, k -> new int[2]);
            sum[0] += Integer.parseInt(mmss[0]) * 60 + Integer.parseInt(mmss[1]);
            sum[1]++;
        }
        JsonArray chapterList = new JsonArray();
        for (Map.Entry<String, int[]> ch : chapters.entrySet()) {
            int secs = ch.getValue()[0];
            chapterList.add(Json.obj("chapter", ch.getKey(), "title", Json.str(content.geeta.getAsJsonObject("chapters"), ch.getKey()),
                    "timeSum", String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60), "total", ch.getValue()[1]));
        }
        return Json.obj("almerex", parts, "chapters", chapterList, "today", Content.today().toString());
    }

    // ---- Stories: sound types, pages of sounds of a type, and the home banner sounds.

    private void registerStories(BackendServer s) {
        s.route("GET|POST", "get-pooja-sound-types", c -> {
            JsonArray types = new JsonArray();
            for (Map.Entry<String, JsonElement> t : content.stories.getAsJsonObject("types").entrySet()) {
                types.add(Json.obj("type", t.getKey(), "name", t.getValue().getAsString(), "total", storiesOfType(t.getKey()).size()));
            }
            return Call.ok("Types fetched successfully", Json.obj("types", types));
        });
        s.route("GET|POST", "get-pooja-sounds-by-type-page", c -> {
            String type = c.need("type");
            String path = c.exchange.getRequestURI().getPath();
            return Call.ok("Sounds fetched successfully", paginate(storiesOfType(type), c.p("page"),
                    content.stories.get("per_page").getAsInt(), c.origin() + path, "&type=" + type));
        });
        s.route("GET|POST", "get-pooja-sounds", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : content.stories.getAsJsonArray("sounds")) {
                if (Json.num(e.getAsJsonObject(), "banner") == 1) {
                    out.add(story(e.getAsJsonObject()));
                }
            }
            return Call.ok("Sounds fetched successfully", out);
        });
    }

    private List<JsonObject> storiesOfType(String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : content.stories.getAsJsonArray("sounds")) {
            if (type.equals(Json.str(e.getAsJsonObject(), "type"))) {
                out.add(story(e.getAsJsonObject()));
            }
        }
        return out;
    }

    private static JsonObject story(JsonObject o) {
        JsonObject s = o.deepCopy();
        s.remove("banner");
        s.addProperty("created_at", "2026-01-01T00:00:00.000Z");
        s.addProperty("updated_at", "2026-01-01T00:00:00.000Z");
        return s;
    }

    // ---- Plans, FAQs and surveys.

    private void registerPlans(BackendServer s) {
        s.route("GET", "get-plan/calendar_main", c -> {
            JsonArray validity = new JsonArray();
            for (JsonElement e : content.plans.getAsJsonArray("plans")) {
                JsonObject p = e.getAsJsonObject();
                validity.add(Json.obj("id", Json.num(p, "id"), "price", Json.num(p, "price"), "validity", Json.str(p, "validity"),
                        "master_flag", Json.num(p, "master_flag"), "status", Json.num(p, "status")));
            }
            return Json.obj("success", true, "message", "Plans fetched successfully",
                    "planDetails", Json.obj("validity", validity), "data", plans(null));
        });
        s.route("POST", "get-plan-by-id", c -> {
            JsonArray found = plans(c.p("id"));
            return Json.obj("success", found.size() > 0, "message", found.size() > 0 ? "Plan fetched successfully" : "Plan not found",
                    "data", found);
        });
        s.route("POST", "get-faqs", c -> {
            JsonArray faqs = new JsonArray();
            Map<String, Integer> categories = new LinkedHashMap<>();
            for (JsonElement e : content.plans.getAsJsonArray("faqs")) {
                JsonObject f = e.getAsJsonObject().deepCopy();
                f.addProperty("status", "1");
                f.addProperty("faq_order", Json.num(f, "id"));
                f.add("created_at", null);
                f.add("deleted_at", null);
                f.addProperty("updated_at", "2026-01-01T00:00:00.000Z");
                faqs.add(f);
                categories.merge(Json.str(f, "category"), 1, Integer::sum);
            }
            JsonArray cats = new JsonArray();
            categories.forEach((k, v) -> cats.add(Json.obj("category", k, "total", v)));
            return Call.ok("FAQs fetched successfully", Json.obj("faqs", faqs, "categories", cats));
        });
        // Surveys still open for this user (all open ones when not signed in).
        s.route("POST", "get-survey", c -> {
            Store.User u = c.user();
            JsonArray open = new JsonArray();
            for (JsonElement e : content.plans.getAsJsonArray("surveys")) {
                JsonObject sv = e.getAsJsonObject();
                if ("1".equals(Json.str(sv, "status")) && (u == null || !u.surveyAnswers.containsKey(Json.num(sv, "id")))) {
                    open.add(sv.deepCopy());
                }
            }
            return Call.ok("Surveys fetched successfully", Json.obj("calSurveyText", open, "user_id", u == null ? null : u.id));
        });
    }

    /** Plans as GetPlanBySubscriptionResponse reads them; one plan when id is given. */
    private JsonArray plans(String id) {
        JsonArray out = new JsonArray();
        for (JsonElement e : content.plans.getAsJsonArray("plans")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            if (id == null || id.isEmpty() || id.equals(Json.str(p, "id"))) {
                p.addProperty("created_at", "2026-01-01T00:00:00.000Z");
                p.addProperty("updated_at", "2026-01-01T00:00:00.000Z");
                out.add(p);
            }
        }
        return out;
    }

    private static LocalDate date(String s) {
        try {
            return LocalDate.parse(s);
        } catch (RuntimeException e) {
            throw new Call.Fail(422, "The date must be a date of the form yyyy-MM-dd.");
        }
    }

    private static JsonArray list(JsonObject one) {
        JsonArray a = new JsonArray();
        a.add(one);
        return a;
    }
}
