/*
 * Shows the yearly horoscope for the sign in rashId. onCreateView checks the layout's required
 * children, builds the binding, reads rashId from the arguments and starts a Volley request for
 * the current year. Each description in the response is rendered from HTML, and the last one stays
 * in the static currentDescription that the speech toggle speaks. onCreate creates the
 * TextToSpeech engine and publishes it in the static textToSpeech field. A failed request or
 * malformed JSON shows the try-again layout, whose retry button reloads the same year.
 */
package app.horoscope;

import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import binding.QuoteDialogBinding;
import binding.RetryBinding;
import binding.YearlyHoroscopeBinding;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.java.activity.HoroScopeDetailActivity;

import constants.AppConstants;

import java.time.LocalDate;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import session.SessionManager;

public class YearlyHoroscopeFragment extends Fragment {

    public SessionManager session;
    public com.android.volley.RequestQueue requestQueue;
    /**
     * Taken when the instance is built; only its year is used, for the request and for the retry
     * listener.
     */
    public LocalDate currentDate=LocalDate.now();
    public YearlyHoroscopeBinding binding;
    public String rashId;
    /**
     * Filled from the quotes string array in onCreateView. loadYearlyHoroscope picks one of them
     * at random, so this must be set before that call.
     */
    public String[]quotes;
    public Random random=new Random();
    /**
     * Static so that other screens' speech toggles can reach and stop it; each new instance
     * overwrites it in onCreate.
     */
    public static TextToSpeech textToSpeech;
    private TextToSpeech ownSpeech;
    /**
     * Shared flag that the speech toggle sets on start and clears on stop; onDone does not change
     * it.
     */
    public static boolean isSpeaking=false;
    public static ImageView speechIcon;
    public static TextView tvQuote;
    /**
     * Holds the description parsed last, as HTML-styled text. The speech toggle speaks it, and
     * onDone puts it back on the view.
     */
    public static Spanned currentDescription;


