/*
 * Fragment that loads this month's horoscope for one rashi. onCreateView reads rashId from the
 * arguments, shows the spinner and calls fetchMonthlyHoroscope. That method maps the current month
 * to its Hindi name and queues a request whose response and error listeners update the views. The
 * request queue is created on first use and torn down in onDestroy.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elnevo.hindicalender.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MonthlyHoroscopeFragment extends Fragment {

    public TextView horoscopeText;
    public ProgressBar progressBar;
    public LinearLayout tryAgainLayout;
    public Button retryButton;
    /**
     * Created lazily by fetchMonthlyHoroscope and reused for retries; onDestroy stops it and sets
     * it to null.
     */
    public com.android.volley.RequestQueue requestQueue;

    /**
     * Set from the "rashId" argument. It stays null when no arguments were given, and is then put
     * in the URL as "null".
     */
    public String rashId;
    public String monthName;

    public MonthlyHoroscopeFragment() {
    }

    public final void fetchMonthlyHoroscope() {
        // "MM" with Locale.US always yields "01" to "12", so one branch below always sets
        // monthName.
        String monthstring = new SimpleDateFormat("MM", Locale.US).format((new Date()));
        Log.d("a", "currents: " + monthstring);
        if (monthstring.equalsIgnoreCase("01")) {
            monthName = "जनवरी";
        } else if (monthstring.equalsIgnoreCase("02")) {
            monthName = "फरवरी";
        } else if (monthstring.equalsIgnoreCase("03")) {
            monthName = "मार्च";
        } else if (monthstring.equalsIgnoreCase("04")) {
            monthName = "अप्रैल";
        } else if (monthstring.equalsIgnoreCase("05")) {
            monthName = "मई";
        } else if (monthstring.equalsIgnoreCase("06")) {
            monthName = "जून";
        } else if (monthstring.equalsIgnoreCase("07")) {
            monthName = "जुलाई";
        } else if (monthstring.equalsIgnoreCase("08")) {
            monthName = "अगस्त";
        } else if (monthstring.equalsIgnoreCase("09")) {
            monthName = "सितंबर";
        } else if (monthstring.equalsIgnoreCase("10")) {
            monthName = "अक्टूबर";
        } else if (monthstring.equalsIgnoreCase("11")) {
            monthName = "नवम्बर";
        } else if (monthstring.equalsIgnoreCase("12")) {
            monthName = "दिसंबर";
        }

        String mMonth = monthName;
        // Month and year both come from the device clock at call time.
        int yearNumber = Calendar.getInstance().get(Calendar.YEAR);

        // The request below is built from these three values; for example, 2024, "मार्च" and
        // rashId "1" give the path .../2024/मार्च/1/calendar_main.
        Log.d("a", "monthliesss data: " + yearNumber + " -> " + mMonth + " -> " + rashId);

        // Method 0 is a GET request.
        com.android.volley.toolbox.StringRequest request =
                new com.android.volley.toolbox.StringRequest(0,
                        "https://app-host.example/api/m1/" + "get-horoscope-monthly-by-sign/" + yearNumber + "/" + mMonth + "/" + rashId + "/calendar_main",
                        new HoroscopeResponseListener(this),
                        new HoroscopeErrorListener(this));
        com.android.volley.RequestQueue requestQueue = this.requestQueue;
        // The first call creates the queue from requireContext(), which throws if the fragment is
        // not attached; later calls reuse it.
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(requireContext());
            this.requestQueue = requestQueue;
        }
        requestQueue.add(request);

        Log.d("a", "currents 2: " + monthName);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_monthly_horoscope, container, false);

        container.getContext();

        horoscopeText = view.findViewById(R.id.tvMonthlyHoroscope);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // The spinner stays visible until the response or error listener hides it.
        progressBar.setVisibility(View.VISIBLE);
        tryAgainLayout = (LinearLayout) view.findViewById(R.id.linTryAgain);
        retryButton = (Button) view.findViewById(R.id.btnRetry);

        Bundle b = getArguments();

        if (b != null) {
            rashId = b.getString("rashId");
        } else {
            Log.d("a", "checkdataRashiii " + "MonthlyELSE");
        }

        // A request is sent each time the view is created.
        fetchMonthlyHoroscope();

        retryButton.setOnClickListener(new ViewActionClickListener(this, 0));

        return view;
    }

    @Override
    public void onDestroy() {
        // Stopping and clearing the queue means a later fetch builds a new one.
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }
}
