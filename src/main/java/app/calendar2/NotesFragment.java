/*
 * Shows a list of notes fetched with the session's token. a0() checks the network and calls
 * fetchNotes(), which posts an authorized request. NotesResponseListener parses the JSON reply
 * into NotesModel items and binds them to a new NotesAdapter2 with a NoteItemClickListener. The
 * error callback swaps the list for a try-again layout. requestQueue is created on first use and
 * kept, so later fetches and note deletions reuse it.
 */
package app.calendar2;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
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

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.SaveNotesActivity;
import com.elnevo.hindicalender.java.model.NotesModel;

import gb.SnackbarHelper;
import app.ui.NotesAdapter2;
import ob.SessionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotesFragment extends Fragment {
    public Context context;
    public LinearLayout addNoteLayout,tryAgainLayout;
    public Button retryButton;
    public RecyclerView notesRecycler;
    public RelativeLayout noDataLayout;
    /**
     * Shared across instances. Only the value 1 triggers the restart in fetchNotes(), and both
     * that branch and a successful reply set it back to 0.
     */
    public static int refreshState=0;
    public SnackbarHelper snackBar;
    public SessionManager session;
    public ProgressBar progressBar,deleteProgressBar;
    public n2.p_2 requestQueue;
    /**
     * Runs each time a0() is called. With a network and M() true, it shows the progress bar and
     * fetches; without a network it only hides the progress bar, leaving any earlier list in
     * place.
     */
    @Override
    public final void a0() {
        a0 = true;
        if(isNetworkAvailable()){
            if (M()){
                progressBar.setVisibility(View.VISIBLE);
                fetchNotes();
                Log.d("a","resumeeerrr ok");
            }
        }
        else {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }
    public final void fetchNotes() {
        // When refreshState is 1, u() is finished and started again with its own intent, with
        // transitions set to 0 so no animation shows. refreshState is cleared before the restart
        // so the new screen's fetch does not restart again. The request below is still sent from
        // this instance.
        if(refreshState==1){
            progressBar.setVisibility(View.VISIBLE);
            Log.d("a","refreshheer IF: ");
            if(u()!=null){
                refreshState=0;
                u().overridePendingTransition(0, 0);
                u().finish();
                u().overridePendingTransition(0, 0);
                startActivity(u().getIntent());
                u().overridePendingTransition(0, 0);
            }
        }else{
            Log.d("a","refreshheer ELSE: ");
        }
        Log.d("a","checkkii OUT: ");
        // A fresh list for each fetch, so a reply replaces earlier results instead of adding to
        // them.
        ArrayList arrayList = new ArrayList();
        o2.l_2 jsonObjectRequest = new o2.l_2(1,
                "https://notes-service.example/api/m1/get-notes",
                new NotesResponseListener(NotesFragment.this, arrayList), new n2.q.a_2() {
            // On failure the progress bar and list are hidden and the try-again layout is shown.
            // Notes already bound stay in the adapter but are not visible.
            @Override
            public final void b(n2.u_2 error) {
                Log.d("a","checkkii NotesErr: "+error.toString());
                progressBar.setVisibility(View.GONE);
                notesRecycler.setVisibility(View.GONE);
                tryAgainLayout.setVisibility(View.VISIBLE);
            }
        }) {
            // Headers for every fetch: the session token as a Bearer Authorization value, plus a
            // JSON Accept value.
            @Override
            public final Map<String, String> k() throws n2.a_2 {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer "+session.getToken());
                headers.put("Accept", "application/json");
                return headers;
            }

        };
        if (requestQueue == null){
            requestQueue = o2.n_2.a(o0());
        }
        requestQueue.a(jsonObjectRequest);
    }
    /**
     * True only when there is an active network and it reports itself connected; no active network
     * gives false.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) o0().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());
    }
    public final void showNoInternetSnackbar() {
        // The snackbar's retry shows the progress bar and refetches when connected and M() is
        // true. Without a connection it shows a short toast.
        snackBar.show(I(R.string.noInternetText),  new SnackbarHelper.RetryCallback() {
            @Override
            public void onRetry() {
                if(isNetworkAvailable()) {
                    progressBar.setVisibility(View.VISIBLE);
                    if (M()){
                        fetchNotes();
                    }
                }else {
                    Toast.makeText(context, R.string.string_no_internet, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_notes, viewGroup, false);
        this.context = viewGroup.getContext();
        snackBar = new SnackbarHelper(context);
        session = new SessionManager(o0());
        this.addNoteLayout = (LinearLayout) inflate.findViewById(R.id.linNote);
        this.progressBar = (ProgressBar) inflate.findViewById(R.id.progressBar);
        this.deleteProgressBar = (ProgressBar) inflate.findViewById(R.id.progressBarDelete);
        this.notesRecycler = (RecyclerView) inflate.findViewById(R.id.notesRecycler);
        this.tryAgainLayout = (LinearLayout) inflate.findViewById(R.id.linTryAgain);
        this.retryButton = (Button) inflate.findViewById(R.id.btnRetry);
        this.noDataLayout = (RelativeLayout) inflate.findViewById(R.id.relNoData);
        this.addNoteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if(isNetworkAvailable()){
                    startActivity(new Intent(n0(), SaveNotesActivity.class));
                }else {
                    showNoInternetSnackbar();
                }
            }
        });
        this.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if(isNetworkAvailable()) {
                    tryAgainLayout.setVisibility(View.GONE);
                    startActivity(new Intent(n0(), SaveNotesActivity.class));
                }else{
                    tryAgainLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        return inflate;
    }
    /**
     * Parses a get-notes reply into the list it was built with and binds that list to a new
     * adapter. NoteItemClickListener reads fragment and notes from this object, so the list held
     * here is the one that edits and deletions act on.
     */
    public static class NotesResponseListener implements n2.q.b_2 {
        final NotesFragment fragment;
        final ArrayList notes;
        NotesResponseListener(NotesFragment fragment, ArrayList arrayList) {
            this.fragment = fragment;
            this.notes = arrayList;
        }

        @Override
        public final void c(Object o) {
            String response = (String) o;
            try {
                Log.d("a","checkkii IN: ");
                // Visibility is reset before parsing, so even a malformed reply leaves the list
                // shown and the progress bar hidden.
                fragment.noDataLayout.setVisibility(View.INVISIBLE);
                fragment.notesRecycler.setVisibility(View.VISIBLE);
                fragment.tryAgainLayout.setVisibility(View.GONE);
                refreshState = 0;
                fragment.progressBar.setVisibility(View.INVISIBLE);
                // Expects an object whose data member holds a calNotes array, with title,
                // description, id and created_at strings in each entry. A missing key throws
                // JSONException and ends the parse, and the notes read so far are never bound.
                JSONObject jsonRootObject = new JSONObject(response);
                JSONObject result = jsonRootObject.getJSONObject("data");
                JSONArray jsonArray = result.getJSONArray("calNotes");
                for (int i = 0; i < jsonArray.length(); i++) {
                    NotesModel model=new NotesModel();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    model.setTitle(jsonObject.getString("title"));
                    model.setDescription(jsonObject.getString("description"));
                    model.setId(jsonObject.getString("id"));
                    model.setCreated_at(jsonObject.getString("created_at"));
                    notes.add(model);
                }
                // An empty array shows the no-data layout; the empty adapter is still bound below.
                if(jsonArray.length()==0){
                    fragment.progressBar.setVisibility(View.GONE);
                    fragment.noDataLayout.setVisibility(View.VISIBLE);
                }else {
                    fragment.noDataLayout.setVisibility(View.INVISIBLE);
                }
                Log.d("a","checkkii arrayListData: "+notes.toString());
                Log.d("a","checkkii jsonLength: "+jsonArray.length());
                Log.d("a","checkkii jsonString: "+jsonArray.toString());
                NotesAdapter2 adapter = new NotesAdapter2(fragment.context, notes);
                adapter.clickListener = new NoteItemClickListener(this, adapter);
                // Reverses the parsed order in place. The adapter already holds this list, so the
                // last note received shows first: a reply of A, B, C lists C, B, A.
                Collections.reverse(notes);
                fragment.notesRecycler.setLayoutManager(new LinearLayoutManager(1));
                fragment.notesRecycler.setAdapter(adapter);
                adapter.notes = notes;
                adapter.c();
            } catch (JSONException e) {
                Log.d("a","checkkii Exp: "+e.toString());
                e.printStackTrace();
            }
        }
    }
}
