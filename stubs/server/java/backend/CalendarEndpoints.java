// Backend stand-in endpoints of the calendar: month images, holidays, festivals, muhurat, panchang.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.Locale;

final class CalendarEndpoints {
    private final Content content;
    private final Almanac almanac;

    CalendarEndpoints(Content content) {
        this.content = content;
        this.almanac = new Almanac(content.panchang);
    }

    void register(BackendServer s) {
        // Month images of a year: data[12] {month, image}, message = the years there is data for.
        s.route("GET", "get-image-calendar-by-year/{year}/calendar_main", c -> {
            int year = c.intVar("year");
            JsonArray data = new JsonArray();
            if (hasYear(year)) {
                for (int m = 1; m <= 12; m++) {
                    data.add(Json.obj("id", year * 100 + m, "year", String.valueOf(year),
                            "month", YearMonth.of(year, m).getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                            "image", String.format("calendar_%d_%02d.png", year, m)));
                }
            }
            return envelope(data);
        });
        // The cards of the calendar screen: the month's next entry (from today on in this month).
        s.route("GET", "get-recent-holiday/{month}/calendar_main", c -> envelope(upcoming("holidays", month(c))));
        s.route("GET", "get-recent-festival/{month}/calendar_main", c -> envelope(upcoming("festivals", month(c))));
        s.route("GET", "get-recent-muhrat/{month}/calendar_main", c -> envelope(upcoming("muhurat", month(c))));
        s.route("GET", "get-recent-panchang/{month}/calendar_main", c -> {
            YearMonth month = month(c);
            LocalDate today = Content.today();
            LocalDate day = YearMonth.from(today).equals(month) ? today : month.atDay(1);
            JsonArray data = new JsonArray();
            data.add(panchang(day));
            return envelope(data);
        });
        // Whole months: data[] and message = years.
        s.route("GET", "get-holidays-by-month/{month}/calendar_main", c -> envelope(ofMonth("holidays", month(c))));
        s.route("GET", "get-festivals-by-month/{month}/calendar_main", c -> envelope(ofMonth("festivals", month(c))));
        s.route("GET", "get-muhrat-by-month/{month}/calendar_main", c -> Call.ok("Muhurat fetched successfully",
                Json.obj("muhrat", ofMonth("muhurat", month(c)), "years", content.years())));
        s.route("GET", "get-panchang-by-date/{date}/calendar_main", c -> {
            LocalDate day;
            try {
                day = LocalDate.parse(c.v("date"));
            } catch (RuntimeException e) {
                throw new Call.Fail(422, "The date must be a date of the form yyyy-MM-dd.");
            }
            JsonArray data = new JsonArray();
            data.add(panchang(day));
            return envelope(data);
        });
    }

    /** {"success": true, "message": [{"year": ...}], "data": ...}: these endpoints carry the years in message. */
    private JsonObject envelope(JsonArray data) {
        return Json.obj("success", true, "message", content.years(), "data", data);
    }

    private boolean hasYear(int year) {
        for (JsonElement y : content.calendar.getAsJsonArray("years")) {
            if (y.getAsString().equals(String.valueOf(year))) {
                return true;
            }
        }
        return false;
    }

    /** The {month} part, "2026-03" (or "2026-3" as the older screens send it). */
    private static YearMonth month(Call c) {
        String[] p = c.v("month").split("-");
        try {
            return YearMonth.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]));
        } catch (RuntimeException e) {
            throw new Call.Fail(422, "The month must be of the form yyyy-MM.");
        }
    }

    /** The entries of one list (holidays, festivals, muhurat) dated in the month, as the app reads them. */
    private JsonArray ofMonth(String list, YearMonth month) {
        JsonArray out = new JsonArray();
        for (JsonElement e : content.calendar.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (YearMonth.from(LocalDate.parse(Json.str(o, "date"))).equals(month)) {
                out.add(shape(list, o));
            }
        }
        return out;
    }

    /** The month's entries from today on when it is this month (all of them when none are left). */
    private JsonArray upcoming(String list, YearMonth month) {
        JsonArray all = ofMonth(list, month);
        String today = Content.today().toString();
        JsonArray later = new JsonArray();
        for (JsonElement e : all) {
            if (Json.str(e.getAsJsonObject(), "date").compareTo(today) >= 0) {
                later.add(e);
            }
        }
        return later.size() > 0 ? later : all;
    }

    private static JsonObject shape(String list, JsonObject o) {
        if (list.equals("muhurat")) {
            String date = Json.str(o, "date");
            return Json.obj("id", String.valueOf(Json.num(o, "id")), "date", date, "category", Json.str(o, "category"),
                    "start_time", date + " " + Json.str(o, "start"), "end_time", date + " " + Json.str(o, "end"));
        }
        return o.deepCopy();
    }

    private JsonObject panchang(LocalDate day) {
        JsonArray events = new JsonArray();
        for (String list : new String[]{"holidays", "festivals"}) {
            for (JsonElement e : content.calendar.getAsJsonArray(list)) {
                JsonObject o = e.getAsJsonObject();
                String name = Json.str(o, "name");
                if (day.toString().equals(Json.str(o, "date")) && !events.contains(Json.el(name))) {
                    events.add(name);
                }
            }
        }
        return almanac.day(day, events);
    }
}
