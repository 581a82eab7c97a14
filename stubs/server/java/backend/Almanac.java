// Computes a day's panchang (tithi, nakshatra, yoga, month, sun and moon times) for the backend stand-in.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Low-precision astronomy (mean orbits plus the main correction terms; good to a few minutes and
 * about a degree), enough for a stand-in: the values follow the requested date the way a real
 * almanac's do. Times are India Standard Time for the place in panchang.json.
 */
final class Almanac {
    private static final double J2000 = 2451545.0;
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    private final JsonObject names;
    private final double latitude;
    private final double longitude;

    Almanac(JsonObject names) {
        this.names = names;
        JsonObject place = names.getAsJsonObject("place");
        this.latitude = place.get("latitude").getAsDouble();
        this.longitude = place.get("longitude").getAsDouble();
    }

    /** One panchang row as the app reads it: id, date, description (HTML), sun and moon ("rise-set"). */
    JsonObject day(LocalDate date, JsonArray eventsOfDay) {
        double noon = julianDay(date) + 0.5;                        // 12:00 UTC of the date
        double jStar = Math.rint(noon - J2000) - longitude / 360.0;  // mean local noon
        double m = norm(357.5291 + 0.98560028 * jStar);
        double c = 1.9148 * sin(m) + 0.02 * sin(2 * m) + 0.0003 * sin(3 * m);
        double lambda = norm(m + c + 180 + 102.9372);
        double transit = J2000 + jStar + 0.0053 * sin(m) - 0.0069 * sin(2 * lambda);
        double decl = Math.asin(sin(lambda) * sin(23.4397));
        double cosH = (sin(-0.833) - sin(latitude) * Math.sin(decl)) / (Math.cos(Math.toRadians(latitude)) * Math.cos(decl));
        double halfDay = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH)))) / 360.0;
        double rise = transit - halfDay;
        double set = transit + halfDay;

        double sunLon = sunLongitude(rise);
        double moonLon = moonLongitude(rise);
        double ayanamsa = 23.85 + 0.01397 * (date.getYear() - 2000);
        double elongation = norm(moonLon - sunLon);
        int tithi = (int) (elongation / 12);                        // 0..29, the tithi at sunrise
        int paksha = tithi < 15 ? 0 : 1;
        int nakshatra = (int) (norm(moonLon - ayanamsa) / (360.0 / 27));
        int yoga = (int) (norm(sunLon + moonLon - 2 * ayanamsa) / (360.0 / 27));
        // Month: the sidereal sign of the sun at the last new moon (amanta), named the north-Indian
        // way (purnimanta), which counts the dark fortnight into the next month.
        double lastNewMoon = rise - elongation / 360.0 * 29.530588;
        int sunSign = (int) (norm(sunLongitude(lastNewMoon) - ayanamsa) / 30);
        int maas = (sunSign + 1 + paksha) % 12;
        double moonAgeDays = elongation / 360.0 * 29.530588;
        double moonrise = rise + moonAgeDays * 50.5 / 1440.0;
        double moonset = moonrise + 745 / 1440.0;

        String tithiName = name("tithi", tithi == 14 ? 14 : tithi == 29 ? 15 : tithi % 15);
        String sun = clock(rise) + "-" + clock(set);
        String moon = clock(moonrise) + "-" + clock(moonset);
        int weekday = date.getDayOfWeek().getValue() - 1;           // 0 = Monday
        int[] rahuPart = {1, 6, 4, 5, 3, 2, 7};                      // eighth of daylight, Mon..Sun
        double part = (set - rise) / 8;
        String rahukaal = clock(rise + rahuPart[weekday] * part) + "-" + clock(rise + (rahuPart[weekday] + 1) * part);

        JsonObject labels = names.getAsJsonObject("labels");
        StringBuilder html = new StringBuilder("<h3>").append(labels.get("heading").getAsString()).append(" &ndash; ")
                .append(date).append("</h3><table>");
        row(html, labels, "vaar", name("vaar", weekday));
        row(html, labels, "maas", name("maas", maas) + ", " + name("paksha", paksha));
        row(html, labels, "tithi", tithiName);
        row(html, labels, "nakshatra", name("nakshatra", nakshatra));
        row(html, labels, "yoga", name("yoga", yoga));
        row(html, labels, "sunrise", clock(rise));
        row(html, labels, "sunset", clock(set));
        row(html, labels, "moonrise", clock(moonrise));
        row(html, labels, "rahukaal", rahukaal);
        row(html, labels, "place", names.getAsJsonObject("place").get("name").getAsString());
        html.append("</table>");
        if (eventsOfDay.size() > 0) {
            html.append("<p><b>").append(labels.get("events").getAsString()).append(":</b> ");
            for (int i = 0; i < eventsOfDay.size(); i++) {
                html.append(i > 0 ? ", " : "").append(eventsOfDay.get(i).getAsString());
            }
            html.append("</p>");
        }
        return Json.obj("id", Integer.parseInt(date.toString().replace("-", "")), "date", date.toString(),
                "description", html.toString(), "sun", sun, "moon", moon, "tithi", tithiName,
                "paksha", name("paksha", paksha), "nakshatra", name("nakshatra", nakshatra),
                "yoga", name("yoga", yoga), "maas", name("maas", maas), "vaar", name("vaar", weekday),
                "rahukaal", rahukaal);
    }

    private static void row(StringBuilder html, JsonObject labels, String key, String value) {
        html.append("<tr><td><b>").append(labels.get(key).getAsString()).append("</b></td><td>").append(value).append("</td></tr>");
    }

    private String name(String list, int index) {
        return names.getAsJsonArray(list).get(index).getAsString();
    }

    /** Tropical longitude of the sun, degrees. */
    private static double sunLongitude(double jd) {
        double n = jd - J2000;
        double m = norm(357.5291 + 0.98560028 * n);
        return norm(m + 1.9148 * sin(m) + 0.02 * sin(2 * m) + 0.0003 * sin(3 * m) + 180 + 102.9372);
    }

    /** Tropical longitude of the moon, degrees (mean longitude, equation of centre, evection, variation). */
    private static double moonLongitude(double jd) {
        double d = jd - J2000;
        double l = 218.3165 + 13.17639648 * d;
        double mm = 134.9634 + 13.06499295 * d;
        double ms = 357.5291 + 0.98560028 * d;
        double elong = 297.8502 + 12.19074912 * d;
        return norm(l + 6.289 * sin(mm) + 1.274 * sin(2 * elong - mm) + 0.658 * sin(2 * elong) - 0.186 * sin(ms));
    }

    private static double julianDay(LocalDate date) {
        return date.toEpochDay() + 2440587.5;
    }

    private static String clock(double jd) {
        long millis = Math.round((jd - 2440587.5) * 86400000.0);
        LocalTime t = Instant.ofEpochMilli(millis).atZone(Content.INDIA).toLocalTime();
        return CLOCK.format(t);
    }

    private static double sin(double degrees) {
        return Math.sin(Math.toRadians(degrees));
    }

    private static double norm(double degrees) {
        double d = degrees % 360;
        return d < 0 ? d + 360 : d;
    }
}
