// The backend stand-in's content: the JSON data files and media of stubs/server/data, read once.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneId;

final class Content {
    /** Dates and weeks are reckoned in India's time zone, as the app's users live there. */
    static final ZoneId INDIA = ZoneId.of("Asia/Kolkata");

    final JsonObject calendar;
    final JsonObject panchang;
    final JsonObject horoscope;
    final JsonObject feeds;
    final JsonObject pooja;
    final JsonObject mandir;
    final JsonObject geeta;
    final JsonObject stories;
    final JsonObject plans;
    final byte[] placeholderPng;
    final byte[] clipWav;

    Content(Path dir) throws IOException {
        calendar = load(dir, "calendar.json");
        panchang = load(dir, "panchang.json");
        horoscope = load(dir, "horoscope.json");
        feeds = load(dir, "feeds.json");
        pooja = load(dir, "pooja.json");
        mandir = load(dir, "mandir.json");
        geeta = load(dir, "geeta.json");
        stories = load(dir, "stories.json");
        plans = load(dir, "plans.json");
        placeholderPng = Files.readAllBytes(dir.resolve("placeholder.png"));
        clipWav = Files.readAllBytes(dir.resolve("clip.wav"));
    }

    private static JsonObject load(Path dir, String name) throws IOException {
        return Json.read(dir.resolve(name)).getAsJsonObject();
    }

    static LocalDate today() {
        return LocalDate.now(INDIA);
    }

    /** The years the calendar data covers, as the app's parsers read them: [{"year": "2026"}, ...]. */
    JsonArray years() {
        JsonArray out = new JsonArray();
        for (JsonElement y : calendar.getAsJsonArray("years")) {
            out.add(Json.obj("year", y.getAsString()));
        }
        return out;
    }

    /** The first object of the array whose member key equals value, or null. */
    static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equals(Json.str(o, key))) {
                return o;
            }
        }
        return null;
    }
}
