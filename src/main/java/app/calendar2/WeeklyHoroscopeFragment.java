/*
 * Fetches the weekly horoscope text for the sign id in the fragment arguments and switches between
 * the progress, text and retry views depending on the outcome. onCreateView binds the views, shows
 * progress, reads the sign id and starts loadWeeklyHoroscope. It then attaches
 * WeeklyRetryClickListener, which runs the same load again. The request queue is created on the
 * first load, reused by retries, and stopped and cleared in onDestroy.
 */
package app.calendar2;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.elnevo.hindicalender.R;

import j$.time.DayOfWeek;
import j$.time.LocalDate;
import j$.time.ZoneId;
import j$.time.temporal.TemporalAdjusters;

import org.json.JSONObject;

public class WeeklyHoroscopeFragment extends Fragment {

    public TextView weeklyText;
    public ProgressBar progressBar;
    public LinearLayout retryLayout;
    public Button retryButton;
    public RequestQueue requestQueue;

    /**
     * Read from the "rashId" argument in onCreateView before the first load; null when the
     * fragment has no arguments.
     */
    public String rashiId;


    public final void loadWeeklyHoroscope() {
        // TemporalAdjusters.previous and next are strict. On a Wednesday they give the Monday two
        // days back and the Sunday four days ahead; on a Monday, previous gives the Monday seven
        // days earlier. Both values are only logged and never enter the URL.
        LocalDate firstDayOfWeek = LocalDate.now(ZoneId.of("Asia/Kolkata")).with(TemporalAdjusters.previous(DayOfWeek.MONDAY));
        LocalDate lastDayOfWeek = LocalDate.now(ZoneId.of("Asia/Kolkata")).with(TemporalAdjusters.next(DayOfWeek.SUNDAY));
        Log.d("a", "getWeeklyHorrorScopeZ: " + firstDayOfWeek + " -> " + lastDayOfWeek);
        String baseUrl = "https://service.example/api/m1/";
        String url = baseUrl + "get-horoscope-weekly-by-sign-id/" + rashiId + "/calendar_main";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // An empty body leaves the views as they were, so the progress bar set
                        // before the load stays visible.
                        if (!response.isEmpty()) {
                            try {
                                // The views switch to the text state before parsing; if parsing
                                // throws, the catch block moves them to the retry state.
                                retryLayout.setVisibility(View.GONE);
                                progressBar.setVisibility(View.INVISIBLE);
                                weeklyText.setVisibility(View.VISIBLE);

                                JSONObject jsonObject = new JSONObject(response);

                                JSONObject data = jsonObject.getJSONObject("data");
                                Log.d("a", "weekkk: " + data.toString() + " -> " + data.isNull("data") );
                                // JSONObject.isNull is true when the key is absent or holds JSON
                                // null. The description is therefore shown only when the data
                                // object has no non-null nested "data"; otherwise the text view
                                // stays visible but unchanged.
                                if (data.isNull("data")) {
                                    Log.d("a", "checkk weekly : " + jsonObject.toString());
                                    // An empty description leaves the previous text in place. A
                                    // non-empty one is rendered as HTML, so its tags become
                                    // styling.
                                    if (!data.getString("description").equalsIgnoreCase(""))
                                        weeklyText.setText(Html.fromHtml(data.getString("description")));
                                } else {
                                    Log.d("a", "checkk weeklyElse : " + jsonObject.toString());
                                }
                            } catch (Exception e) {
                                // Any exception, such as a missing or non-object "data" or a
                                // missing "description", ends here and shows the retry layout.
                                retryLayout.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.INVISIBLE);
                                weeklyText.setVisibility(View.INVISIBLE);
                                Log.e("a", "horrors WeeklyExp: " + e.getLocalizedMessage());
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures lead to the same retry state as parse failures.
                progressBar.setVisibility(View.INVISIBLE);
                weeklyText.setVisibility(View.INVISIBLE);
                retryLayout.setVisibility(View.VISIBLE);
            }
        });
        // Add the request to the RequestQueue.
        if (requestQueue == null) {
            // After onDestroy clears the queue, a later load creates a new one.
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
        View view = inflater.inflate(R.layout.fragment_weekly_horoscope, container, false);
        container.getContext();

        weeklyText = (TextView) view.findViewById(R.id.tvWeeklyHoroscope);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        retryLayout = (LinearLayout) view.findViewById(R.id.linTryAgain);
        retryButton = (Button) view.findViewById(R.id.btnRetry);

        progressBar.setVisibility(View.VISIBLE);
        if (getArguments() != null) {
            rashiId = getArguments().getString("rashId");
            Log.d("a", "checkdataRashiii Weekly: " + rashiId + " -> " + null);
        }
        else Log.d("a", "checkdataRashiii WeeklyELSE");

        loadWeeklyHoroscope();

        // The listener is attached after the request is queued. Volley delivers results later on
        // the main thread, so the button is set up before the retry state can appear.
        retryButton.setOnClickListener(new WeeklyRetryClickListener(this));

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatchers, so queued requests are not processed after
        // destroy. Setting it to null makes the next load create a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

}
