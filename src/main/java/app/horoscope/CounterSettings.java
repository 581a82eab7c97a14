/*
 * Shows the user's notes: on resume, when online, it posts an authenticated request, parses
 * data.calNotes into NotesModel rows and shows them newest first in a RecyclerView. The views
 * found in onCreateView are used by every later callback, so onCreateView must run before onResume
 * or loadNotes. Each reply switches among the list, an empty-state layout and a retry layout. The
 * Volley queue is made once and kept in requestQueue, which DeleteNoteClickListener reuses, and
 * row clicks reach a listener holding a NoteCallback with this fragment and the same list.
 */
package app.horoscope;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.NotesListAdapter;
import app.ui.NoInternetDialog;
import session.SessionManager;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.NotesModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CounterSettings extends Fragment {

    public LinearLayout noteLayout, retryLayout;
    public ProgressBar progressBar, deleteProgressBar;
    public Button retryButton;
    public RelativeLayout noDataLayout;
    public RecyclerView notesRecycler;
    /**
     * This is static, so every instance shares it. When it is 1, the next loadNotes call restarts
     * the host activity before sending the request. Any successful response sets it back to 0.
     * The restart sets it back to 0 as well.
     */
    public static int reloadState = 0;
    /**
     * Created on the first load and then reused; DeleteNoteClickListener also creates and stores
     * it if it is still null.
     */
    public com.android.volley.RequestQueue requestQueue;
    public SessionManager tokenStore;
    /**
     * The parent container's context, used later for the adapter, layout manager and toasts.
     */
    public Context context;
    public NoInternetDialog dialogHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notes, container, false);
        // The context comes from the parent container, so a null container throws here.
        context = container.getContext();
        dialogHelper = new NoInternetDialog(context);
        tokenStore = new SessionManager(requireContext());
        noteLayout = view.findViewById(R.id.linNote);
        progressBar = view.findViewById(R.id.progressBar);
        deleteProgressBar = view.findViewById(R.id.progressBarDelete);
        notesRecycler = view.findViewById(R.id.notesRecycler);
        retryLayout = view.findViewById(R.id.linTryAgain);
        retryButton = view.findViewById(R.id.btnRetry);
        noDataLayout = view.findViewById(R.id.relNoData);
        // Both listeners keep this fragment so they can reach its views and its loading methods.
        noteLayout.setOnClickListener(new SaveNotesClickListener(this));
        retryButton.setOnClickListener(new SaveNotesVisibilityListener(this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isNetworkAvailable()) {
            // When isAdded() is false, nothing is loaded and the progress bar keeps its current
            // visibility.
            if (!isAdded()) {
                return;
            }
            progressBar.setVisibility(View.VISIBLE);
            loadNotes();
        } else {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    public void loadNotes() {
        if (reloadState == 1) {
            progressBar.setVisibility(View.VISIBLE);
            // restarts the host activity without transition animations
            if (getActivity() != null) {
                // Reset before finishing, because the field is static and a restarted fragment
                // would otherwise restart the activity again; the request below is still built and
                // sent after the restart begins.
                reloadState = 0;
                getActivity().overridePendingTransition(0, 0);
                getActivity().finish();
                getActivity().overridePendingTransition(0, 0);
                startActivity(getActivity().getIntent());
                getActivity().overridePendingTransition(0, 0);
            }
        }
        // A fresh list for each load; the response fills it, and both the adapter and NoteCallback
        // hold this same object.
        ArrayList<NotesModel> notes = new ArrayList<>();
        // Method code 1 makes this a POST with no body parameters; authentication goes only in the
        // headers.
        com.android.volley.toolbox.StringRequest request = new com.android.volley.toolbox.StringRequest(1, "https://api-host.example/api/get-notes", new com.android.volley.Response.Listener() {
            @Override
            public void onResponse(Object result) {
                String response = (String) result;
                try {
                    // These views switch before parsing; a reply that fails to parse switches
                    // them back to the retry layout in the catch block.
                    noDataLayout.setVisibility(View.INVISIBLE);
                    notesRecycler.setVisibility(View.VISIBLE);
                    retryLayout.setVisibility(View.GONE);
                    reloadState = 0;
                    progressBar.setVisibility(View.INVISIBLE);
                    JSONObject json = new JSONObject(response);
                    // This expects data.calNotes. A missing key or field throws JSONException,
                    // which shows the retry layout.
                    JSONArray jsonArray = json.getJSONObject("data").getJSONArray("calNotes");
                    // All four fields are read for every item before any row is shown, so one bad
                    // item means nothing from this reply is displayed.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        NotesModel model = new NotesModel();
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        model.setTitle(jsonObject.getString("title"));
                        model.setDescription(jsonObject.getString("description"));
                        model.setId(jsonObject.getString("id"));
                        model.setCreated_at(jsonObject.getString("created_at"));
                        notes.add(model);
                    }

                    // An empty array still goes on to install an empty adapter, so rows from an
                    // earlier load are replaced.
                    if (jsonArray.length() == 0) {
                        progressBar.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        noDataLayout.setVisibility(View.INVISIBLE);
                    }

                    NotesListAdapter adapter = new NotesListAdapter(context, notes);
                    // The listener gets the same list object the adapter shows, and the in-place
                    // reverse below applies to both, so row positions match.
                    adapter.listener = new NoteItemClickListener2(new NoteCallback(CounterSettings.this, notes), adapter);
                    // Reversing in place puts the reply's last item first, e.g. items A, B, C are
                    // shown as C, B, A.
                    Collections.reverse(notes);
                    notesRecycler.setLayoutManager(new LinearLayoutManager(context));
                    notesRecycler.setAdapter(adapter);
                    // The adapter's notes field is set to the reversed list before
                    // notifyDataSetChanged redraws the rows.
                    adapter.notes = notes;
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The progress bar is hidden here because on a parse error the empty check
                    // above never runs.
                    progressBar.setVisibility(View.GONE);
                    notesRecycler.setVisibility(View.GONE);
                    retryLayout.setVisibility(View.VISIBLE);
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                // Every Volley error, such as a timeout or an error status, shows the retry
                // layout; reloadState keeps its value.
                progressBar.setVisibility(View.GONE);
                notesRecycler.setVisibility(View.GONE);
                retryLayout.setVisibility(View.VISIBLE);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                HashMap<String, String> params = new HashMap<>();
                // This header is added even when no token is stored, unlike the null check in
                // AuthenticatedRequest.
                params.put("Authorization", "Bearer " + tokenStore.getToken());
                params.put("Accept", "application/json");
                return params;
            }
        };
        // Keeping one queue means repeated resumes and retries do not each build a new queue.
        requestQueue = (requestQueue != null) ? requestQueue : com.android.volley.toolbox.Volley.newRequestQueue(requireContext());
        requestQueue.add(request);
    }

    /**
     * Returns true only when an active network exists and reports itself connected;
     * requireContext() throws IllegalStateException if the fragment is detached.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager conMgr = (ConnectivityManager) requireContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * On retry: when online, the progress bar is shown and the notes reload unless isAdded() is false.
     * When still offline, only a toast is shown.
     */
    public void showNoInternetDialog() {
        // The dialog helper keeps this callback and calls it later, so connectivity is checked
        // again at the moment of the retry.
        dialogHelper.show(getString(R.string.noInternetText), new NoInternetDialog.RetryCallback() {
            @Override
            public void onRetry() {
                if (isNetworkAvailable()) {
                    progressBar.setVisibility(View.VISIBLE);
                    if (!isAdded()) {
                        return;
                    }
                    loadNotes();
                } else {
                    Toast.makeText(context, R.string.string_no_internet, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /** The fragment and the list a row listener works on. */
    public static final class NoteCallback {
        public final CounterSettings notesFragment;
        public final ArrayList notes;

        public NoteCallback(CounterSettings notesFragment, ArrayList notes) {
            this.notesFragment = notesFragment;
            this.notes = notes;
        }
    }
}
