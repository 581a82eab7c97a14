package app.horoscope;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.java.activity.HoroScopeDetailActivity;
import com.elnevo.hindicalender.java.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import globals.AppGlobals;
import session.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home tile 4: the rashi grid, date of birth, the survey card, and the sign's detail with four tabs. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeTest {

    static HoroscopeFragment open() {
        TestHost.backend();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HoroscopeFragment fragment = new HoroscopeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    static Intent next(Class<?> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void gridCardOpensThatSignsDetail() {
        HoroscopeFragment fragment = open();
        RecyclerView grid = fragment.binding.homeRecycler;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 2400);
        assertEquals(12, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.cards).performClick();
        Intent intent = next(HoroScopeDetailActivity.class);
        assertEquals(5, intent.getIntExtra("rashId", 0));
    }

    @Test
    public void dateOfBirthIsStoredAndOpensMyRashi() {
        HoroscopeFragment fragment = open();
        fragment.binding.etDatePicker.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(1990, 2, 25);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        assertEquals("25-3-1990", session.getDob());
        assertEquals("3-25", session.prefs.getString("month_date", ""));
        assertEquals(1, next(HoroScopeDetailActivity.class).getIntExtra("rashId", 0));
    }

    @Test
    public void surveyAnswerNeedsLoginThenIsSent() {
        HoroscopeFragment fragment = open();
        TestHost.idleUntil(() -> fragment.surveys.size() == 2);
        assertEquals("क्या आपको दैनिक राशिफल उपयोगी लगता है?", fragment.binding.tvSurvey.getText().toString());
        fragment.binding.relYes.performClick();
        next(LoginActivity.class);
        assertEquals("SurveyLoginRequired", AppGlobals.loginSource);

        Application app = RuntimeEnvironment.getApplication();
        SessionManager session = new SessionManager(app);
        session.editor.putString("token", TestHost.backend().issueToken("9876543210")).commit();
        session.setLoggedIn();
        fragment.binding.relYes.performClick();
        assertEquals("क्या आप ऐप में और कथाएँ सुनना चाहेंगे?", fragment.binding.tvSurvey.getText().toString());
        // the answered survey is not offered again to this user
        TestHost.idleUntil(() -> {
            HoroscopeFragment again = open();
            TestHost.idleUntil(() -> again.surveys.size() > 0);
            return again.surveys.size() == 1 && again.surveys.get(0).getId() == 2;
        });
    }

    static HoroScopeDetailActivity detail(int sign) {
        TestHost.backend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HoroScopeDetailActivity.class).putExtra("rashId", sign);
        return Robolectric.buildActivity(HoroScopeDetailActivity.class, intent).setup().get();
    }

    @Test
    public void detailShowsTheSignAndItsFourReadings() {
        HoroScopeDetailActivity activity = detail(1);
        assertEquals("मेष", activity.binding.tvRashiName.getText().toString());
        assertEquals(4, activity.binding.tabLayout.getTabCount());
        TextView[] texts = {TodaysHoroscopeFragment.horoscopeText, WeeklyHoroscopeFragment.horoscopeTextView,
                MonthlyHoroscopeFragment.horoscopeView, YearlyHoroscopeFragment.tvQuote};
        for (TextView text : texts) {
            TestHost.idleUntil(() -> text.getText().length() > 0);
        }
        activity.binding.tabLayout.getTabAt(2).select();
        assertEquals(2, activity.binding.viewpager.getCurrentItem());
    }

    @Test
    public void readAloudHandsTodaysTextToSpeech() {
        detail(4);
        TestHost.idleUntil(() -> TodaysHoroscopeFragment.spokenText != null);
        TextToSpeech speech = TodaysHoroscopeFragment.speech;
        TodaysHoroscopeFragment.speakerIcon.performClick();
        assertEquals(TodaysHoroscopeFragment.spokenText.toString(), shadowOf(speech).getLastSpokenText());
        assertTrue(TodaysHoroscopeFragment.speaking);
        TodaysHoroscopeFragment.speakerIcon.performClick();
        assertFalse(TodaysHoroscopeFragment.speaking);
    }
}
