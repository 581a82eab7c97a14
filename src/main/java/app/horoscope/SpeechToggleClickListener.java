/*
 * Toggles spoken playback of the monthly horoscope text in MonthlyHoroscopeFragment's static
 * spokenText, using that fragment's static TextToSpeech and its static speechReady flag as the on
 * or off state. Switching on calls MandirFragment.resetUi and
 * MandirSoundsAdapter.showMediaPlayerSnackbar and stops the daily, weekly and yearly horoscope
 * engines before speaking; switching off stops speech and restores the muted speaker icon.
 */
package app.horoscope;

import android.speech.tts.TextToSpeech;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.elnevo.hindicalender.R;

import java.util.Locale;

import adapters.MandirSoundsAdapter;
import app.ui.NoInternetDialog;

public final class SpeechToggleClickListener implements View.OnClickListener {
    public final MonthlyHoroscopeFragment owner;

    @Override
    public final void onClick(View view) {
        // If the engine reports Hindi as unsupported, a NoInternetDialog is created instead of
        // toggling, and only while the fragment is attached to an activity.
        if (MonthlyHoroscopeFragment.textToSpeech.isLanguageAvailable(Locale.forLanguageTag("hi")) == TextToSpeech.LANG_NOT_SUPPORTED) {
            if (this.owner.getActivity() != null) {
                new NoInternetDialog(this.owner.getActivity());
            }
        } else {
            if (MonthlyHoroscopeFragment.speechReady) {
                this.owner.binding.speechSound.setImageResource(R.drawable.ic_volume_off);
                MonthlyHoroscopeFragment.speechReady = false;
                MonthlyHoroscopeFragment.textToSpeech.stop();
                if (MonthlyHoroscopeFragment.spokenText != null) {
                    SpannableString text = new SpannableString(MonthlyHoroscopeFragment.spokenText);
                    text.setSpan(new ForegroundColorSpan(-16777216), text.length(), text.length(), 17);
                    this.owner.binding.monthlyHoroscope.setText(text);
                }
            } else {
                MandirFragment.resetUi();
                MandirSoundsAdapter.showMediaPlayerSnackbar();
                MonthlyHoroscopeFragment.speechReady = true;
                this.owner.binding.speechSound.setImageResource(R.drawable.ic_volume_on);
                // Speech starts only inside this block, so it runs when at least one of the other
                // three engines exists; otherwise only the flag and icon change.
                if (TodaysHoroscopeFragment.speech != null || WeeklyHoroscopeFragment.speech != null || YearlyHoroscopeFragment.textToSpeech != null) {
                    TextToSpeech todaysSpeech = TodaysHoroscopeFragment.speech;
                    if (todaysSpeech != null) {
                        todaysSpeech.stop();
                    }

                    TextToSpeech weeklySpeech = WeeklyHoroscopeFragment.speech;
                    if (weeklySpeech != null) {
                        weeklySpeech.stop();
                    }

                    TextToSpeech yearlySpeech = YearlyHoroscopeFragment.textToSpeech;
                    if (yearlySpeech != null) {
                        yearlySpeech.stop();
                    }

                    if (MonthlyHoroscopeFragment.spokenText != null) {
                        // Queue mode 0 (QUEUE_FLUSH) drops any utterance already queued on this
                        // engine.
                        MonthlyHoroscopeFragment.textToSpeech.speak(String.valueOf(MonthlyHoroscopeFragment.spokenText), 0, null, "UNIQUE_UTTERANCE_ID");
                    }
                }

                // Runs on every switch to on, whether or not speech started.
                TodaysHoroscopeFragment.resetAllHoroscopes();
            }
        }
    }

    public SpeechToggleClickListener(MonthlyHoroscopeFragment outer) {
        super();
        this.owner = outer;
    }
}
