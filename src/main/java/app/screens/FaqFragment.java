/*
 * Shows a list of frequently asked questions fetched from the backend. onCreateView creates the
 * SessionManager and calls loadFaqs, which queues a POST on a lazily created Volley queue and
 * switches the screen to its loading state. It then fills in the header and the button listeners.
 * FragmentCallback receives the reply and CallbackDispatcher the error, and showFaqs groups the
 * questions by category and installs an adapter and listeners on the expandable list. The view
 * binding is inflated once, on the first getBinding call, and onDestroyView stops and drops the
 * queue.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.network.AuthHeaderHelper;
import session.SessionManager;
import app.callback.CallbackDispatcher;
import app.almerex.DialogActionClickListener;
import app.plans.FaqExpandableListAdapter;
import binding.FaqBinding;
import binding.HeaderBinding;
import app.calendar3.BaseBindingFragment;
import app.ui.actions.BackClickListener;
import app.datastore.FragmentCallback;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.kotlin.datamodel.CategoryFaqs;
import com.elnevo.hindicalender.kotlin.datamodel.Faq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class FaqFragment extends BaseBindingFragment<FaqBinding> {
    // Read by the list listeners of this screen to make sure the class is initialized
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created in onCreateView before loadFaqs; the request's getHeaders reads it to decide whether
     * to send a token.
     */
    public SessionManager sessionManager;
    public Integer selectedPosition;
    public ExpandableListView faqList;
    public FaqExpandableListAdapter faqAdapter;
    /**
     * Built on first use in loadFaqs from the application context, then reused; onDestroyView
     * stops it and sets it to null, so the next loadFaqs builds a fresh one.
     */
    public com.android.volley.RequestQueue requestQueue;
    /**
     * Emptied by clearCache and by onDestroyView.
     */
    public LinkedHashMap cache;
    /**
     * Kotlin Lazy over FaqViewCreator; its default synchronized mode runs the creator at most
     * once, on the first getBinding call, and returns the same FaqBinding after that.
     */
    public final kotlin.Lazy binding;
    public ArrayList titleList;
    public int lastGroup;
    // Every FAQ the server has sent to this screen, in arrival order
    public final ArrayList cachedItems = new ArrayList<>();

    /**
     * Only sets up fields; no view is inflated here, since inflation waits for the first
     * getBinding.
     */
    public FaqFragment() {
        this.cache = new LinkedHashMap<>();

        // Inflates the layout and binds its views on first use.
        final class FaqViewCreator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public final Object invoke() {
                // Inflates with no parent and without attaching, so the layout root comes back on
                // its own.
                View view = FaqFragment.this.getLayoutInflater()
                        .inflate(R.layout.fragment_frequently_asked_questions, null, false);
                // missingId always holds the ID of the view being looked up next, so when a lookup
                // returns null the throw at the end names that view; for example, if btn_retry is
                // absent, missingId is still btn_retry when the chain falls through.
                int missingId = R.id.btnNoInternet;
                CardView btnNoInternet = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnNoInternet);
                if (btnNoInternet != null) {
                    missingId = R.id.btn_retry;
                    Button btnRetry = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_retry);
                    if (btnRetry != null) {
                        missingId = R.id.expendableList;
                        ExpandableListView expendableList = (ExpandableListView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                R.id.expendableList);
                        if (expendableList != null) {
                            missingId = R.id.header;
                            View headerView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.header);
                            if (headerView != null) {
                                HeaderBinding header = HeaderBinding.bind(headerView);
                                missingId = R.id.mainContent;
                                ConstraintLayout mainContent = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                        R.id.mainContent);
                                if (mainContent != null) {
                                    missingId = R.id.progressBar;
                                    ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                            R.id.progressBar);
                                    if (progressBar != null) {
                                        missingId = R.id.tvChooseQuery;
                                        // tvChooseQuery, tvNeedHelp and tvNoInternetText must
                                        // exist but are not passed to FaqBinding.
                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvChooseQuery) != null) {
                                            missingId = R.id.tvNeedHelp;
                                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvNeedHelp) != null) {
                                                missingId = R.id.tvNoInternetText;
                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvNoInternetText) != null) {
                                                    return new FaqBinding((ConstraintLayout) view, btnNoInternet,
                                                            btnRetry, expendableList, header, mainContent,
                                                            progressBar);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public FaqViewCreator() {
                // Arity 0 matches Function0, the no-argument creator that lazy expects.
                super(0);
            }
        }

        FaqViewCreator viewCreator = new FaqViewCreator();
        this.binding = kotlin.LazyKt.lazy(viewCreator);
        this.titleList = new ArrayList<>();
        this.lastGroup = -1;
    }

    /**
     * Sets an adapter and listeners on a view, so it must run on the main thread.
     */
    public final void showFaqs(List<CategoryFaqs> categoryList, List<Faq> allQuestionList) {
        // Because FaqViewCreator throws rather than build a binding without the list, this check
        // passes whenever getBinding returns.
        if ((this.faqList = getBinding().expendableList) != null) {
            // Groups the questions by their category.
            HashMap collection = new HashMap<>();
            // For each category, scans every question and keeps those whose category equals it;
            // Objects.equals also pairs two null categories. Example: categories A and B with
            // questions q1(A), q2(B), q3(A) give A to [q1, q3] and B to [q2]. A category listed
            // twice replaces its earlier entry with an identical list.
            for (CategoryFaqs category : categoryList) {
                ArrayList resultList = new ArrayList<>();
                int size = allQuestionList.size();
                for (int i = 0; i < size; i++) {
                    if (Objects.equals(category.getCategory(), allQuestionList.get(i).getCategory())) {
                        resultList.add(allQuestionList.get(i));
                    }
                }
                collection.put(category.getCategory(), resultList);
            }
            new ArrayList<>(collection.keySet());
            androidx.fragment.app.FragmentActivity activity = this.getActivity();
            // getActivity is null once the fragment is detached, and then neither the adapter nor
            // any listener is set.
            if (activity != null) {
                // The adapter is built from the full question list and kept in faqAdapter.
                FaqExpandableListAdapter adapter = this.faqAdapter = new FaqExpandableListAdapter(activity,
                        allQuestionList);
                ExpandableListView listView = this.faqList;
                if (listView != null) {
                    listView.setAdapter(adapter);
                }
                listView = this.faqList;
                if (listView != null) {
                    // Expansion goes to a GroupExpandListener holding this fragment, while
                    // collapse and child clicks go to shared INSTANCE singletons that hold no
                    // fragment reference.
                    listView.setOnGroupExpandListener(new GroupExpandListener(this));
                }
                listView = this.faqList;
                if (listView != null) {
                    listView.setOnGroupCollapseListener(GroupCollapseIgnorer.INSTANCE);
                }
                listView = this.faqList;
                if (listView != null) {
                    listView.setOnChildClickListener(ChildClickIgnorer.INSTANCE);
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come before loadFaqs, because the queued request's getHeaders reads sessionManager.
        this.sessionManager = new SessionManager(this.requireContext());
        // loadFaqs ends in showContent, which calls getBinding, so the layout is inflated here
        // before the header lines below use it.
        this.loadFaqs();
        getBinding().header.actionButton.setVisibility(View.GONE);
        getBinding().header.titleText.setText("FAQs");
        getBinding().header.backButton.setOnClickListener(new DialogActionClickListener(this, 2));
        getBinding().btnRetry.setOnClickListener(new BackClickListener(this, 2));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void clearCache() {
        this.cache.clear();
    }

    @Override
    public final void navigateBack() {
        // Pops the top entry of the activity's back stack; popBackStack queues the pop rather than
        // running it at once.
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Sends one FAQ request per call and switches to the loading state right away, without waiting
     * for the reply.
     */
    public final void loadFaqs() {
        FragmentCallback onResponse = new FragmentCallback(this, 5);
        CallbackDispatcher onError = new CallbackDispatcher(this, 4);
        // Method 1 is POST in Volley, so the map from getParams is sent as a form-encoded body.
        com.android.volley.toolbox.StringRequest stringRequest = new com.android.volley.toolbox.StringRequest(1, "https://app-backend.example/api/get-faqs", onResponse, onError) {
            @Override
            public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                // Sends the bearer token only when the user is signed in.
                if (FaqFragment.this.sessionManager.getToken() != null) {
                    StringBuilder builder = new StringBuilder("Bearer ");
                    AuthHeaderHelper.addAuthHeader(FaqFragment.this.sessionManager, builder, headers,
                            "Authorization");
                }
                headers.put("Accept", "application/json");
                return headers;
            }

            @Override
            public final Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("lang", "calendar_main");
                return map;
            }
        };
        // Reuses the existing queue; a new one is created on the first call or after onDestroyView
        // has cleared it.
        com.android.volley.RequestQueue queue = this.requestQueue;
        if (queue == null) {
            queue = com.android.volley.toolbox.Volley.newRequestQueue(AppClass.appContext);
            this.requestQueue = queue;
        }
        queue.add(stringRequest);
        this.showContent();
    }

    @Override
    public final FaqBinding getBinding() {
        // The first call inflates and binds the layout; later calls return the same binding.
        return (FaqBinding) this.binding.getValue();
    }

    /**
     * Loading state: hides the main content and the no-internet card and shows the progress bar.
     */
    public final void showContent() {
        getBinding().mainContent.setVisibility(View.GONE);
        getBinding().btnNoInternet.setVisibility(View.GONE);
        getBinding().progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Stopping the queue halts its dispatcher threads, so requests still waiting in it are not
        // processed after the view is gone.
        if (this.requestQueue != null) {
            this.requestQueue.stop();
            this.requestQueue = null;
        }
        this.cache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Nothing to do once the view is created.
    }
}
