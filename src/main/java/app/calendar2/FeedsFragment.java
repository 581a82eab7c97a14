/*
 * Shows the feed list, or a retry layout when there is no connection. onCreateView inflates the
 * layout and, when M() holds, binds the views into fields, three of them static. u0(true) builds
 * the list, sets a layout manager and an empty FeedsAdapter, and wires the retry button to
 * loadFeeds. It then calls loadFeeds, which checks connectivity and either queues a Volley GET
 * request handled by FeedsResponseListener and FeedsErrorListener, or swaps in the retry layout.
 * loadFeeds uses the static views, so onCreateView must have bound them first.
 */
package app.calendar2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.FeedsAdapter;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.FeedsData;

import java.util.ArrayList;

/** Shows the feed list, or a retry layout when there is no network connection. */
public class FeedsFragment extends Fragment {
    /**
     * Static, so every instance shares the views bound by the most recent onCreateView.
     */
    public static ProgressBar progressBar;
    public static RecyclerView feedsRecycler;
    public static LinearLayout tryAgainLayout;
    public Button retryButton;
    public ArrayList<FeedsData> feeds;
    /**
     * Created on the first online load and reused for later requests.
     */
    public RequestQueue requestQueue;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_feed, viewGroup, false);
        // When M() is false, the static views keep whatever an earlier instance bound, or stay
        // null.
        if (M()) {
            progressBar = view.findViewById(R.id.progressbar);
            feedsRecycler = view.findViewById(R.id.feeds_recycler);
            tryAgainLayout = view.findViewById(R.id.linTryAgain);
            retryButton = view.findViewById(R.id.btnRetry);
        }
        return view;
    }

    @Override
    public final void W() {
        this.a0 = true;
    }

    // Sets up the list and loads the feed once the page is shown.
    @Override
    public final void u0(boolean z) {
        super.u0(z);
        // Runs only when z is true and M() also returns true.
        if (z && M()) {
            this.feeds = new ArrayList<>();
            if (getActivity() != null) {
                feedsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                // The adapter starts with its own empty list, separate from the feeds field.
                feedsRecycler.setAdapter(new FeedsAdapter(getActivity(), new ArrayList()));
                this.retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Retry runs the whole connectivity check again.
                        FeedsFragment.this.loadFeeds();
                    }
                });
            }
            loadFeeds();
        }
    }

    public final void loadFeeds() {
        NetworkInfo activeNetworkInfo;
        Boolean isConnected = false;
        // True only when the activity is attached and the active network exists and reports
        // connected; "connectivity" is Context.CONNECTIVITY_SERVICE.
        if (getActivity() != null && (activeNetworkInfo = ((ConnectivityManager) getActivity().getSystemService("connectivity")).getActiveNetworkInfo()) != null && activeNetworkInfo.isConnected()) {
            isConnected = true;
        }
        if (isConnected) {
            feedsRecycler.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            tryAgainLayout.setVisibility(View.INVISIBLE);
            if (M()) {
                // Method 0 is Volley's GET.
                StringRequest stringRequest = new StringRequest(0, "https://feeds.example/api/m1/get-feeds/calendar_main", new FeedsResponseListener(this), new FeedsErrorListener());
                if (this.requestQueue == null) {
                    // If the activity is gone when the queue is first needed, the request is
                    // dropped and the progress bar stays visible.
                    if (getActivity() == null) {
                        return;
                    } else {
                        this.requestQueue = Volley.newRequestQueue(getActivity());
                    }
                }
                this.requestQueue.add(stringRequest);
                return;
            }
            return;
        }
        // Offline: hides the list and the progress bar and shows the retry layout.
        progressBar.setVisibility(View.INVISIBLE);
        feedsRecycler.setVisibility(View.INVISIBLE);
        tryAgainLayout.setVisibility(View.VISIBLE);
    }
}
