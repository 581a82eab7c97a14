/*
 * Shows the current month's horoscope for one zodiac id taken from the fragment arguments, and can
 * read it aloud in Hindi with the spoken range highlighted. onCreateView binds the layout and
 * starts fetchMonthlyHoroscope, which puts the year and Hindi month name into a request URL and
 * queues it on a lazily created Volley queue while a random quote card is shown. onCreate starts a
 * text-to-speech engine whose callbacks recolor the horoscope text from the static spokenText
 * field. The static view fields point at the most recently created view, and onDestroy stops this
 * instance's speech engine and request queue.
 */
package app.horoscope;

import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Spannable;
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import constants.AppConstants;
import session.SessionManager;
import binding.MonthlyHoroscopeBinding;
import binding.QuoteDialogBinding;
import binding.RetryBinding;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.java.activity.HoroScopeDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class MonthlyHoroscopeFragment extends androidx.fragment.app.Fragment {

    public com.android.volley.RequestQueue requestQueue;
    public MonthlyHoroscopeBinding binding;
    /**
     * Holds a SessionManager for the host activity and stays null when onCreateView runs without
     * an activity.
     */
    public SessionManager adapter;
    /**
     * monthName is recomputed on each fetch; zodiacId comes from the "rashId" argument and stays
     * null without arguments, which string concatenation then puts into the URL as "null".
     */
    public String monthName, zodiacId;
    public Random random = new Random();
    /**
     * Loaded in onCreateView and must be non-empty, because Random.nextInt throws
     * IllegalArgumentException for a bound of zero.
     */
    public String[] quotes;

    /**
     * Hides the quote progress card and the horoscope text and shows the retry layout, whose
     * button runs the fetch again.
     */
    public void showErrorState() {
        ((ConstraintLayout) binding.quotesBinding.quoteProgress).setVisibility(View.GONE);
        binding.monthlyHoroscope.setVisibility(View.GONE);
        binding.noInternetBinding.tryAgainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monthly_horoscope, container, false);
        // Look up every required child view; the id of the first missing one is reported below
        int i = R.id.container;
        LinearLayout container1 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.container);
        if (container1 != null) {
            i = R.id.ivSpeechSound;
            ImageView ivSpeechSound = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivSpeechSound);
            if (ivSpeechSound != null) {
                i = R.id.noInternet;
                View noInternet = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.noInternet);
                if (noInternet != null) {
                    RetryBinding retryBinding = RetryBinding.bind(noInternet);
                    i = R.id.quotes;
                    View quotesView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.quotes);
                    if (quotesView != null) {
                        QuoteDialogBinding quoteDialogBinding = QuoteDialogBinding.bind(quotesView);
                        i = R.id.relSpeech;
                        RelativeLayout relSpeech = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.relSpeech);
                        if (relSpeech != null) {
                            // The scroll view must exist for the layout to be accepted, even
                            // though the binding below is built without it.
                            i = R.id.scroll;
                            ScrollView scroll = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.scroll);
                            if (scroll != null) {
                                i = R.id.tvMonthlyHoroscope;
                                TextView tvMonthlyHoroscope = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvMonthlyHoroscope);
                                if (tvMonthlyHoroscope != null) {
                                    binding = new MonthlyHoroscopeBinding((RelativeLayout) view, container1, ivSpeechSound, retryBinding, quoteDialogBinding, relSpeech, tvMonthlyHoroscope);

                                    if (getActivity() != null)
                                        adapter = new SessionManager(getActivity());
                                    if (getArguments() != null)
                                        zodiacId = getArguments().getString("rashId");
                                    else
                                        Log.d("a", "checkdataRashiii MonthlyELSE");
                                    quotes = getResources().getStringArray(R.array.quotes);

                                    // These are static, so each new view overwrites them and they
                                    // refer to the most recently created fragment's widgets.
                                    speechIcon = binding.speechSound;
                                    horoscopeView = binding.monthlyHoroscope;
                                    speechIcon.setOnClickListener(new SpeechToggleClickListener(this));
                                    // The first fetch starts as soon as the view is bound; a retry
                                    // hides the retry layout and fetches again on the same queue.
                                    fetchMonthlyHoroscope();
                                    binding.noInternetBinding.retryButton.setOnClickListener(v -> {
                                        binding.noInternetBinding.tryAgainLayout.setVisibility(View.GONE);
                                        fetchMonthlyHoroscope();
                                    });

                                    return binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i then holds the id of the first missing view,
        // so a layout without tvMonthlyHoroscope reports that id's resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void fetchMonthlyHoroscope() {
        // Two-digit month in US locale, so March gives "03", which the chain below maps to its
        // Hindi month name for the API path.
        String current = new SimpleDateFormat("MM", Locale.US).format(new Date());
        Log.d("a", "currents: " + current);
        if (current.equalsIgnoreCase("01")) {
            monthName = "जनवरी";
        } else if (current.equalsIgnoreCase("02")) {
            monthName = "फरवरी";
        } else if (current.equalsIgnoreCase("03")) {
            monthName = "मार्च";
        } else if (current.equalsIgnoreCase("04")) {
            monthName = "अप्रैल";
        } else if (current.equalsIgnoreCase("05")) {
            monthName = "मई";
        } else if (current.equalsIgnoreCase("06")) {
            monthName = "जून";
        } else if (current.equalsIgnoreCase("07")) {
            monthName = "जुलाई";
        } else if (current.equalsIgnoreCase("08")) {
            monthName = "अगस्त";
        } else if (current.equalsIgnoreCase("09")) {
            monthName = "सितंबर";
        } else if (current.equalsIgnoreCase("10")) {
            monthName = "अक्टूबर";
        } else if (current.equalsIgnoreCase("11")) {
            monthName = "नवम्बर";
        } else if (current.equalsIgnoreCase("12")) {
            monthName = "दिसंबर";
        }
        String mName = monthName;
        String year = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
        Log.d("a", "monthliesss data: " + year + " -> " + mName + " -> " + zodiacId);
        AppConstants.logEvent("CheckUrllll", "", "https://horoscope-api.example/api/get-horoscope-monthly-by-sign/" +year +"/"+mName+ "/"+zodiacId+ "/calendar_main");
        // The path is year, Hindi month name, zodiac id and a fixed suffix, for example
        // year/मार्च/zodiacId/calendar_main in March; both listeners receive this fragment.
        AuthorizedRequest stringRequest = new AuthorizedRequest(this, "https://horoscope-api.example/api/" + "get-horoscope-monthly-by-sign/" + year + "/" + mName + "/" + zodiacId + "/calendar_main",
                new HoroscopeResponseListener(this),
                new HoroscopeErrorListener2(this));
        // The queue is created on the first fetch and reused until onDestroy stops and clears it;
        // both branches queue the request, pick a random quote and reveal the quote card while the
        // response is pending.
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(requireContext());
            requestQueue.add(stringRequest);
            ((TextView) binding.quotesBinding.quotes).setText(quotes[random.nextInt(quotes.length)]);
            showQuoteCard();

        } else {
            requestQueue.add(stringRequest);
            ((TextView) binding.quotesBinding.quotes).setText(quotes[random.nextInt(quotes.length)]);
            showQuoteCard();

        }
        Log.d("a", "currents 2: " + mName);
    }

    /**
     * Changes visibility only when the card is not already visible.
     */
    public void showQuoteCard() {
        if (((ConstraintLayout) binding.quotesBinding.quoteProgress).getVisibility() != View.VISIBLE)
            ((ConstraintLayout) binding.quotesBinding.quoteProgress).setVisibility(View.VISIBLE);
    }

    /**
     * ownSpeech keeps this instance's own engine, so onDestroy shuts that one down even if a newer
     * fragment has replaced the static textToSpeech.
     */
    public static TextToSpeech textToSpeech;
    private TextToSpeech ownSpeech;
    public static boolean speechReady = false;

    public static TextView horoscopeView;
    public static ImageView speechIcon;
    public static Spanned spokenText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created with the application context rather than the activity; the callbacks use
        // binding, which must already be set by onCreateView when they run.
        textToSpeech = ownSpeech = new TextToSpeech(AppClass.appContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {

                    int result = textToSpeech.isLanguageAvailable(Locale.forLanguageTag("hi"));

                    // isLanguageAvailable returns a negative code when Hindi is missing or
                    // unsupported, and then the speech controls are hidden.
                    if (result < 0) {
                        binding.relSpeech.setVisibility(View.GONE);
                    } else {
                        binding.relSpeech.setVisibility(View.VISIBLE);
                    }

                    // Set the language (for Hindi, we use "hi-IN")
                    Locale locale = new Locale("hi", "IN");
                    textToSpeech.setLanguage(locale);
                    // Set the speech rate (1 is the normal rate)
                    textToSpeech.setSpeechRate(1);
                    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {
                        }

                        @Override
                        public void onDone(String utteranceId) {
                            // On completion the text is redrawn from spokenText with only a
                            // zero-width black span at its end, which clears the red highlight
                            // left by onRangeStart; post runs the update on the UI thread.
                            if (spokenText != null) {
                                Spannable spannable = new SpannableString(spokenText);
                                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);
                                spannable.setSpan(colorSpan, spannable.length(), spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                binding.monthlyHoroscope.post(() -> binding.monthlyHoroscope.setText(spannable));
                            }
                        }

                        @Override
                        public void onError(String utteranceId) {
                            AppConstants.logEvent("CheckErrrrrs", "Month ", utteranceId.toString());
                        }

                        @Override
                        public void onRangeStart(String utteranceId, int start, int end, int frame) {
                            super.onRangeStart(utteranceId, start, end, frame);
                            // Skipped when the fragment has no activity, since the update cannot
                            // be moved to the UI thread without it.
                            if (MonthlyHoroscopeFragment.this.getActivity() != null) {
                                MonthlyHoroscopeFragment.this.getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (spokenText != null) {
                                            Spannable spannable = new SpannableString(spokenText);
                                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
                                            spannable.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                            binding.monthlyHoroscope.setText(spannable);
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only this instance's engine is stopped and shut down, while the static textToSpeech is
        // left referring to it.
        if (ownSpeech != null) {
            ownSpeech.stop();
            ownSpeech.shutdown();
        }
        // Clearing the field makes any later fetch create a fresh queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every visibility change, shown or hidden, resets the detail activity's adCounter to 3.
        HoroScopeDetailActivity.adCounter = 3;
    }
}
