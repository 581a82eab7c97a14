/*
 * Handles a Volley string response for one almerex id in ReadAlmerexGeetaFragment. It parses the
 * body with Gson, stores the first entry's thumb on the fragment and loads its image with Glide
 * when one is given, or shows the empty state when there is no entry. Unless parsing throws, it
 * then loads the read status for the same id. A parse failure shows the empty state and skips that
 * load.
 */
package app.almerex;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.kotlin.datamodel.Almerex;
import com.elnevo.hindicalender.kotlin.datamodel.GetAlmerexGeetaResponse;

import constants.AppConstants;

import org.json.JSONException;

public final class AlmerexResponseListener implements com.android.volley.Response.Listener {
    public final ReadAlmerexGeetaFragment fragment;
    /**
     * The id this request was made for, passed unchanged to loadReadStatus after a successful
     * parse.
     */
    public final String almerexId;

    public AlmerexResponseListener(ReadAlmerexGeetaFragment readAlmerexGeetaFragment, String str) {
        this.fragment = readAlmerexGeetaFragment;
        this.almerexId = str;
    }

    @Override
    public final void onResponse(Object obj) {
        ReadAlmerexGeetaFragment fragment = this.fragment;
        String almerexId = this.almerexId;
        // The body arrives as an Object and is cast to String here, outside the try, so a
        // non-String response is not caught below.
        String json = (String) obj;
        try {
            // A malformed body throws here, inside the try, so the handler below catches it.
            GetAlmerexGeetaResponse response = new Gson().fromJson(json.toString(), GetAlmerexGeetaResponse.class);
            // Never runs; lets the JSONException handler below compile.
            if (false) {
                throw (JSONException) null;
            }
            // A missing body, data or almerex list counts as empty. Only the first entry's thumb
            // and image are used.
            boolean empty = response == null || response.getData() == null
                    || response.getData().getAlmerex() == null || response.getData().getAlmerex().isEmpty();
            if (!empty) {
                fragment.thumb = ((Almerex) response.getData().getAlmerex().get(0)).getThumb();
                String image = ((Almerex) response.getData().getAlmerex().get(0)).getImage();
                // A null or empty image name skips loading and leaves the current image, while
                // thumb is still updated. Otherwise the name is appended to IMAGE_BASE_URL, so
                // "a.jpg" loads IMAGE_BASE_URL + "a.jpg".
                if (image != null && image.length() > 0) {
                    Glide.with(AppClass.appContext).load(AppConstants.IMAGE_BASE_URL + image)
                            .into(fragment.getBinding().almerexImage);
                }
            } else {
                fragment.showEmptyState(NoContextAttachLogger.INSTANCE);
            }
            fragment.loadReadStatus(almerexId);
            // Logs the parsed object, which is null when Gson found no content.
            Log.d("ReadAlmerexGeetaLogs", "callAlmerexGeetaById: ListOfReadResponseCheck = " + response);
        } catch (JSONException | JsonParseException e) {
            e.printStackTrace();
            fragment.showEmptyState(NoContextAttachLogger.INSTANCE);
        }
    }
}
