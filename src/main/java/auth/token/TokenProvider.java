package auth.token;

import na.i_2;

public interface TokenProvider {
    void clearToken();

    /**
     * The result comes wrapped in i_2, unlike getToken's plain string.
     */
    i_2<String> fetchToken();

    String getToken();
}
