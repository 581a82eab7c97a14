package app.horoscope;

import java.util.HashMap;
import java.util.Map;

/**
 * Request that deletes one note by id, sending the stored bearer token with it.
 */
public final class DeleteNotesRequest extends v2.l_2 {

    public final CounterSettings counterSettings;
    /**
     * The ID of the note to be deleted.
     */
    public final String noteId;

    public DeleteNotesRequest(CounterSettings counterSettings, u2.q_2.b_2 responseListener, u2.q_2.a_2 errorListener, String noteId) {
        super(1, "https://notes-service.example/api/delete-notes", responseListener, errorListener);
        this.counterSettings = counterSettings;
        this.noteId = noteId;
    }

    @Override
    public final Map<String, String> j() throws u2.a_2 {
        HashMap<String, String> hashMap = new HashMap<>();
        StringBuilder builder = android.support.v4.media.b_2.c("Bearer ");
        // The Authorization value is "Bearer " followed by a value read from
        // counterSettings.preferences.
        androidx.recyclerview.widget.b_2.h(this.counterSettings.preferences, builder, hashMap, "Authorization");
        hashMap.put("Accept", "application/json");
        return hashMap;
    }

    @Override
    public final Map<String, String> k() throws u2.a_2 {
        HashMap<String, String> hashMap = new HashMap<>();
        // Sent as the single "id" parameter. A null noteId is placed in the map as is.
        hashMap.put("id", this.noteId);
        return hashMap;
    }
}
