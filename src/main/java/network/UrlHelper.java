package network;

public final class UrlHelper {
    public static String join(String base, String path) {
        return base + path;
    }
}
