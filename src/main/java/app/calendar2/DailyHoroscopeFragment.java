/*
 * Requests today's horoscope for one sign from a remote API and hands the outcome to separate
 * handler objects. onCreateView binds the views into public fields, shows the progress bar and
 * attaches a RetryClick listener. It then reads the sign id from the arguments and only after that
 * calls loadHoroscope, so the request URL carries the id. Each request's listener and error
 * listener receive this fragment, and all requests go through one queue that is created once and
 * then reused.
 */
package app.calendar2;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.elnevo.hindicalender.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Shows today's horoscope for the sign id passed under "rashId". Response and error handling go to
 * DailyResponseHandler and DailyHoroscopeErrorListener, which both receive this fragment.
 */
public class DailyHoroscopeFragment extends Fragment {

    public TextView horoscopeText;
    public ProgressBar progressBar;
    public LinearLayout retryLayout;
    public Button retryButton;
    public ScrollView scrollView;
    public RequestQueue requestQueue;

    public String rashiId;


    /**
     * Builds the URL from today's date in the device's default time zone and the stored sign id,
     * then queues a GET. The method returns before anything is shown, because the result arrives
     * only through DailyResponseHandler or DailyHoroscopeErrorListener.
     */
    public final void loadHoroscope() {
        Calendar c = Calendar.getInstance();
        Date resultdate = c.getTime();
        // The pattern is a four-digit year, two-digit month and two-digit day joined by hyphens,
        // so the date fills a single path segment.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(resultdate);
        String baseUrl = "https://service.example/api/m1/";
        String newUrl = baseUrl + "get-horoscope-daily-by-sign/" + date + "/";
        String url = newUrl + rashiId + "/calendar_main";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new DailyResponseHandler(this), new DailyHoroscopeErrorListener(this));
        // Add the request to the RequestQueue.
        if (requestQueue == null) {
            // The queue is created on the first load and kept for later retries; requireContext
            // throws IllegalStateException if the fragment is not attached at that moment.
            requestQueue = Volley.newRequestQueue(requireContext());
        }
        requestQueue.add(stringRequest);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_todays_horoscope, container, false);
        container.getContext();

        horoscopeText = (TextView) view.findViewById(R.id.tvTodaysHoroscope);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        retryLayout = (LinearLayout) view.findViewById(R.id.linTryAgain);
        retryButton = (Button) view.findViewById(R.id.btnRetry);
        scrollView = (ScrollView) view.findViewById(R.id.scroll);
        progressBar.setVisibility(View.VISIBLE);

        retryButton.setOnClickListener(new RetryClick(this));

        if (getArguments() != null) {
            rashiId = getArguments().getString("rashId");
            Log.d("a", "checkdataRashiii okz: " + rashiId + " -> " + null);
        }
        else Log.d("a", "checkdataRashiii okzELSE");

        // This runs after rashiId is read. With no arguments, rashiId keeps its previous value,
        // which is null on a fresh instance.
        loadHoroscope();

        return view;
    }

}