    /**
     * Shows the quote panel's progress view while a request is pending; the visibility test skips
     * a set that would change nothing.
     */
    public final void showContainer() {
        if (binding.quotes.quoteProgress.getVisibility() != View.VISIBLE) {
            binding.quotes.quoteProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onInit arrives later from the engine. Language, rate and the progress listener are
        // configured only when it reports success.
        textToSpeech = ownSpeech = new TextToSpeech(AppClass.appContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status==TextToSpeech.SUCCESS)
                {
                    {
                        // A negative availability code hides the speech control; zero or above
                        // shows it.
                        if (textToSpeech.isLanguageAvailable(Locale.forLanguageTag("hi"))<0)
                        {
                            binding.relSpeech.setVisibility(View.GONE);
                        }
                        else {
                            binding.relSpeech.setVisibility(View.VISIBLE);
                        }
                    }
                    // The Hindi India locale is set even when the check above has just hidden the
                    // control.
                    textToSpeech.setLanguage(new Locale("hi","IN"));
                    textToSpeech.setSpeechRate(1.0f);
                    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {
                        }

                        @Override
                        public void onDone(String utteranceId) {
                            // After each utterance ends, the full description is set on the view
                            // again, on the view's thread. The span starts and ends at the text's
                            // end, so it covers no characters.
                            if (currentDescription != null) {
                                SpannableString spannableString1 = new SpannableString(currentDescription);
                                spannableString1.setSpan(new ForegroundColorSpan(Color.BLACK), spannableString1.length(), spannableString1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                binding.tvYearlyHoroscope.post(() -> binding.tvYearlyHoroscope.setText(spannableString1));
                            }
                        }

                        @Override
                        public void onError(String utteranceId) {
                            AppConstants.logDebug("CheckErrrrrs", "Yearly ", utteranceId.toString());

                        }

                        @Override
                        public void onRangeStart(String utteranceId, int start, int end, int frame) {
                            super.onRangeStart(utteranceId, start, end, frame);
                            // Nothing is posted unless getActivity() is non-null, and the posted runnable
                            // does nothing.
                            if (getActivity() != null){
                                getActivity().runOnUiThread(new EmptyRunnable());
                            }
                        }

                    });

                }
            }
        });

    }
    @Override
    public final void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Any visibility change, shown or hidden, sets the shared adCounter in
        // HoroScopeDetailActivity to 4.
        HoroScopeDetailActivity.adCounter = 4;
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the engine this instance created is shut down, so an engine a newer instance put
        // in the static field keeps working.
        if (ownSpeech != null) {
            ownSpeech.stop();
            ownSpeech.shutdown();
        }
        // With the queue stopped and cleared, any later loadYearlyHoroscope call has to build a
        // new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    public final void loadYearlyHoroscope(int year)
    {
        // The year and rashId become path segments in that order, before the calendar_main
        // segment; a null rashId is inserted as the text null.
        String url = "https://horoscope-service.example/api/" + "get-horoscope-yearly-by-sign/" + year + "/" + rashId + "/calendar_main";

        // Volley delivers both listeners on the main thread, so they update views directly.
        com.android.volley.toolbox.StringRequest stringRequest=new com.android.volley.toolbox.StringRequest(0, url, new com.android.volley.Response.Listener() {
            @Override
            public void onResponse(Object o) {
                String response = (String) o;
                try {
                    // The container is shown and the progress hidden for every response, even an
                    // empty body, which leaves the other views unchanged.
                    binding.container.setVisibility(View.VISIBLE);
                    binding.quotes.quoteProgress.setVisibility(View.GONE);
                    if (!response.isEmpty()){

                        binding.noInternet.tryAgainLayout.setVisibility(View.GONE);
                        binding.tvYearlyHoroscope.setVisibility(View.VISIBLE);

                        JSONObject jsonObject=new JSONObject(response);
                        JSONArray data=jsonObject.getJSONArray("data");
                        // isNull(0) is true both for an empty array and for a null first element,
                        // and in either case the loop is skipped.
                        if (!data.isNull(0)){
                            // Each item overwrites the text view and currentDescription, so with
                            // several items only the last description stays shown and spoken.
                            for (int i=0;i<data.length();i++)
                            {
                                jsonObject=data.getJSONObject(i);
                                String date=jsonObject.optString("date");
                                currentDescription=Html.fromHtml(jsonObject.optString("description"));
                                binding.tvYearlyHoroscope.setVisibility(View.VISIBLE);
                                binding.tvYearlyHoroscope.setText(currentDescription);
                            }
                        }
                    }
                } catch (JSONException e) {
                    binding.container.setVisibility(View.GONE);
                    showContent();
                    // showContent has just set the text view to GONE; this switches it to
                    // INVISIBLE, so it keeps its space in the layout.
                    binding.tvYearlyHoroscope.setVisibility(View.INVISIBLE);
                    Log.e("a", "horrors dailyExp: "+e.getLocalizedMessage());
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                binding.container.setVisibility(View.GONE);
                showContent();
                binding.tvYearlyHoroscope.setVisibility(View.INVISIBLE);
            }
        }){
            // Headers are built for each request. A session token, when present, goes out as a
            // Bearer Authorization value, and JSON is always requested.
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                if (session.getToken()!=null) {
                    headers.put("Authorization", "Bearer " + session.getToken());
                }
                headers.put("Accept","application/json");
                return headers;

            }
        };

        // The queue is created once. If getActivity() is null at that point, nothing is sent and no progress
        // is shown.
        if (requestQueue == null) {
            if (getActivity() == null) {
                return;
            } else {
                requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getActivity());
            }
            requestQueue.add(stringRequest);
            // Each call shows a random entry from quotes along with the progress view, until a
            // listener hides them.
            binding.quotes.quotes.setText(quotes[random.nextInt(quotes.length)]);
            showContainer();
        }else {
            requestQueue.add(stringRequest);
            binding.quotes.quotes.setText(quotes[random.nextInt(quotes.length)]);
            showContainer();
        }

    }

    /**
     * Switches to the error state: hides the quote progress and the horoscope text, and shows the
     * try-again layout.
     */
    public final void showContent() {
        binding.quotes.quoteProgress.setVisibility(View.GONE);
        binding.tvYearlyHoroscope.setVisibility(View.GONE);
        binding.noInternet.tryAgainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, and the container argument passed in is not
        // used.
        View view= getLayoutInflater().inflate(R.layout.fragment_yearly_horoscope,null,false);
        // Each required child is looked up in turn; the first one missing is reported by id
        int id = R.id.container;
        LinearLayout containerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.container);
        if (containerLayout != null)
        {
            id = R.id.ivSpeechSound;
            ImageView ivSpeechSound = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivSpeechSound);
            if (ivSpeechSound != null)
            {
                id = R.id.noInternet;
                View noInternetView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.noInternet);
                if (noInternetView != null)
                {
                    // The retry and quote panels are included layouts, each bound through its own
                    // binding class.
                    RetryBinding retryBinding=RetryBinding.bind(noInternetView);

                    id = R.id.quotes;
                    View quotesView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.quotes);
                    if (quotesView != null)
                    {
                        QuoteDialogBinding binding1=QuoteDialogBinding.bind(quotesView);

                        id = R.id.relSpeech;
                        RelativeLayout relSpeech = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.relSpeech);
                        if (relSpeech != null)
                        {
                            id = R.id.scroll;
                            // scroll is only checked for presence and is not passed into the
                            // binding.
                            if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.scroll) != null)
                            {
                                id = R.id.tvYearlyHoroscope;
                                TextView tvYearlyHoroscope = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvYearlyHoroscope);
                                if (tvYearlyHoroscope != null)
                                {

                                    // From this point binding is non-null, and the engine's onInit
                                    // and the request listeners both dereference it.
                                    binding=new YearlyHoroscopeBinding((RelativeLayout) view, containerLayout, ivSpeechSound, retryBinding, binding1, relSpeech, tvYearlyHoroscope);
                                    quotes=getResources().getStringArray(R.array.quotes);
                                    // session stays null if getActivity() is null here, and the request
                                    // headers then read it.
                                    if (getActivity() != null)
                                    {
                                        session=new SessionManager(getActivity());
                                    }
                                    speechIcon=binding.ivSpeechSound;
                                    tvQuote=binding.tvYearlyHoroscope;
                                    int year=currentDate.getYear();
                                    // Without arguments, rashId stays null and the request still
                                    // goes out.
                                    if (getArguments() != null) {
                                        rashId = getArguments().getString("rashId");
                                    }

                                     // The first load starts before the retry listener is
                                     // attached, and ItemClickListener is given the same year for
                                     // retries.
                                     loadYearlyHoroscope(year);
                                    binding.noInternet.retryButton.setOnClickListener(new ItemClickListener(this,year));

                                    binding.ivSpeechSound.setOnClickListener(new SpeechToggleClickListener2(this));


                                    return binding.rootView;

                                }
                            }
                        }
                    }


                }
            }
        }
        // getResourceName turns the id of the first missing child into its resource name for the
        // exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }


}
