/*
 * Three-way handler for the weekly speaker icon: constructs a NoInternetDialog when the Hindi
 * voice check returns -2, stops speech when it is running, and otherwise stops the other horoscope
 * engines and speaks the weekly text.
 */
package app.horoscope;

import android.speech.tts.TextToSpeech;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.elnevo.hindicalender.R;

import adapters.MandirSoundsAdapter;
import app.ui.NoInternetDialog;

import java.util.Locale;

public final class WeeklySpeechClickListener implements View.OnClickListener {
    public final WeeklyHoroscopeFragment fragment;

    public WeeklySpeechClickListener(WeeklyHoroscopeFragment weeklyHoroscopeFragment) {
        this.fragment = weeklyHoroscopeFragment;
    }

    @Override
    public final void onClick(View view) {
        WeeklyHoroscopeFragment weeklyHoroscopeFragment = this.fragment;
        // speech is a static field read through the instance; it is assigned in onCreate, so this
        // expects onCreate to have run before the icon can be tapped.
        if (weeklyHoroscopeFragment.speech.isLanguageAvailable(Locale.forLanguageTag("hi")) == -2) {
            if (weeklyHoroscopeFragment.getActivity() != null) {
                new NoInternetDialog(weeklyHoroscopeFragment.getActivity());
            }
        } else if (WeeklyHoroscopeFragment.speaking) {
            // Stopping mirrors the today listener: muted icon, flag cleared, engine stopped, and
            // the text reset from horoscopeText to replace the highlight left by onRangeStart.
            weeklyHoroscopeFragment.binding.ivSpeechSound.setImageResource(R.drawable.ic_volume_off);
            WeeklyHoroscopeFragment.speaking = false;
            weeklyHoroscopeFragment.speech.stop();
            if (WeeklyHoroscopeFragment.horoscopeText != null) {
                SpannableString spannableString = new SpannableString(WeeklyHoroscopeFragment.horoscopeText);
                spannableString.setSpan(new ForegroundColorSpan(-16777216), spannableString.length(), spannableString.length(), 17);
                weeklyHoroscopeFragment.binding.tvWeeklyHoroscope.setText(spannableString);
            }
        } else {
            MandirFragment.resetUi();
            MandirSoundsAdapter.showMediaPlayerSnackbar();
            WeeklyHoroscopeFragment.speaking = true;
            weeklyHoroscopeFragment.binding.ivSpeechSound.setImageResource(R.drawable.ic_volume_on);
            // Speech starts only if at least one of the today, monthly or yearly engines is
            // non-null; each one present is stopped first so the other screens fall silent.
            if (!(TodaysHoroscopeFragment.speech == null && MonthlyHoroscopeFragment.textToSpeech == null && YearlyHoroscopeFragment.textToSpeech == null)) {
                if (TodaysHoroscopeFragment.speech != null) {
                    TodaysHoroscopeFragment.speech.stop();
                }
                if (MonthlyHoroscopeFragment.textToSpeech != null) {
                    MonthlyHoroscopeFragment.textToSpeech.stop();
                }
                if (YearlyHoroscopeFragment.textToSpeech != null) {
                    YearlyHoroscopeFragment.textToSpeech.stop();
                }
                if (WeeklyHoroscopeFragment.horoscopeText != null) {
                    // The fixed utterance id reaches the fragment's progress listener, whose
                    // callbacks highlight and then reset the weekly text.
                    weeklyHoroscopeFragment.speech.speak(WeeklyHoroscopeFragment.horoscopeText.toString(), 0, null, "UNIQUE_UTTERANCE_ID");
                }
            }
            TodaysHoroscopeFragment.resetAllHoroscopes();
        }
    }
}
