package auth.token;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {
    void clearToken();

    /**
     * The result comes wrapped in a Task, unlike getToken's plain string.
     */
    Task<String> fetchToken();

    String getToken();
}
