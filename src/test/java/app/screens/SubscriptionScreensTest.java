package app.screens;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.kotlin.modules.for_whole_module.activity.MyProfileActivity;
import com.razorpay.PaymentData;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;

import session.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Plans, payment and my subscription, as the profile's subscription row and the calendar's link open them. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String token;

    @Before
    public void start() throws Exception {
        TestHost.backend();
        TestHost.startProviders();
    }

    /** A signed-in user taps the avatar on the main screen: the profile opens. */
    private MyProfileActivity profile() {
        token = TestHost.backend().issueToken("9" + System.nanoTime() % 1000000000L);
        SessionManager session = new SessionManager(app);
        session.editor.putString("token", token).putString("user_name", "Ravi").putString("user_email", "ravi@example.com").apply();
        session.markLoggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.user_profile).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MyProfileActivity.class, started).setup().get();
    }


    /** The plans screen from the profile, its three plans loaded. */
    private SubscriptionFragment plans(MyProfileActivity profile) {
        profile.binding.constraintSubscription.performClick();
        SubscriptionFragment plans = TestHost.shown(profile, SubscriptionFragment.class);
        TestHost.idleUntil(() -> plans.getBinding().viewPager.getAdapter().getItemCount() == 3);
        return plans;
    }

    private JSONObject call(String endpoint) throws Exception {
        return post(endpoint, "lang=calendar_main&subscription_for=Almerex");
    }

    private JSONObject post(String endpoint, String params) throws Exception {
        return TestHost.post("https://app-backend.example/api/" + endpoint, token, params).getJSONObject("data");
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The plans pager shows each plan; the price line says month below 12 months of validity, year from 12 on. */
    @Test
    public void plansShowTheirPricePerMonthOrYear() {
        SubscriptionFragment plans = plans(profile());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Buy now at ₹49/month", plans.getBinding().tvPrice.getText().toString());
        plans.getBinding().viewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Buy now at ₹399/year", plans.getBinding().tvPrice.getText().toString());
        assertEquals(View.GONE, plans.getBinding().card.getVisibility());
    }

    /** Start premium opens the payment method screen with the chosen plan; Razorpay answers cancelled and the screen says so. */
    @Test
    public void razorpayCancelShowsPaymentFailed() {
        MyProfileActivity profile = profile();
        SubscriptionFragment plans = plans(profile);
        plans.getBinding().viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        plans.getBinding().btnStartPremium.performClick();
        PaymentMethodFragment payment = TestHost.shown(profile, PaymentMethodFragment.class);
        assertEquals(Integer.valueOf(129), payment.price);
        assertEquals("3", payment.validity);
        assertEquals(Integer.valueOf(2), payment.planId);
        payment.getBinding().btnProceedToPay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Payment Cancelled", text(ShadowDialog.getLatestDialog(), android.R.id.message));
    }

    /** The payment screen's back arrow goes back to the plans. */
    @Test
    public void paymentBackArrowReturnsToThePlans() {
        MyProfileActivity profile = profile();
        plans(profile).getBinding().btnStartPremium.performClick();
        TestHost.shown(profile, PaymentMethodFragment.class).getBinding().clHeaderBack.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(profile.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof PaymentMethodFragment));
        assertTrue(TestHost.shown(profile, SubscriptionFragment.class).isVisible());
    }

    /** Google Play: unavailable here, so nothing is bought; a cancelled purchase shows the cancel message. */
    @Test
    public void googlePlayCancelShowsPaymentCancelled() {
        MyProfileActivity profile = profile();
        plans(profile).getBinding().btnStartPremium.performClick();
        PaymentMethodFragment payment = TestHost.shown(profile, PaymentMethodFragment.class);
        payment.getBinding().cardGooglePlay.performClick();
        assertEquals("googlePlay", payment.paymentMethod);
        payment.getBinding().btnProceedToPay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        payment.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(1).build(), null);
        assertEquals("Payment Cancelled by user", text(ShadowDialog.getLatestDialog(), android.R.id.message));
    }

    /** A payment Razorpay reports as made is recorded with cal-subscription and the success dialog shows; the server still decides the subscription. */
    @Test
    public void paymentSuccessIsRecordedAndTheCheckStays() throws Exception {
        MyProfileActivity profile = profile();
        plans(profile).getBinding().btnStartPremium.performClick();
        TestHost.shown(profile, PaymentMethodFragment.class);
        PaymentData paid = new PaymentData();
        paid.setOrderId("order_1");
        paid.setPaymentId("pay_1");
        profile.onPaymentSuccess("pay_1", paid);
        TestHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvSuccessfullySubmitted) != null);
        JSONObject record = call("cal-subscription-history").getJSONArray("calSubscriptionHistory").getJSONObject(0);
        assertEquals(1, record.getInt("plan_id"));
        assertEquals("order_1", record.getString("orderId"));
        assertEquals(0, call("subscription-status").getInt("active"));
        assertEquals(false, new SessionManager(app).isSubscribed());
    }

    /** A guest who taps start premium on the plans (from the calendar's link) is sent to login. */
    @Test
    public void guestStartPremiumOpensLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = main.findViewById(R.id.homeRecycler);
        TestHost.idleUntil(() -> home.findViewHolderForAdapterPosition(1) != null);
        home.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestHost.idleUntil(() -> main.findViewById(R.id.tvSubscription) != null);
        main.findViewById(R.id.tvSubscription).performClick();
        SubscriptionFragment plans = TestHost.shown(main, SubscriptionFragment.class);
        plans.getBinding().btnStartPremium.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The app learns the subscription from the server, as the stories screen (home tile 5) asks for it. */
    private void learnSubscriptionFromStoriesTile() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = main.findViewById(R.id.homeRecycler);
        TestHost.idleUntil(() -> home.findViewHolderForAdapterPosition(5) != null);
        home.findViewHolderForAdapterPosition(5).itemView.performClick();
        TestHost.idleUntil(() -> new SessionManager(app).isSubscribed());
    }

    /** A subscriber's subscription row shows the subscription: its expiry, and the invoice page of the purchase. */
    @Test
    public void mySubscriptionShowsExpiryAndInvoice() throws Exception {
        MyProfileActivity profile = profile();
        int id = post("cal-subscription", "plan_id=3&price=399&subscription_for=Almerex&status=1&validity=12&orderId=order_2").getInt("id");
        TestHost.backend().setSubscriptionActive(token, true);
        learnSubscriptionFromStoriesTile();

        profile.binding.constraintSubscription.performClick();
        SubscriptionFragment2 mine = TestHost.shown(profile, SubscriptionFragment2.class);
        TestHost.idleUntil(() -> mine.planTitle.length() > 0);
        String end = call("cal-subscription-history").getJSONArray("calSubscriptionHistory").getJSONObject(0).getString("end_date");
        String expiry = new SimpleDateFormat("dd MMM yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(end));
        assertEquals("Expires on " + expiry, mine.getBinding().expiryDateText.getText().toString());
        mine.getBinding().tvViewInvoice.performClick();
        InvoiceFragment invoice = TestHost.shown(profile, InvoiceFragment.class);
        assertEquals("https://app-backend.example/invoice/" + id, shadowOf(invoice.getBinding().webview).getLastLoadedUrl());
    }

    /** The subscription history can't be had (server unreachable): the retry card shows, and retry loads the subscription. */
    @Test
    public void mySubscriptionRetriesAfterAFailedRequest() throws Exception {
        MyProfileActivity profile = profile();
        post("cal-subscription", "plan_id=1&subscription_for=Almerex&validity=1");
        TestHost.backend().setSubscriptionActive(token, true);
        learnSubscriptionFromStoriesTile();

        String address = System.getProperty("app.backend");
        System.setProperty("app.backend", "http://127.0.0.1:9");
        SubscriptionFragment2 mine;
        try {
            profile.binding.constraintSubscription.performClick();
            SubscriptionFragment2 opened = TestHost.shown(profile, SubscriptionFragment2.class);
            TestHost.idleUntil(() -> opened.getBinding().btnNoInternet.getVisibility() == View.VISIBLE);
            mine = opened;
        } finally {
            System.setProperty("app.backend", address);
        }
        mine.getBinding().btnRetry.performClick();
        TestHost.idleUntil(() -> mine.planTitle.length() > 0);
        assertEquals(View.VISIBLE, mine.getBinding().constraintAllContent.getVisibility());
    }

    /** A guest taps a locked story on the stories screen (home tile 5): the plans screen it opens. */
    private SubscriptionFragment lockedStoryPlans() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = main.findViewById(R.id.homeRecycler);
        TestHost.idleUntil(() -> home.findViewHolderForAdapterPosition(5) != null);
        home.findViewHolderForAdapterPosition(5).itemView.performClick();
        TestHost.idleUntil(() -> main.findViewById(R.id.rvStories) != null && ((RecyclerView) main.findViewById(R.id.rvStories)).getChildCount() > 0);
        RecyclerView stories = ((RecyclerView) main.findViewById(R.id.rvStories)).getChildAt(0).findViewById(R.id.nestedRecycler);
        stories.scrollToPosition(2);
        TestHost.idleUntil(() -> stories.findViewHolderForAdapterPosition(2) != null);
        stories.findViewHolderForAdapterPosition(2).itemView.performClick();
        return TestHost.shown(main, SubscriptionFragment.class);
    }

    /** The plans a locked story opens offer the rewarded-ad unlock card; no ad fills here, so tapping it unlocks nothing. */
    @Test
    public void lockedStoryOffersTheAdUnlockCard() {
        SubscriptionFragment plans = lockedStoryPlans();
        assertEquals(View.VISIBLE, plans.getBinding().card.getVisibility());
        TestHost.idleUntil(() -> plans.rewardedAdFailed);
        plans.getBinding().card.performClick();
        assertEquals(false, plans.isRewardPending);
    }

    /** After ten ad unlocks the card is no longer offered. */
    @Test
    public void unlockCardGoneAfterTenUnlocks() {
        new SessionManager(app).editor.putInt("saveTwoUnlockStories", 10).commit();
        assertEquals(View.GONE, lockedStoryPlans().getBinding().card.getVisibility());
    }
}
