/*
 * Toggles Hindi text-to-speech for the yearly horoscope, using static state shared with the other
 * horoscope and mandir screens. If the engine answers -2 for the Hindi locale, a NoInternetDialog
 * is shown instead. While speaking, a tap stops the yearly and weekly engines, shows the
 * volume-off icon and resets the description text. Otherwise it stops the daily, monthly and
 * weekly engines and queues the description in chunks.
 */
package app.horoscope;

import android.speech.tts.TextToSpeech;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import adapters.MandirSoundsAdapter;

import com.elnevo.hindicalender.R;

import app.ui.NoInternetDialog;

import java.util.HashMap;
import java.util.Locale;

public final class SpeechToggleClickListener2 implements View.OnClickListener {
    public final YearlyHoroscopeFragment fragment;

    public SpeechToggleClickListener2(YearlyHoroscopeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The check reads the static engine, so YearlyHoroscopeFragment.onCreate must have created
        // it before any tap.
        if (YearlyHoroscopeFragment.textToSpeech.isLanguageAvailable(Locale.forLanguageTag("hi")) == -2) {
            if (this.fragment.getActivity() != null) {
                new NoInternetDialog(this.fragment.getActivity());
            }
            return;
        }

        if (YearlyHoroscopeFragment.isSpeaking) {
            YearlyHoroscopeFragment.textToSpeech.stop();
            this.fragment.binding.ivSpeechSound.setImageResource(R.drawable.ic_volume_off);
            YearlyHoroscopeFragment.isSpeaking = false;
            // The weekly engine is stopped too whenever it exists.
            TextToSpeech weeklySpeech = WeeklyHoroscopeFragment.speech;
            if (weeklySpeech != null) {
                weeklySpeech.stop();
            }

            if (YearlyHoroscopeFragment.currentDescription != null) {
                SpannableString text = new SpannableString(YearlyHoroscopeFragment.currentDescription);
                ForegroundColorSpan blackSpan = new ForegroundColorSpan(-16777216);
                // -16777216 is Color.BLACK and 17 is SPAN_INCLUSIVE_EXCLUSIVE, an empty span at the
                // end, the same reset that onDone does.
                text.setSpan(blackSpan, text.length(), text.length(), 17);
                this.fragment.binding.tvYearlyHoroscope.setText(text);
            }
        } else {
            // MandirFragment.resetUi and the snackbar call run first, and isSpeaking is set next
            // so that the following tap takes the stop branch.
            MandirFragment.resetUi();
            MandirSoundsAdapter.showMediaPlayerSnackbar();
            YearlyHoroscopeFragment.isSpeaking = true;
            this.fragment.binding.ivSpeechSound.setImageResource(R.drawable.ic_volume_on);
            TextToSpeech speech = TodaysHoroscopeFragment.speech;
            // The outer test skips the three checks only when no other engine exists, and each
            // engine is still null-checked separately.
            if (speech != null || MonthlyHoroscopeFragment.textToSpeech != null || WeeklyHoroscopeFragment.speech != null) {
                speech = TodaysHoroscopeFragment.speech;
                if (speech != null) {
                    speech.stop();
                }

                speech = MonthlyHoroscopeFragment.textToSpeech;
                if (speech != null) {
                    speech.stop();
                }

                speech = WeeklyHoroscopeFragment.speech;
                if (speech != null) {
                    speech.stop();
                }
            }

            if (YearlyHoroscopeFragment.currentDescription != null) {
                int start = 0;
                String text = String.valueOf(YearlyHoroscopeFragment.currentDescription);
                // For a 200-character text the loop speaks 0–80 and 80–160. Then substring(160,
                // 240) throws, so the catch speaks 160–200 and ends the loop.
                int end = 80;
                text = text.substring(0, text.length());

                // Speak in 80-character chunks; once a chunk runs past the end, the remainder is spoken
                while(true) {
                    Log.e("in loop", "" + start);

                    try {
                        String chunk = text.substring(start, end);
                        HashMap<String, String> params = new HashMap<>();
                        // Each chunk is queued with its own text as the utterance id, which onDone
                        // and onError in the fragment receive.
                        params.put("utteranceId", chunk);
                        YearlyHoroscopeFragment.textToSpeech.speak(chunk, 1, params);
                        start += 80;
                        end += 80;
                    } catch (Exception e) {
                        // Text shorter than 80 characters comes straight here and is spoken whole.
                        // A length that is an exact multiple of 80 leaves an empty remainder for
                        // this call.
                        YearlyHoroscopeFragment.textToSpeech.speak(text.substring(start, text.length()), 1, (HashMap)null);
                        break;
                    }
                }
            }

            TodaysHoroscopeFragment.resetAllHoroscopes();
        }

    }
}
