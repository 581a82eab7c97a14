/*
 * Volley request that posts a note deletion to the notes service, authenticated with the bearer
 * token held by the counter settings fragment.
 */
package app.horoscope;

import java.util.HashMap;
import java.util.Map;

public final class DeleteNotesRequest extends com.android.volley.toolbox.StringRequest {

    public final CounterSettings counterSettings;
    /**
     * The ID of the note to be deleted.
     */
    public final String noteId;

    public DeleteNotesRequest(CounterSettings counterSettings, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener, String noteId) {
        // Method 1 is POST in Volley, so getParams is sent as the form-encoded body.
        super(1, "https://notes-service.example/api/delete-notes", responseListener, errorListener);
        this.counterSettings = counterSettings;
        this.noteId = noteId;
    }

    @Override
    public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
        HashMap<String, String> hashMap = new HashMap<>();
        StringBuilder builder = new StringBuilder("Bearer ");
        // The token is read when Volley asks for the headers, not when the request is built.
        hashMap.put("Authorization", builder.append(this.counterSettings.tokenStore.getToken()).toString());
        hashMap.put("Accept", "application/json");
        return hashMap;
    }

    @Override
    public final Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        HashMap<String, String> hashMap = new HashMap<>();
        // The single form field id carries the note to delete.
        hashMap.put("id", this.noteId);
        return hashMap;
    }
}
