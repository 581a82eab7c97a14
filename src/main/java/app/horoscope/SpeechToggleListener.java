/*
 * Toggles read-aloud of today's horoscope through state kept in static fields of the horoscope
 * fragments, so starting speech on one screen stops the engines of the others.
 */
package app.horoscope;

import adapters.MandirSoundsAdapter;
import android.speech.tts.TextToSpeech;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.elnevo.hindicalender.R;

public final class SpeechToggleListener implements View.OnClickListener {
    public final TodaysHoroscopeFragment fragment;

    public SpeechToggleListener(TodaysHoroscopeFragment todaysHoroscopeFragment) {
        this.fragment = todaysHoroscopeFragment;
    }

    @Override
    public final void onClick(View view) {
        TodaysHoroscopeFragment todaysHoroscopeFragment = this.fragment;
        // Already speaking: show the muted icon, clear the flag, stop the engine and redraw the
        // text from spokenText, dropping the highlight set on the view during speech.
        if (TodaysHoroscopeFragment.speaking) {
            todaysHoroscopeFragment.binding.ivSpeechSound.setImageResource(R.drawable.ic_volume_off);
            TodaysHoroscopeFragment.speaking = false;
            TodaysHoroscopeFragment.speech.stop();
            if (TodaysHoroscopeFragment.spokenText != null) {
                SpannableString spannableString = new SpannableString(TodaysHoroscopeFragment.spokenText);
                spannableString.setSpan(new ForegroundColorSpan(-16777216), spannableString.length(), spannableString.length(), 17);
                todaysHoroscopeFragment.binding.tvTodaysHoroscope.setText(spannableString);
                return;
            }
            return;
        }
        // Starting speech first resets the mandir player UI and shows its snackbar, then marks
        // speaking and switches to the sound-on icon.
        MandirFragment.resetUi();
        MandirSoundsAdapter.showMediaPlayerSnackbar();
        TodaysHoroscopeFragment.speaking = true;
        todaysHoroscopeFragment.binding.ivSpeechSound.setImageResource(R.drawable.ic_volume_on);
        // Speech is requested only when at least one of the weekly, monthly or yearly engines
        // exists; each existing one is stopped first so only today's text plays.
        if (!(WeeklyHoroscopeFragment.speech == null && MonthlyHoroscopeFragment.textToSpeech == null && YearlyHoroscopeFragment.textToSpeech == null)) {
            if (WeeklyHoroscopeFragment.speech != null) {
                WeeklyHoroscopeFragment.speech.stop();
            }
            if (MonthlyHoroscopeFragment.textToSpeech != null) {
                MonthlyHoroscopeFragment.textToSpeech.stop();
            }
            if (YearlyHoroscopeFragment.textToSpeech != null) {
                YearlyHoroscopeFragment.textToSpeech.stop();
            }
            if (TodaysHoroscopeFragment.spokenText != null) {
                TodaysHoroscopeFragment.speech.speak(TodaysHoroscopeFragment.spokenText.toString(), 0, null, "UNIQUE_UTTERANCE_ID");
            }
        }
        // resetAllHoroscopes runs on the start path only; the stop path returns before reaching
        // it.
        TodaysHoroscopeFragment.resetAllHoroscopes();
    }
}
