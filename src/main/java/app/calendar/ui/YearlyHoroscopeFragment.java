/*
 * Shows the yearly horoscope text for one sign. T builds the binding, reads rashId from bundle C
 * and calls loadYearlyHoroscope with the year taken from today. A good response fills the text
 * view, while a network error or bad JSON swaps it for the retry panel, whose button reloads the
 * same year. loadYearlyHoroscope sends its request with the context stored by R.
 */
package app.calendar.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.FragmentYearlyHoroscopeBinding;
import app.binding.RetryLayoutBinding;

import com.elnevo.hindicalender.R;

import j$.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YearlyHoroscopeFragment extends androidx.fragment.app.p_2 {
    public FragmentYearlyHoroscopeBinding binding;
    public String rashId;
    public Context context;
    /**
     * Set once when the fragment object is constructed, so the year used stays the
     * construction-time year even if the screen is shown later or retried after a new year begins.
     */
    public LocalDate today;

    {
        this.today = LocalDate.now();
    }

    @Override
    public final View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inf = B().inflate(R.layout.fragment_yearly_horoscope, null, false);
        int id = R.id.internet;
        // The result of y3.f.f for each required ID is checked in turn. The first one that is null
        // leaves its ID in id for the NullPointerException at the end, which names that resource.
        View retryView = y3.f.f(inf, id);
        if (retryView != null) {
            RetryLayoutBinding retryLayoutBinding = RetryLayoutBinding.bind(retryView);
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) y3.f.f(inf, id);
            if (progressBar != null) {
                id = R.id.tvYearlyHoroscope;
                TextView textView = (TextView) y3.f.f(inf, id);
                if (textView != null) {
                    binding = new FragmentYearlyHoroscopeBinding((RelativeLayout) inf, retryLayoutBinding, progressBar, textView);

                    int currentYear = today.getYear();


                    Bundle bundle = C;
                    if (bundle != null) {
                        // Without bundle C, or without a "rashId" entry, rashId stays null and the
                        // URL below carries the text "null" in its place.
                        rashId = bundle.getString("rashId");
                    }

                    loadYearlyHoroscope(currentYear);

                    binding.internet.btnRetry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry reuses the year captured when the view was built.
                            loadYearlyHoroscope(currentYear);

                        }
                    });



                    return binding.rootView;
                } else {
                    id = R.id.tvYearlyHoroscope;
                }
            } else {
                id = R.id.progressBar;
            }
        }else {
            id = R.id.internet;
        }



        throw new NullPointerException("Missing required view with ID: ".concat(inf.getResources().getResourceName(id)));


    }




    @Override
    public final void R(Context context) {
        super.R(context);
        this.context = context;
    }

    public final void loadYearlyHoroscope(int currentYear) {
        String url = "https://app-backend.example/api/m1/" + "get-horoscope-yearly-by-sign/" + currentYear+"/"+rashId+"/calendar_main";

        o2.l_2 request = new o2.l_2(0, url, new n2.q.b_2() {
            @Override
            public final void c(Object response) {
                String yearlyexp = (String) response;
                try {
                    Log.d("a", "onResponseCheck Daily: " + yearlyexp);
                    JSONObject yearlyexpData;
                    JSONArray yearlyexpDataArray;

                    // An empty body leaves every view as it was.
                    if (!yearlyexp.isEmpty()){

                        yearlyexpData = new JSONObject(yearlyexp);
                        // Views switch to the text state before "data" is read; if that read
                        // throws, the catch switches back to the retry panel.
                        binding.internet.linTryAgain.setVisibility(View.GONE);
                        binding.tvYearlyHoroscope.setVisibility(View.VISIBLE);
                        binding.progressBar.setVisibility(View.INVISIBLE);
                        yearlyexpDataArray = yearlyexpData.getJSONArray("data");

                        // isNull(0) is also true for an empty array, so no data leaves the text
                        // view visible with its old text.
                        if (!yearlyexpDataArray.isNull(0)) {

                            for(int i=0; i< yearlyexpDataArray.length(); i++) {
                                JSONObject jsonObject = yearlyexpDataArray.getJSONObject(i);

                                String date = jsonObject.optString("date");

                                // Html.fromHtml parses the description, and String.valueOf keeps
                                // only its plain text. Each pass overwrites the text view, so the
                                // last element's description is what remains.
                                String strYearlyexpResponse = String.valueOf(Html.fromHtml(jsonObject.optString("description"))) ;
                                binding.tvYearlyHoroscope.setText(strYearlyexpResponse);

                            }
                        }
                    }


                } catch (JSONException e) {
                    binding.internet.linTryAgain.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.INVISIBLE);
                    binding.tvYearlyHoroscope.setVisibility(View.INVISIBLE);


                    Log.e("a", "horrors dailyExp: " + e.getLocalizedMessage());
                    e.printStackTrace();
                }
            }
        }, new n2.q.a_2() {
            @Override
            public final void b(n2.u_2 error) {
                // Network errors get the same view state as a JSON failure.
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.tvYearlyHoroscope.setVisibility(View.INVISIBLE);
                binding.internet.linTryAgain.setVisibility(View.VISIBLE);

            }
        });

        o2.n_2.a(context).a(request);

    }
}
