/*
 * Shows one zodiac sign's weekly horoscope and reads it aloud in Hindi. onCreateView binds the
 * views by hand, reads the sign id from the arguments and calls loadHoroscope, which sends a
 * Volley request whose callbacks switch between the text, a quote with a spinner, and a retry
 * layout. onCreate starts a TextToSpeech engine whose progress callbacks recolor the shown text as
 * it is spoken. Static fields expose the engine, the text, the views and the speaking flag so the
 * speech listeners of the other horoscope screens can stop this one; onDestroyView and onDestroy
 * release what this instance holds.
 */
package app.horoscope;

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
import android.widget.ScrollView;
import android.widget.TextView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.java.activity.HoroScopeDetailActivity;

import logging.Logger;
import constants.AppConstants;
import app.calendar.handlers.ActionClickListener;
import session.SessionManager;
import binding.QuoteDialogBinding;
import binding.RetryBinding;
import binding.WeeklyHoroscopeBinding;
import network.UrlHelper;
import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class WeeklyHoroscopeFragment extends androidx.fragment.app.Fragment {
    /**
     * Shared engine reference that the other screens' speech listeners stop; it points at the most
     * recently created weekly engine.
     */
    public static TextToSpeech speech;
    /**
     * This instance's own engine, kept apart from the static one so onDestroy shuts down only what
     * this fragment created.
     */
    private TextToSpeech ownSpeech;
    public WeeklyHoroscopeBinding binding;
    /**
     * Static views and text let code outside this instance reach the current weekly screen;
     * onDestroyView clears the views when they still belong to this instance.
     */
    public static TextView horoscopeTextView;
    public static ImageView speakerIcon;
    /**
     * Last description parsed from HTML; the source for speaking and for rebuilding highlighted
     * copies in the progress callbacks.
     */
    public static Spanned horoscopeText;
    public String[] quotes;
    public String rashId;
    public Random random = new Random();
    public RequestQueue requestQueue;
    public SessionManager prefs;
    /**
     * Flipped by the weekly speaker click listener to choose between starting and stopping speech.
     */
    public static boolean speaking = false;

    /**
     * Sends the weekly horoscope request for rashId and picks a random quote to show while it is
     * pending; the callbacks then decide between the text and the retry layout.
     */
    public final void loadHoroscope() {
        String json = UrlHelper.join("https://app.example/api/", "get-horoscope-weekly-by-sign-id/");
        LocalDate.now(ZoneId.of("Asia/Kolkata")).with(TemporalAdjusters.previous(DayOfWeek.MONDAY));
        LocalDate.now(ZoneId.of("Asia/Kolkata")).with(TemporalAdjusters.next(DayOfWeek.SUNDAY));
        StringRequest stringRequest = new StringRequest(
                0,
                Logger.buildUrl(json, rashId, "/calendar_main"),
                response -> {
                    // An empty body triggers no UI change, so the quote spinner set by showContent
                    // stays visible.
                    if (!response.isEmpty()) {
                        try {
                            // Views are switched to the content state before parsing, so a JSON
                            // failure below is what flips them back to retry.
                            binding.container.setVisibility(View.VISIBLE);
                            binding.quotes.quoteProgress.setVisibility(View.GONE);
                            binding.noInternet.tryAgainLayout.setVisibility(View.GONE);
                            binding.tvWeeklyHoroscope.setVisibility(View.VISIBLE);
                            JSONObject obj = new JSONObject(response);
                            JSONObject dataObj = obj.getJSONObject("data");

                            if (!dataObj.isNull("data") || dataObj.getString("description").equalsIgnoreCase(""))
                                return;
                            // Html.fromHtml turns the markup into styled text; storing it in the
                            // static field makes it available to the speech listener and the
                            // progress callbacks.
                            horoscopeText = Html.fromHtml(dataObj.getString("description"));
                            binding.tvWeeklyHoroscope.setVisibility(View.VISIBLE);
                            binding.tvWeeklyHoroscope.setText(horoscopeText);
                            AppConstants.log("CheckDataaalala", "", Html.fromHtml(dataObj.getString("description")));
                            AppConstants.log("WeeklyHoroscope", "", dataObj.optString("description"));

                        } catch (Exception e) {
                            binding.container.setVisibility(View.GONE);
                            binding.noInternet.tryAgainLayout.setVisibility(View.VISIBLE);
                            binding.tvWeeklyHoroscope.setVisibility(View.INVISIBLE);
                            showNoInternet();
                            Log.e("a", "horrors WeeklyExp: " + e.getLocalizedMessage());
                        }
                    }
                },
                error -> {
                    // Network or server errors get the same retry layout as parse failures.
                    binding.container.setVisibility(View.GONE);
                    showNoInternet();
                    binding.tvWeeklyHoroscope.setVisibility(View.INVISIBLE);
                    binding.noInternet.tryAgainLayout.setVisibility(View.VISIBLE);
                }

        ) {
            @Override
            public final Map<String, String> getHeaders() throws AuthFailureError {
                // Reads prefs, which onCreateView assigns before it calls loadHoroscope, and adds
                // the bearer header only when a token is stored.
                HashMap<String, String> headers = new HashMap<>();
                if (prefs.getToken() != null) {
                    String auth = "Bearer " + prefs.getToken();
                    headers.put("Authorization", auth);
                }
                headers.put("Accept", "application/json");
                return headers;
            }
        };

        // The queue is created once and reused for later calls; onDestroy stops it and nulls it so
        // a later call builds a fresh one.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireContext());
            requestQueue.add(stringRequest);
            // quotes must be non-empty, since nextInt(0) throws; onCreateView loads it before this
            // call.
            binding.quotes.quotes.setText(quotes[random.nextInt(quotes.length)]);

        } else {
            requestQueue.add(stringRequest);
            binding.quotes.quotes.setText(quotes[random.nextInt(quotes.length)]);

        }
        // Volley delivers the response later on the main thread, so this shows the quote spinner
        // before either callback runs.
        showContent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the shared and the own field receive the same engine, created with the application
        // context.
        speech = ownSpeech = new TextToSpeech(AppClass.appContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // On successful init, the Hindi check decides whether the speech controls show: a
                // negative result hides relSpeech. This uses binding, which onCreateView assigns.
                if (status == TextToSpeech.SUCCESS) {
                    int langCode = speech.isLanguageAvailable(Locale.forLanguageTag("hi"));
                    if (langCode < 0) {
                        AppConstants.log("HoroCheckerzzz", "Weekly IF", langCode);
                        binding.relSpeech.setVisibility(View.GONE);
                    } else {
                        AppConstants.log("HoroCheckerzzz", "Weekly ELSE", langCode);
                        binding.relSpeech.setVisibility(View.VISIBLE);
                    }
                    // The language is set to Hindi for India whether or not the check passed.
                    speech.setLanguage(new Locale("hi", "IN"));
                    speech.setSpeechRate(1.0f);
                    speech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {
                        }

                        @Override
                        public void onDone(String utteranceId) {
                            // After speech finishes, the text is redrawn on the UI thread from
                            // horoscopeText with only an empty span, removing the last range
                            // highlight.
                            if (horoscopeText != null && getActivity() != null) {
                                getActivity().runOnUiThread(() -> {
                                    SpannableString spannableString = new SpannableString(horoscopeText);
                                    spannableString.setSpan(new ForegroundColorSpan(-16777216), spannableString.length(), spannableString.length(), 17);
                                    binding.tvWeeklyHoroscope.setText(spannableString);
                                });
                            }
                        }

                        @Override
                        public void onError(String utteranceId) {
                        }

                        @Override
                        public void onRangeStart(String utteranceId, final int start, final int end, int frame) {
                            // Each spoken range gets a fresh copy of horoscopeText with only that
                            // range colored, so the highlight moves instead of accumulating; for
                            // example, start 0 and end 5 color just the first five characters.
                            super.onRangeStart(utteranceId, start, end, frame);
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (horoscopeText != null) {
                                            SpannableString spannableString = new SpannableString(horoscopeText);
                                            spannableString.setSpan(new ForegroundColorSpan(-65536), start, end, 17);
                                            binding.tvWeeklyHoroscope.setText(spannableString);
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
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up one by one, and missingId is set before each lookup, so a failure
        // reports exactly the view that was absent.
        View rootView = inflater.inflate(R.layout.fragment_weekly_horoscope, container, false);

        int missingId = R.id.container;
        LinearLayout linearLayout = rootView.findViewById(missingId);
        if (linearLayout != null) {
            missingId = R.id.ivSpeechSound;
            ImageView imageView = rootView.findViewById(missingId);
            if (imageView != null) {
                missingId = R.id.noInternet;
                View progressView = rootView.findViewById(missingId);
                if (progressView != null) {
                    RetryBinding progressBinding = RetryBinding.bind(progressView);
                    missingId = R.id.quotes;
                    View quoteView = rootView.findViewById(missingId);
                    if (quoteView != null) {
                        QuoteDialogBinding quoteBinding = QuoteDialogBinding.bind(quoteView);
                        missingId = R.id.relSpeech;
                        RelativeLayout relatedLayout = rootView.findViewById(missingId);
                        if (relatedLayout != null) {
                            missingId = R.id.scroll;
                            ScrollView scroll = rootView.findViewById(missingId);
                            if (scroll != null) {
                                missingId = R.id.tvWeeklyHoroscope;
                                TextView weeklyTextView = rootView.findViewById(missingId);
                                if (weeklyTextView != null) {
                                    // The root view is cast to RelativeLayout, so the layout's
                                    // root must be one.
                                    this.binding = new WeeklyHoroscopeBinding((RelativeLayout) rootView, linearLayout, imageView, progressBinding, quoteBinding, relatedLayout, weeklyTextView);
                                    if (getActivity() != null) {
                                        // prefs is needed by the request headers, so it is created
                                        // before loadHoroscope.
                                        prefs = new SessionManager(getActivity());
                                    }
                                    speakerIcon = binding.ivSpeechSound;
                                    horoscopeTextView = binding.tvWeeklyHoroscope;
                                    speakerIcon.setOnClickListener(new WeeklySpeechClickListener(this));
                                    // Quotes and rashId are set here because loadHoroscope uses
                                    // both.
                                    this.quotes = getResources().getStringArray(R.array.quotes);
                                    if (getArguments() != null) {
                                        this.rashId = getArguments().getString("rashId");
                                    }
                                    loadHoroscope();
                                    this.binding.noInternet.retryButton.setOnClickListener(new ActionClickListener(this,1));

                                    return binding.root;

                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names that resource, for example
        // the ID name of relSpeech if that view is absent.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the engine this instance created is stopped and shut down.
        if (ownSpeech != null) {
            ownSpeech.stop();
            ownSpeech.shutdown();
        }
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Static views are cleared only if they still point at this instance's views, so a newer
        // weekly fragment's references survive.
        if (binding != null && speakerIcon == binding.ivSpeechSound) {
            speakerIcon = null;
        }
        if (binding != null && horoscopeTextView == binding.tvWeeklyHoroscope) {
            horoscopeTextView = null;
        }
    }

    /**
     * Shows the quote spinner, which serves as the waiting state while the request is pending.
     */
    public final void showContent() {
        if (this.binding.quotes.quoteProgress.getVisibility() != View.VISIBLE) {
            this.binding.quotes.quoteProgress.setVisibility(View.VISIBLE);
        }
    }

    public final void showNoInternet() {
        binding.quotes.quoteProgress.setVisibility(View.GONE);
        binding.tvWeeklyHoroscope.setVisibility(View.GONE);
        binding.noInternet.tryAgainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        HoroScopeDetailActivity.adCounter = 2;
    }
}
