/*
 * Edits one note. onCreate binds the layout, fills the text from the "description" extra, keeps
 * the "id" extra in noteId and attaches a NoteTextWatcher to the text field. Done and back both
 * call saveNote when the text is non-empty, then set AppConstants.selectedTab to 0, close the
 * screen and set CounterSettings.reloadState to 1. With empty text, Done shows a toast while back
 * just closes. saveNote sends a form POST whose body comes from the text field and noteId, with
 * the SessionManager token in the Authorization header.
 */
package com.elnevo.hindicalender.java.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import binding.ActivityEditNotesBinding;

import com.elnevo.hindicalender.R;

import constants.AppConstants;

import app.calendar.handlers.NoteTextWatcher;

import app.horoscope.CounterSettings;

import java.util.HashMap;
import java.util.Map;

import session.SessionManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class EditNotesActivity extends AppCompatActivity {
    public ActivityEditNotesBinding binding;
    public String noteId;
    public SessionManager prefs;
    /**
     * Static and created lazily from the application context, so all instances share one queue,
     * which this class never stops.
     */
    private static RequestQueue requestQueue;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_edit_notes, null, false);
        // id tracks the last view looked up, so the final throw names the first one missing. The
        // root must be a LinearLayout for the cast below.
        int id = R.id.counter;
        TextView counter = (TextView) ViewBindings.findChildViewById(root, R.id.counter);
        if (counter != null) {
            id = R.id.etEditNotes;
            EditText etEditNotes = (EditText) ViewBindings.findChildViewById(root, R.id.etEditNotes);
            if (etEditNotes != null) {
                id = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(root, R.id.ivBack);
                if (ivBack != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar);
                    if (progressBar != null) {
                        id = R.id.relz;
                        RelativeLayout relz = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.relz);
                        if (relz != null) {
                            id = R.id.tvDone;
                            TextView tvDone = (TextView) ViewBindings.findChildViewById(root, R.id.tvDone);
                            if (tvDone != null) {
                                LinearLayout llRoot = (LinearLayout) root;
                                binding = new ActivityEditNotesBinding(llRoot, counter, etEditNotes, ivBack, progressBar, tvDone);
                                setContentView(llRoot);
                                prefs = new SessionManager(this);
                                String noteText = getIntent().getStringExtra("description");
                                noteId = getIntent().getStringExtra("id");
                                // Only a non-null, non-empty extra is copied; otherwise the field
                                // keeps its layout text.
                                if (noteText != null && !noteText.equalsIgnoreCase("")) {
                                    binding.etEditNotes.setText(noteText);
                                }
                                // Added after the text is filled in, so setting the initial text
                                // does not trigger the watcher.
                                binding.etEditNotes.addTextChangedListener(new NoteTextWatcher(EditNotesActivity.this));
                                binding.tvDone.setOnClickListener(new android.view.View.OnClickListener() {
                                    @Override
                                    public final void onClick(android.view.View v) {
                                        // A blank text such as " " is not empty and is saved.
                                        if (!binding.etEditNotes.getText().toString().equalsIgnoreCase("")) {
                                            binding.progressBar.setVisibility(0);
                                            // saveNote only queues the request, so the screen
                                            // closes without waiting for the reply.
                                            saveNote();
                                            // Tab 0 here versus 1 in EditExpenseActivity.
                                            // reloadState is still set after finish() because
                                            // finish() does not end this method.
                                            AppConstants.selectedTab = 0;
                                            EditNotesActivity.this.finish();

                                            CounterSettings.reloadState = 1;
                                        } else {
                                            android.widget.Toast.makeText(EditNotesActivity.this, EditNotesActivity.this.getString(R.string.strings_plz_enter_note), 0).show();
                                        }
                                    }
                                });
                                // The back button saves the note as well
                                binding.ivBack.setOnClickListener(new android.view.View.OnClickListener() {
                                    @Override
                                    public final void onClick(android.view.View v) {
                                        // With empty text, back closes the screen without saving.
                                        if (!binding.etEditNotes.getText().toString().equalsIgnoreCase("")) {
                                            binding.progressBar.setVisibility(0);
                                            saveNote();
                                            AppConstants.selectedTab = 0;
                                            EditNotesActivity.this.finish();

                                            CounterSettings.reloadState = 1;
                                        } else {
                                            EditNotesActivity.this.finish();
                                        }
                                    }
                                });
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the resource held in id.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Builds the save request with the results handled by NoteSaveSuccessListener and
     * NoteSaveErrorListener, then adds it to a request queue shared by all saves.
     */
    public final void saveNote() {
        // Method 1 is Volley's Request.Method.POST, so getParams below becomes the form-encoded
        // body.
        StringRequest stringRequest = new StringRequest(1, "https://backend.example/api/edit-notes",
                new NoteSaveSuccessListener(),
                new NoteSaveErrorListener()) {

            // Request headers
            @Override
            public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                // The value is "Bearer " followed by the stored token; StringBuilder turns a null
                // token into the text "null".
                StringBuilder sb = new StringBuilder("Bearer ");
                headers.put("Authorization", sb.append(prefs.getToken()).toString());
                headers.put("Accept", "application/json");
                return headers;
            }

            // Form parameters
            @Override
            public final Map<String, String> getParams() throws com.android.volley.AuthFailureError {
                // Starts as a one-entry HashMap whose "title" key always holds the literal
                // "title". Adding description and id makes three entries in all.
                HashMap<String, String> params = kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to("title", "title"));
                // Read when Volley builds the body, not when saveNote runs.
                params.put("description", binding.etEditNotes.getText().toString());
                params.put("id", noteId);
                return params;
            }
        };
        // The first save in the process creates the queue, and later saves reuse it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(stringRequest);
    }
}
