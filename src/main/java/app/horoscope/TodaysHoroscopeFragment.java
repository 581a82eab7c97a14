/*
 * Shows the daily horoscope for one zodiac sign and can read it aloud in Hindi, highlighting each
 * range as it is spoken. onCreateView binds the views by hand, then loadHoroscope sends a request
 * for today's date through a Volley queue while a random quote and a progress panel are shown; a
 * retry button repeats the load once a connection exists. onCreate builds a TextToSpeech engine
 * whose callbacks recolour the text during speech. Static fields are shared with the weekly,
 * monthly and yearly tabs, and resetAllHoroscopes uses HoroScopeDetailActivity.adCounter to clear
 * highlighting on every tab but the current one.
 */
package app.horoscope;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import logging.Logger;
import constants.AppConstants;
import session.SessionManager;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.java.activity.HoroScopeDetailActivity;
import androidx.viewbinding.ViewBindings;
import binding.FragmentTodaysHoroscopeBinding;
import binding.QuoteDialogBinding;
import binding.RetryBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class TodaysHoroscopeFragment
        extends androidx.fragment.app.Fragment
{
    /**
     * One engine slot shared by all instances: each onCreate overwrites it with a new engine, and
     * the onInit callback configures whatever engine this field holds when it fires.
     */
    public static TextToSpeech speech;
    private TextToSpeech ownSpeech;
    /**
     * speakerIcon and horoscopeText point at the most recently created views of this tab, so
     * resetSecondHoroscope can reach them from static code.
     */
    public static ImageView speakerIcon;
    /**
     * Text being spoken; onRangeStart copies it to highlight a range, while onDone and
     * resetSecondHoroscope copy it to show the text again without that highlight. Neither reset
     * runs while it is null.
     */
    public static Spanned spokenText;
    public FragmentTodaysHoroscopeBinding binding;
    public String[] quotes;
    public Random random = new Random();
    public com.android.volley.RequestQueue request;
    public SessionManager session;
    /**
     * Cleared by resetAllHoroscopes when another tab (adCounter 2 to 4) is current.
     */
    public static boolean speaking = false;
    public static TextView horoscopeText;
    /**
     * Sign identifier from the "rashId" argument, used to build the request in loadHoroscope; it
     * stays null when no arguments are set.
     */
    public String zodiacId ;

    // Stops the spoken highlighting on every horoscope tab except the one that is showing
    public static void resetAllHoroscopes() {
        // Each adCounter value names the tab left alone: 1 skips this fragment, 2 skips weekly, 3
        // monthly, 4 yearly; any other value returns at once without touching anything.
        int counter = HoroScopeDetailActivity.adCounter;
        if (counter == 1) {
            WeeklyHoroscopeFragment.speaking = false;
            MonthlyHoroscopeFragment.speechReady = false;
            YearlyHoroscopeFragment.isSpeaking = false;
            AppConstants.log("CheckMyHoroos", "IF", "");
            TodaysHoroscopeFragment.resetThirdHoroscope();
            TodaysHoroscopeFragment.resetFirstHoroscope();
        } else if (counter != 2) {
            if (counter != 3) {
                // Value 4 returns early so resetFourthHoroscope, the yearly tab, is not reached.
                if (counter != 4) return;

                TodaysHoroscopeFragment.speaking = false;
                WeeklyHoroscopeFragment.speaking = false;
                MonthlyHoroscopeFragment.speechReady = false;

                TodaysHoroscopeFragment.resetSecondHoroscope();
                TodaysHoroscopeFragment.resetThirdHoroscope();
                TodaysHoroscopeFragment.resetFirstHoroscope();
                return;
            } else {
                TodaysHoroscopeFragment.speaking = false;
                WeeklyHoroscopeFragment.speaking = false;
                YearlyHoroscopeFragment.isSpeaking = false;
                TodaysHoroscopeFragment.resetSecondHoroscope();
                TodaysHoroscopeFragment.resetThirdHoroscope();
            }
        } else {
            TodaysHoroscopeFragment.speaking = false;
            MonthlyHoroscopeFragment.speechReady = false;
            YearlyHoroscopeFragment.isSpeaking = false;
            AppConstants.log("CheckMyHoroos", "Else IF", "");
            TodaysHoroscopeFragment.resetSecondHoroscope();
            TodaysHoroscopeFragment.resetFirstHoroscope();
        }
        // Reached by values 1, 2 and 3, each of which needs the yearly tab reset.
        TodaysHoroscopeFragment.resetFourthHoroscope();
    }

    /**
     * Restores the monthly tab's text from its stored spoken text and sets its speaker icon to the
     * ic_volume_off drawable; the fresh copy drops any range highlight laid on the shown text.
     */
    public static void resetFirstHoroscope() {
        if (MonthlyHoroscopeFragment.spokenText != null) {
            SpannableString spannableString = new SpannableString(MonthlyHoroscopeFragment.spokenText);
            spannableString.setSpan(new ForegroundColorSpan(-16777216), spannableString.length(), spannableString.length(), 17);
            MonthlyHoroscopeFragment.horoscopeView.setText(spannableString);
            MonthlyHoroscopeFragment.speechIcon.setImageResource(R.drawable.ic_volume_off);
        }
    }

    /**
     * Same reset for this tab through the static horoscopeText and speakerIcon that onCreateView
     * sets; it also logs the stored text next to its copy.
     */
    public static void resetSecondHoroscope() {
        if (spokenText != null) {
            SpannableString spannableString = new SpannableString(spokenText);
            spannableString.setSpan(new ForegroundColorSpan(-16777216), spannableString.length(), spannableString.length(), 17);
            TextView textView = horoscopeText;
            textView.setText((CharSequence)spannableString);
            ImageView imageView = speakerIcon;
            imageView.setImageResource(R.drawable.ic_volume_off);

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(spokenText);
            stringBuilder.append(" -> ");
            stringBuilder.append((Object)spannableString);
            AppConstants.log("CheckMyHoroos", "Else IF", stringBuilder.toString());
        }
    }

    /**
     * Weekly tab variant; it checks both the stored text and the text view before use.
     */
    public static void resetThirdHoroscope() {
        if (WeeklyHoroscopeFragment.horoscopeText != null && WeeklyHoroscopeFragment.horoscopeTextView != null) {
            SpannableString spannableString = new SpannableString(WeeklyHoroscopeFragment.horoscopeText);
            spannableString.setSpan(new ForegroundColorSpan(-16777216), spannableString.length(), spannableString.length(), 17);
            WeeklyHoroscopeFragment.horoscopeTextView.setText(spannableString);
            WeeklyHoroscopeFragment.speakerIcon.setImageResource(R.drawable.ic_volume_off);
        }
    }

    /**
     * Yearly tab variant, keyed on YearlyHoroscopeFragment.currentDescription.
     */
    public static void resetFourthHoroscope() {
        if (YearlyHoroscopeFragment.currentDescription != null) {
            SpannableString spannableString = new SpannableString(YearlyHoroscopeFragment.currentDescription);
            spannableString.setSpan(new ForegroundColorSpan(-16777216), spannableString.length(), spannableString.length(), 17);
            YearlyHoroscopeFragment.tvQuote.setText(spannableString);
            YearlyHoroscopeFragment.speechIcon.setImageResource(R.drawable.ic_volume_off);
        }
    }

    /**
     * Hides the progress panel and the scrolling horoscope and shows the noInternet try-again
     * layout; the retry button set in onCreateView reverses this.
     */
    public final void showErrorView() {
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.quoteLayout.quoteProgress;
        constraintLayout.setVisibility(8);
        NestedScrollView nestedScrollView = binding.scroll;
        nestedScrollView.setVisibility(8);
        binding.noInternet.tryAgainLayout.setVisibility(0);
    }

    public final void showProgress() {
        // Only switches the panel on when it is not already visible, so repeated calls leave it as
        // is.
        if (((ConstraintLayout) binding.quoteLayout.quoteProgress).getVisibility() != 0) {
            ConstraintLayout constraintLayout = (ConstraintLayout) binding.quoteLayout.quoteProgress;
            constraintLayout.setVisibility(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_todays_horoscope, container, false);
        // viewId is set to each id before its lookup, so when a lookup returns null the exception
        // at the end names that view, e.g. R.id.scroll if the scroll view is absent.
        int viewId = R.id.container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container);
        if (linearLayout != null) {
            viewId = R.id.ivSpeechSound;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSpeechSound);
            if (imageView != null) {
                viewId = R.id.noInternet;
                View view2 = ViewBindings.findChildViewById(view, R.id.noInternet);
                if (view2 != null) {
                    RetryBinding retryBinding = RetryBinding.bind(view2);
                    viewId = R.id.quotes;
                    View view3 = ViewBindings.findChildViewById(view, R.id.quotes);
                    if (view3 != null) {
                        QuoteDialogBinding quoteDialogBinding = QuoteDialogBinding.bind(view3);
                        viewId = R.id.relSpeech;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relSpeech);
                        if (relativeLayout != null) {
                            viewId = R.id.scroll;
                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll);
                            if (nestedScrollView != null) {
                                viewId = R.id.tvTodaysHoroscope;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvTodaysHoroscope);
                                if (textView != null) {
                                    // All seven lookups succeeded; the root is cast to
                                    // RelativeLayout, so the layout's root must be one.
                                    binding = new FragmentTodaysHoroscopeBinding((RelativeLayout)view, linearLayout, imageView, retryBinding, quoteDialogBinding, relativeLayout, nestedScrollView, textView);
                                    // session stays null when getActivity() is null here.
                                    if (this.getActivity() != null) {
                                        this.session = new SessionManager(this.getActivity());
                                    }
                                    ImageView imageView2 = binding.ivSpeechSound;
                                    // Published to static fields for resetSecondHoroscope; a later
                                    // instance replaces them.
                                    speakerIcon = imageView2;
                                    textView = binding.tvTodaysHoroscope;
                                    horoscopeText = textView;
                                    // ScrollingMovementMethod lets the TextView scroll its own
                                    // text.
                                    textView.setMovementMethod(new ScrollingMovementMethod());
                                    binding.ivSpeechSound.setOnClickListener(new SpeechToggleListener(this));

                                    retryBinding = binding.noInternet;
                                    retryBinding.retryButton.setOnClickListener(v2 -> {
                                        NetworkInfo networkInfo;
                                        boolean connected = false;
                                        // Connected means an activity exists, its
                                        // ConnectivityManager reports an active network, and that
                                        // network is connected; any failed check leaves the tap
                                        // without effect.
                                        if (getActivity() != null && (networkInfo = ((ConnectivityManager) this.getActivity().getSystemService("connectivity")).getActiveNetworkInfo()) != null && networkInfo.isConnected()) {
                                            connected = true;
                                        }
                                        if (connected) {

                                            // showProgress runs again inside loadHoroscope, which
                                            // then skips it because the panel is already visible.
                                            showProgress();
                                            RetryBinding retryBinding2 = binding.noInternet;
                                            retryBinding2.tryAgainLayout.setVisibility(View.GONE);
                                            loadHoroscope();
                                        }
                                    });
                                    // quotes must be loaded before loadHoroscope below, which
                                    // picks a random entry; an empty array would make nextInt
                                    // throw.
                                    this.quotes = this.getResources().getStringArray(R.array.quotes);
                                    BaseBundle bundle2 = this.getArguments();
                                    String message;
                                    if (bundle2 != null) {
                                        // Read before loadHoroscope because the request is built
                                        // from zodiacId.
                                        zodiacId = bundle2.getString("rashId");
                                        message = new StringBuilder("checkdataRashiii okz: ").append(zodiacId)
                                                .append(" -> ").append((Object) null).toString();
                                    } else {
                                        message = "checkdataRashiii okzELSE";
                                    }
                                    Log.d("a", message);
                                    // Starts the first fetch during view creation; the retry
                                    // button repeats it later.
                                    this.loadHoroscope();
                                    return binding.rootView;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; viewId holds the id of that view.
        String string2 = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(string2));
    }

    @Override
    public void onDestroy() {
        TextToSpeech textToSpeech;
        super.onDestroy();
        // Stops and shuts down only the engine this instance made, so an engine a later instance
        // put in the shared field keeps working.
        TextToSpeech textToSpeech2 = ownSpeech;
        if (textToSpeech2 != null) {
            textToSpeech2.stop();
            textToSpeech = ownSpeech;
            textToSpeech.shutdown();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The engine is created with AppClass.appContext; both the static speech and ownSpeech
        // point to it until another instance's onCreate replaces speech.
        speech = ownSpeech = new TextToSpeech(AppClass.appContext, new TextToSpeech.OnInitListener(){

            public void onInit(int status) {
                View view;
                int visibility;
                // Setup runs only for a status of 0; any other status skips the language, rate and
                // listener setup.
                if (status == 0) {
                    // isLanguageAvailable returns a negative code when the language is missing or
                    // unsupported, and zero or above when some form of it is available.
                    int status2 = speech.isLanguageAvailable(Locale.forLanguageTag("hi"));
                    // The speech controls are hidden when no Hindi voice is available
                    if (status2 < 0) {
                        AppConstants.log("HoroCheckerzzz", "Todays IF", status2);
                        view = binding.relSpeech;
                        visibility = 8;
                    } else {
                        AppConstants.log("HoroCheckerzzz", "Todays ELSE", status2);
                        view = binding.relSpeech;
                        visibility = 0;
                    }
                    view.setVisibility(visibility);

                    // The language is set to Hindi for India whether or not the check above found
                    // a voice.
                    Locale locale = new Locale("hi", "IN");
                    speech.setLanguage(locale);

                    // A rate of 1.0 is the engine's normal speed.
                    speech.setSpeechRate(1.0f);
                    speech.setOnUtteranceProgressListener(new UtteranceProgressListener(){

                        // When an utterance finishes, the text is set from a fresh copy of
                        // spokenText, dropping the last range highlight.
                        public void onDone(String utteranceId) {

                            if (spokenText != null) {
                                SpannableString spannableString = new SpannableString(spokenText);
                                spannableString.setSpan(new ForegroundColorSpan(-16777216), spannableString.length(), spannableString.length(), 17);
                                TextView textView = binding.tvTodaysHoroscope;
                                // post runs setText on the TextView's UI thread, since this
                                // callback may arrive on another thread.
                                textView.post(() -> textView.setText((CharSequence)spannableString));
                            }
                        }

                        // Errors are ignored, so a failed utterance keeps whatever range was last
                        // highlighted.
                        public void onError(String utteranceId) {
                        }

                        // start and end are character offsets of the range about to be spoken,
                        // e.g. start 0 and end 5 for the first five characters.
                        public void onRangeStart(String utteranceId, int start, int end, int frame) {
                            super.onRangeStart(utteranceId, start, end, frame);
                            if (getActivity() != null) {
                                // Runs on the UI thread through runOnUiThread. When getActivity() is null,
                                // that range is not highlighted.
                                getActivity().runOnUiThread(new Runnable(){

                                    public void run() {
                                        // Highlights the part that is being spoken
                                        if (spokenText != null) {
                                            AppConstants.log("SpanCheckerzzz", "IF", "");
                                            SpannableString spannableString = new SpannableString(spokenText);
                                            // Each call builds a new copy of spokenText, so only
                                            // the current range carries the colour span and the
                                            // previous one disappears.
                                            spannableString.setSpan(new ForegroundColorSpan(-65536), start, end, 17);
                                            TextView textView = binding.tvTodaysHoroscope;
                                            textView.setText((CharSequence)spannableString);
                                        } else {
                                            AppConstants.log("SpanCheckerzzz", "ELSE", "");
                                        }
                                    }
                                });
                            }
                        }

                        public void onStart(String utteranceId) {
                        }
                    });
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every call, visible or hidden, sets adCounter to 1, the value resetAllHoroscopes treats
        // as this tab being current.
        HoroScopeDetailActivity.adCounter = 1;
    }


    /**
     * Fetches today's horoscope for zodiacId: the request goes into the Volley queue with
     * DailyResponseListener and HoroscopeErrorListener passed to it, then a random quote is placed
     * in the loading panel and the panel is shown.
     */
    public final void loadHoroscope()
    {
        String dateTemp;
        SimpleDateFormat simpleDateFormat;
        Date date;
        date = Calendar.getInstance().getTime();
        // yyyy-MM-dd gives a four-digit year, two-digit month and two-digit day joined by hyphens,
        // taken from the device's current time.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateTemp = simpleDateFormat.format(date);
        HoroscopeRequest horoscopeRequest;
        // The second argument is whatever Logger.build makes of the path with the date, zodiacId
        // and "/calendar_main".
        horoscopeRequest = new HoroscopeRequest(
                this,
                Logger.build(new StringBuilder().append("https://horoscope-service.example/api/")
                        .append("get-horoscope-daily-by-sign/").append(dateTemp).append("/"), zodiacId, "/calendar_main"),
                new DailyResponseListener(this),
                new HoroscopeErrorListener(this));
        // The request queue is created on first use. With no queue and a null getActivity(), the load is
        // dropped with no progress or error shown.
        if (request != null)
        {
            request.add(horoscopeRequest);
            ((TextView)binding.quoteLayout.quotes).setText(quotes[random.nextInt(quotes.length)]);
            showProgress();
        }
        else
        {
            if (getActivity() == null)
            {
                return;
            }
            // The queue is built with the activity and kept in request, so later loads reuse it.
            request = com.android.volley.toolbox.Volley.newRequestQueue(getActivity());
            request.add(horoscopeRequest);
            ((TextView)binding.quoteLayout.quotes).setText(quotes[random.nextInt(quotes.length)]);
            showProgress();
        }
    }

}
