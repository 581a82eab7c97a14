package app.screens;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.java.activity.AstrologerFormContainer;
import com.elnevo.hindicalender.java.activity.FeedBackActivity;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.kotlin.AstrologerFormFragment;
import com.elnevo.hindicalender.kotlin.modules.for_whole_module.activity.MyProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import session.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Help screens: FAQs and contact us from the profile; feedback and the astrologer form. */
@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        TestHost.backend();
        TestHost.startProviders();
    }

    /** A signed-in user taps the avatar on the main screen: the profile opens. */
    private MyProfileActivity profile() {
        SessionManager session = new SessionManager(app);
        session.editor.putString("token", TestHost.backend().issueToken("ravi@example.com")).apply();
        session.markLoggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.user_profile).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MyProfileActivity.class, started).setup().get();
    }


    /** A layout pass, as the screen gets when it is drawn: the spinner then has its selected view. */
    private static void layout(FragmentActivity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /** Picks a question type as the spinner's own selection does: the screen hears of it once laid out. */
    private static void choose(FragmentActivity activity, ContactUsFragment contact, int position) {
        contact.getBinding().spinnerQueryType.setSelection(position, false);
        layout(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The FAQ row: every question of get-faqs, each opening to its answer. */
    @Test
    public void faqsShowQuestionsAndAnswers() {
        MyProfileActivity profile = profile();
        profile.binding.constraintFAQs.performClick();
        FaqFragment faq = TestHost.shown(profile, FaqFragment.class);
        TestHost.idleUntil(() -> faq.getBinding().expendableList.getExpandableListAdapter() != null);
        ExpandableListAdapter questions = faq.getBinding().expendableList.getExpandableListAdapter();
        assertEquals(6, questions.getGroupCount());
        TextView answer = questions.getChildView(2, 0, true, null, faq.getBinding().expendableList).findViewById(R.id.listView);
        assertEquals("मोबाइल नंबर पर आए OTP से या Google/Facebook खाते से लॉगिन करें।", answer.getText().toString());
        assertEquals(View.GONE, faq.getBinding().progressBar.getVisibility());
    }

    /** Server unreachable: the FAQ screen shows its retry card; retry loads the questions. */
    @Test
    public void faqsRetryAfterAFailedRequest() {
        MyProfileActivity profile = profile();
        String address = System.getProperty("app.backend");
        System.setProperty("app.backend", "http://127.0.0.1:9");
        FaqFragment faq;
        try {
            profile.binding.constraintFAQs.performClick();
            FaqFragment opened = TestHost.shown(profile, FaqFragment.class);
            TestHost.idleUntil(() -> opened.getBinding().btnNoInternet.getVisibility() == View.VISIBLE);
            faq = opened;
        } finally {
            System.setProperty("app.backend", address);
        }
        faq.getBinding().btnRetry.performClick();
        TestHost.idleUntil(() -> faq.getBinding().expendableList.getExpandableListAdapter() != null);
        assertEquals(View.VISIBLE, faq.getBinding().mainContent.getVisibility());
    }

    /** The help row: the contact form sends name, e-mail, question type and query to add-feedback and closes. */
    @Test
    public void contactUsSendsTheForm() {
        MyProfileActivity profile = profile();
        profile.binding.constraintHelpAndSupport.performClick();
        ContactUsFragment contact = TestHost.shown(profile, ContactUsFragment.class);
        layout(profile);
        contact.getBinding().etEnterName.setText("Ravi");
        contact.getBinding().etEmail.setText("ravi@example.com");
        choose(profile, contact, 1);
        contact.getBinding().etEnterYourQuery.setText("Invoice not received");
        contact.getBinding().btnSubmit.performClick();
        TestHost.idleUntil(() -> "Thank you for your feedback".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(profile.getSupportFragmentManager().findFragmentByTag("ContactUsFragment") == null);
    }

    /** The contact form checks in order: name, then a valid e-mail, then the query. */
    @Test
    public void contactUsChecksItsFields() {
        MyProfileActivity profile = profile();
        profile.binding.constraintHelpAndSupport.performClick();
        ContactUsFragment contact = TestHost.shown(profile, ContactUsFragment.class);
        layout(profile);
        contact.getBinding().btnSubmit.performClick();
        assertEquals("Name is required", String.valueOf(contact.getBinding().etEnterName.getError()));
        contact.getBinding().etEnterName.setText("Ravi");
        contact.getBinding().etEmail.setText("ravi@");
        contact.getBinding().btnSubmit.performClick();
        assertEquals("Email is invalid", String.valueOf(contact.getBinding().etEmail.getError()));
        contact.getBinding().etEmail.setText("ravi@example.com");
        choose(profile, contact, 2);
        contact.getBinding().btnSubmit.performClick();
        assertEquals("Query is required", String.valueOf(contact.getBinding().etEnterYourQuery.getError()));
    }

    /**
     * Feedback with "Others": the typed text goes to add-feedback, then the main screen opens. The live screens
     * have no way to the feedback screen (only the old home menu, app/ui/HomeMenuClickListener, out of the build),
     * so it is started as that menu started it.
     */
    @Test
    public void feedbackSendsOthersText() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.binding.etName.setText("Ravi");
        feedback.binding.etEmail.setText("ravi@example.com");
        feedback.binding.spinner.setSelection(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, feedback.binding.etFeedback.getVisibility());
        feedback.binding.etFeedback.setText("Add more aartis");
        feedback.binding.btnSendFeedback.performClick();
        TestHost.idleUntil(feedback::isFinishing);
        assertEquals("Thanks for the Feedback", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Feedback is not sent without a reason, nor with an e-mail that isn't one. */
    @Test
    public void feedbackChecksReasonAndEmail() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.binding.etName.setText("Ravi");
        feedback.binding.etEmail.setText("ravi");
        feedback.binding.btnSendFeedback.performClick();
        assertEquals(app.getString(R.string.strings_plz_enter_feedback), ShadowToast.getTextOfLatestToast());
        feedback.binding.spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        feedback.binding.btnSendFeedback.performClick();
        assertEquals(app.getString(R.string.strings_enter_correct_email), ShadowToast.getTextOfLatestToast());
        assertTrue(!feedback.isFinishing());
    }

    /** The feedback screen's astrologer button opens the astrologer form; its attach field asks for a document. */
    @Test
    public void astrologerFormAsksForTheCertificate() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.binding.btnAstrologer.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AstrologerFormContainer.class.getName(), started.getComponent().getClassName());
        AstrologerFormContainer container = Robolectric.buildActivity(AstrologerFormContainer.class, started).setup().get();
        AstrologerFormFragment form = TestHost.shown(container, AstrologerFormFragment.class);
        assertEquals(app.getString(R.string.string_astrologer), form.getBinding().header.tvTitle.getText().toString());
        form.getBinding().tvAttachYourCertificate.performClick();
        Intent pick = shadowOf(container).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("*/*", pick.getType());
    }
}
