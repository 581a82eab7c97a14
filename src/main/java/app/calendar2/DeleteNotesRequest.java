/*
 * Volley string request that deletes one note. The constructor fixes method code 1, which Volley
 * defines as POST, and the delete endpoint. k() builds a bearer Authorization entry from the
 * fragment's session plus a JSON Accept entry, and l() returns a map holding only the note id
 * under the key id. Results go to the passed listeners.
 */
package app.calendar2;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class DeleteNotesRequest
        extends StringRequest {

    public final NotesFragment fragment;
    public final String noteId;

    public DeleteNotesRequest(
            NotesFragment fragment,
            Response.Listener<String> run,
            Response.ErrorListener lr,
            String id) {

        super(
                1,
                "https://app-backend.example/api/m1/delete-notes",
                run,
                lr
        );

        this.fragment = fragment;
        this.noteId = id;
    }

    @Override
    public final Map<String, String> k()
            throws AuthFailureError {

        Map<String, String> g = new HashMap<>();

        // The token is read from fragment.session each time k() runs, not when the request is
        // constructed.
        g.put(
                "Authorization",
                "Bearer " + fragment.session.getToken()
        );

        g.put("Accept", "application/json");

        return g;
    }

    @Override
    public final Map<String, String> l()
            throws AuthFailureError {

        Map<String, String> p = new HashMap<>();

        p.put("id", noteId);

        return p;
    }
}
