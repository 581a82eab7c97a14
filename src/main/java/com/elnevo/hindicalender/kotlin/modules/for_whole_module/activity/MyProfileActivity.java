/*
 * Shows the signed-in user's profile and passes payment results on to a shared view model.
 * onCreate inflates the profile layout and looks up each required child view in a fixed order,
 * failing with the id of the first one that is missing. It then wraps the views in a binding,
 * clears the flags of a PaymentViewModel obtained from the activity's ViewModelProvider, fills in
 * the name, contact line and avatar from a SessionManager, and attaches click listeners to six
 * views. The three payment callbacks share the paymentViewModel field with onCreate: each stores
 * result data and then raises a success or error flag. They therefore rely on onCreate having
 * assigned that field first; otherwise they throw UninitializedPropertyAccessException.
 */
package com.elnevo.hindicalender.kotlin.modules.for_whole_module.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;

import binding.ActivityMyProfileBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.elnevo.hindicalender.R;
import com.facebook.FacebookSdk;
import com.razorpay.ExternalWalletListener;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import de.hdodenhof.circleimageview.CircleImageView;

import listeners.DownloadClickListener;
import listeners.ProfileClickListener;
import listeners.SubscriptionClickListener;

import app.payment.error.PaymentErrorData;

import app.payment.success.PaymentSuccessData;

import app.ui.PermanentPreferences;

import app.ui.actions.ActionClickListener;
import app.ui.actions.NavigationClickListener;
import app.ui.actions.SwitchClickListener;

import kotlin.jvm.internal.Intrinsics;

import session.SessionManager;

import kotlin.text.StringsKt;

import app.payment.PaymentViewModel;

import androidx.viewbinding.ViewBindings;

/**
 * Profile screen.
 */
public final class MyProfileActivity extends AppCompatActivity implements PaymentResultWithDataListener, ExternalWalletListener {
    public static final int defaultCode = 0;
    /**
     * View binding built in onCreate from the inflated root and some of the looked-up child views.
     * It stays null until then, and every read in this class checks it and throws
     * UninitializedPropertyAccessException named "binding" instead of hitting a plain
     * NullPointerException.
     */
    public ActivityMyProfileBinding binding;
    /**
     * Source of the stored user name, email, phone number and profile image. It is created in
     * onCreate with this activity as its context and is null before that, so each read below is
     * null-checked the same way as binding.
     */
    public SessionManager sessionManager;
    /**
     * Created in onCreate with this activity as its context, right after sessionManager; it is
     * null until onCreate reaches that point.
     */
    public PermanentPreferences activityHelper;
    /**
     * Payment state shared between onCreate and the three payment callbacks. onCreate fetches it
     * and clears both flags, and the callbacks write result data into it and raise one flag.
     * ViewModelProvider scoped to this activity returns the same instance across configuration
     * changes, so stored result data survives a recreated activity; onCreate clears only the
     * flags, not that data.
     */
    public PaymentViewModel paymentViewModel;
    /**
     * Intent that carries only the action string "ClearList", built in onCreate; it is null until
     * onCreate has run.
     */
    public Intent clearListIntent;

    /**
     * Razorpay payment success: stores the result and marks the payment as successful.
     */
    @Override
    public final void onPaymentSuccess(String razorpayPaymentID, PaymentData paymentData) {
        // A null paymentData makes the whole callback do nothing: no data is stored and no flag
        // changes, so that call signals neither success nor error.
        if (paymentData != null) {
            Log.d("TAG", "onPaymentSuccess: SubscriptionHoRhaHai YEssss");
            // Bundles the payment id and the PaymentData so that a reader of the view model gets
            // both from a single field.
            PaymentSuccessData paymentSuccessData = new PaymentSuccessData(razorpayPaymentID, paymentData);
            // Copying the field into a local lets one null check cover both the data write and the
            // flag update that follow.
            PaymentViewModel paymentViewModel = this.paymentViewModel;
            if (paymentViewModel != null) {
                paymentViewModel.paymentSuccessData = paymentSuccessData;
                // The data is assigned before setPaymentSuccess(true) is called, so the matching
                // data is already in place by the time the flag changes.
                paymentViewModel.setPaymentSuccess(true);
            } else {
                // Reached only when this callback arrives before onCreate has assigned the field.
                // The library call always throws UninitializedPropertyAccessException, and the
                // throw null after it only marks the branch as ending for Java's flow rules.
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
        }
    }

    /**
     * Razorpay payment failure: stores the error and marks the payment as failed.
     */
    @Override
    public final void onPaymentError(int errorCode, String errorDescription, PaymentData paymentData) {
        // As in onPaymentSuccess, a null paymentData skips everything, including raising the error
        // flag.
        if (paymentData != null) {
            Log.d("TAG", "onPaymentSuccess: SubscriptionHoRhaHai Noooo");
            // The error object is built only when a description is present. With a null
            // description the view model receives null error data, but the error flag is still
            // raised below. For example, code 2 with a null description stores null and still
            // calls setPaymentError(true).
            PaymentErrorData paymentErrorData = errorDescription != null ? new PaymentErrorData(errorCode, errorDescription, paymentData) : null;
            PaymentViewModel paymentViewModel = this.paymentViewModel;
            if (paymentViewModel != null) {
                paymentViewModel.paymentErrorData = paymentErrorData;
                // The flag is raised after the data field is written, the same order as in
                // onPaymentSuccess, so the data is in place when the flag changes.
                paymentViewModel.setPaymentError(true);
            } else {
                // Same path as in onPaymentSuccess for a callback that arrives before onCreate has
                // assigned paymentViewModel.
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
        }
    }

    /**
     * Stores the payment result and marks the payment as successful.
     */
    @Override
    public final void onExternalWalletSelected(String razorpayPaymentID, PaymentData paymentData) {
        // Also ignored entirely when paymentData is null. This method raises the view model's
        // success flag, not its error flag, so a wallet selection is reported on the same path as
        // a completed payment.
        if (paymentData != null) {
            Log.d("TAG", "onPaymentSuccess: SubscriptionHoRhaHai Noooo");
            // A null payment id leaves paymentSuccessData null, yet setPaymentSuccess(true) still
            // runs below, so the success flag can be true with no data attached.
            PaymentSuccessData paymentSuccessData = razorpayPaymentID != null ? new PaymentSuccessData(razorpayPaymentID, paymentData) : null;

            PaymentViewModel paymentViewModel = this.paymentViewModel;
            if (paymentViewModel != null) {
                paymentViewModel.paymentSuccessData = paymentSuccessData;
                // As in onPaymentSuccess, the data field is written before the flag.
                paymentViewModel.setPaymentSuccess(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
        }
    }

    /**
     * Builds the screen in a fixed order: inflate and check the layout, show it with
     * setContentView, fetch and reset the payment view model, create the session helpers, fill in
     * the user's details, and finally attach the click listeners. A missing view aborts with a
     * NullPointerException before anything is shown, and the listeners are attached only after
     * every lookup and field assignment above them has succeeded.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Declared up front because the two image-loading branches both assign them before calling
        // into, and the listener block reuses binding afterwards.
        RequestBuilder<Drawable> requestBuilder;
        ActivityMyProfileBinding binding;
        super.onCreate(bundle);
        // Inflating with a null parent and attachToRoot false returns the layout's root view
        // without attaching it; it is attached only by setContentView, once every lookup has
        // passed.
        View view = getLayoutInflater().inflate(R.layout.activity_my_profile, null, false);
        // Every view of the layout must be present, otherwise the id of the missing one is reported
        int i = R.id.constraint1;
        // findChildViewById searches the inflated tree for the given id. The cast assumes the
        // layout declares that view with this type, so a view of another type fails with
        // ClassCastException rather than with the missing-view message at the end.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint1);
        if (constraintLayout != null) {
            // Each step first records the next id in i and then looks it up. The order from
            // constraint1 to view1 therefore decides which id is reported when several views are
            // missing: only the first absent one is named.
            i = R.id.constraintFAQs;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintFAQs);
            if (constraintLayout2 != null) {
                i = R.id.constraintHelpAndSupport;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintHelpAndSupport);
                if (constraintLayout3 != null) {
                    i = R.id.constraintSubscription;
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintSubscription);
                    if (constraintLayout4 != null) {
                        i = R.id.header;
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.header);
                        if (constraintLayout5 != null) {
                            i = R.id.ivBackArrow;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBackArrow);
                            if (imageView != null) {
                                i = R.id.ivLogout;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLogout);
                                if (imageView2 != null) {
                                    i = R.id.ivProfile;
                                    // Looked up as a CircleImageView; this is the view the avatar
                                    // branches below load images into.
                                    CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.ivProfile);
                                    if (circleImageView != null) {
                                        i = R.id.ivShare;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivShare);
                                        if (imageView3 != null) {
                                            i = R.id.linear1;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear1);
                                            if (linearLayout != null) {
                                                i = R.id.linear2;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear2);
                                                if (linearLayout2 != null) {
                                                    i = R.id.progressBarLogout;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBarLogout);
                                                    if (progressBar != null) {
                                                        i = R.id.relLogout;
                                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relLogout);
                                                        if (relativeLayout != null) {
                                                            i = R.id.relShare;
                                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relShare);
                                                            if (relativeLayout2 != null) {
                                                                i = R.id.storiesPlayerContainer;
                                                                // Only the presence of the container is checked
                                                                // here; no fragment is added to it.
                                                                FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.storiesPlayerContainer);
                                                                if (fragmentContainerView != null) {
                                                                    i = R.id.tvFAQs;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvFAQs);
                                                                    if (textView != null) {
                                                                        i = R.id.tvHelpAndSupport;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvHelpAndSupport);
                                                                        if (textView2 != null) {
                                                                            i = R.id.tvLogout;
                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLogout);
                                                                            if (textView3 != null) {
                                                                                i = R.id.tvMyProfile;
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvMyProfile);
                                                                                if (textView4 != null) {
                                                                                    i = R.id.tvShare;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvShare);
                                                                                    if (textView5 != null) {
                                                                                        i = R.id.tvSubscription;
                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubscription);
                                                                                        if (textView6 != null) {
                                                                                            i = R.id.tvUserContact;
                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tvUserContact);
                                                                                            if (textView7 != null) {
                                                                                                i = R.id.tvUserName;
                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tvUserName);
                                                                                                if (textView8 != null) {
                                                                                                    i = R.id.view1;
                                                                                                    // Fetched as a plain View with no cast, so a view of
                                                                                                    // any type with this id passes the check.
                                                                                                    View view2 = ViewBindings.findChildViewById(view, R.id.view1);
                                                                                                    if (view2 != null) {
                                                                                                        // Reached only when all 24 lookups returned views.
                                                                                                        // The root is cast to ConstraintLayout, so the
                                                                                                        // layout's root element must be one. The binding
                                                                                                        // receives the root plus eleven of the found views.
                                                                                                        this.binding = new ActivityMyProfileBinding((ConstraintLayout) view, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, circleImageView, progressBar, relativeLayout, relativeLayout2, textView7, textView8, view2);
                                                                                                        // The layout becomes the activity's content only
                                                                                                        // after the binding exists, so a missing view aborts
                                                                                                        // before any partial screen is shown.
                                                                                                        setContentView(view);

                                                                                                        // ViewModelProvider scoped to this activity hands
                                                                                                        // back the existing PaymentViewModel after a
                                                                                                        // configuration change instead of creating a new
                                                                                                        // one.
                                                                                                        PaymentViewModel paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
                                                                                                        this.paymentViewModel = paymentViewModel;

                                                                                                        if (paymentViewModel != null) {
                                                                                                            // Both flags are cleared on every creation,
                                                                                                            // including a recreation that reuses the same view
                                                                                                            // model, so after onCreate neither flag is true
                                                                                                            // until a payment callback raises one.
                                                                                                            paymentViewModel.setPaymentSuccess(false);
                                                                                                            PaymentViewModel paymentViewModel2 = this.paymentViewModel;
                                                                                                            if (paymentViewModel2 != null) {
                                                                                                                paymentViewModel2.setPaymentError(false);

                                                                                                                // Both helpers take this activity as their Context.
                                                                                                                // sessionManager must exist before the user details
                                                                                                                // below are read, since every one of those reads
                                                                                                                // goes through it.
                                                                                                                this.sessionManager = new SessionManager(this);
                                                                                                                this.activityHelper = new PermanentPreferences(this);
                                                                                                                // Only an action string is set; no component, data
                                                                                                                // or extras are attached here.
                                                                                                                this.clearListIntent = new Intent("ClearList");
                                                                                                                getIntent().getStringExtra("notification");
                                                                                                                Context applicationContext = getApplicationContext();
                                                                                                                // checkNotNull throws, naming "applicationContext",
                                                                                                                // if getApplicationContext returns null, so a null
                                                                                                                // context is never passed to the SDK call below.
                                                                                                                Intrinsics.checkNotNull(applicationContext, "applicationContext");
                                                                                                                FacebookSdk.sdkInitialize(applicationContext);

                                                                                                                // The field is re-read and checked before each use,
                                                                                                                // so every access in this method goes through the
                                                                                                                // same uninitialized-property guard.
                                                                                                                ActivityMyProfileBinding activityMyProfileBinding = this.binding;
                                                                                                                if (activityMyProfileBinding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // The user name is set whatever getUserName returns;
                                                                                                                // only the contact line below is guarded by checks
                                                                                                                // for null and empty values.
                                                                                                                TextView textView9 = activityMyProfileBinding.tvUserName;
                                                                                                                SessionManager sessionManager = this.sessionManager;
                                                                                                                if (sessionManager != null) {
                                                                                                                    // TextView shows empty text for a null argument, so
                                                                                                                    // a missing name blanks the label instead of
                                                                                                                    // throwing.
                                                                                                                    textView9.setText(sessionManager.getUserName());
                                                                                                                    SessionManager sessionManager2 = this.sessionManager;
                                                                                                                    if (sessionManager2 != null) {
                                                                                                                        // Email and phone number both write tvUserContact,
                                                                                                                        // and the phone check runs second. With both present
                                                                                                                        // the phone number is shown; with only an email, the
                                                                                                                        // email; with neither, the text from the layout
                                                                                                                        // stays.
                                                                                                                        if (sessionManager2.getUserEmail() != null) {
                                                                                                                            SessionManager sessionManager3 = this.sessionManager;
                                                                                                                            if (sessionManager3 != null) {
                                                                                                                                String userEmail = sessionManager3.getUserEmail();
                                                                                                                                // getUserEmail is called again here, and
                                                                                                                                // checkNotNull throws, naming
                                                                                                                                // "sessionManager.userEmail", if this second call
                                                                                                                                // returns null.
                                                                                                                                Intrinsics.checkNotNull(userEmail, "sessionManager.userEmail");
                                                                                                                                // Only a non-empty email is shown; a length of 0
                                                                                                                                // leaves tvUserContact unchanged and falls through
                                                                                                                                // to the phone check.
                                                                                                                                if (userEmail.length() > 0) {
                                                                                                                                    ActivityMyProfileBinding activityMyProfileBinding2 = this.binding;
                                                                                                                                    if (activityMyProfileBinding2 == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    TextView textView10 = activityMyProfileBinding2.tvUserContact;
                                                                                                                                    SessionManager sessionManager4 = this.sessionManager;
                                                                                                                                    if (sessionManager4 != null) {
                                                                                                                                        // The email is fetched a third time for display
                                                                                                                                        // instead of reusing the local userEmail.
                                                                                                                                        textView10.setText(sessionManager4.getUserEmail());
                                                                                                                                    } else {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                        }
                                                                                                                        SessionManager sessionManager5 = this.sessionManager;
                                                                                                                        if (sessionManager5 != null) {
                                                                                                                            // Runs whether or not the email was shown, which is
                                                                                                                            // what lets a phone number replace it.
                                                                                                                            if (sessionManager5.getPhoneNumber() != null) {
                                                                                                                                SessionManager sessionManager6 = this.sessionManager;
                                                                                                                                if (sessionManager6 != null) {
                                                                                                                                    String phoneNumber = sessionManager6.getPhoneNumber();
                                                                                                                                    Intrinsics.checkNotNull(phoneNumber, "sessionManager.phoneNumber");
                                                                                                                                    // A phone number of length 0 is skipped, so an empty
                                                                                                                                    // number does not erase an email shown above.
                                                                                                                                    if (phoneNumber.length() > 0) {
                                                                                                                                        ActivityMyProfileBinding activityMyProfileBinding3 = this.binding;
                                                                                                                                        if (activityMyProfileBinding3 == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        TextView textView11 = activityMyProfileBinding3.tvUserContact;
                                                                                                                                        SessionManager sessionManager7 = this.sessionManager;
                                                                                                                                        if (sessionManager7 != null) {
                                                                                                                                            // Overwrites any email set above, since both
                                                                                                                                            // branches write the same TextView.
                                                                                                                                            textView11.setText(sessionManager7.getPhoneNumber());
                                                                                                                                        } else {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                            }
                                                                                                                            SessionManager sessionManager8 = this.sessionManager;
                                                                                                                            if (sessionManager8 != null) {
                                                                                                                                // The label lets the default-avatar branch leave the
                                                                                                                                // whole image block in one step, so the stored-image
                                                                                                                                // load further down is not issued as well.
                                                                                                                                profileImage:
                                                                                                                                if (sessionManager8.getProfileImage() != null) {
                                                                                                                                    SessionManager sessionManager9 = this.sessionManager;
                                                                                                                                    if (sessionManager9 != null) {
                                                                                                                                        // Nothing in this block loads an image when
                                                                                                                                        // getProfileImage returns null, so ivProfile keeps
                                                                                                                                        // its layout image. With a stored image present, a
                                                                                                                                        // non-empty phone number picks the bundled avatar,
                                                                                                                                        // while a null or empty phone number falls through
                                                                                                                                        // to loading the stored image. For example, image
                                                                                                                                        // set and phone empty loads the stored image; image
                                                                                                                                        // set and phone non-empty loads user_profile2.
                                                                                                                                        if (sessionManager9.getPhoneNumber() != null) {
                                                                                                                                            SessionManager sessionManager10 = this.sessionManager;
                                                                                                                                            if (sessionManager10 != null) {
                                                                                                                                                String phoneNumber2 = sessionManager10.getPhoneNumber();
                                                                                                                                                Intrinsics.checkNotNull(phoneNumber2, "sessionManager.phoneNumber");
                                                                                                                                                if (phoneNumber2.length() > 0) {
                                                                                                                                                    // With a phone number set, the default avatar is shown
                                                                                                                                                    requestBuilder = Glide.with(this).load(R.drawable.user_profile2);
                                                                                                                                                    // Assigned from the field here so that the local
                                                                                                                                                    // used by into is definitely set on this path.
                                                                                                                                                    binding = this.binding;
                                                                                                                                                    if (binding == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    // Glide.with(this) ties the request to this
                                                                                                                                                    // activity's lifecycle, and into starts the load and
                                                                                                                                                    // sets the result on ivProfile when it completes.
                                                                                                                                                    requestBuilder.into(binding.ivProfile);
                                                                                                                                                    // Leaves the labeled block so that the stored image
                                                                                                                                                    // is not loaded over the default avatar.
                                                                                                                                                    break profileImage;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        // Reached when a profile image is stored and the
                                                                                                                                        // phone number is null or empty.
                                                                                                                                        SessionManager sessionManager11 = this.sessionManager;
                                                                                                                                        if (sessionManager11 != null) {
                                                                                                                                            // The third argument makes the comparison ignore
                                                                                                                                            // case. An empty stored value is skipped and leaves
                                                                                                                                            // the layout's image in place; any other string is
                                                                                                                                            // passed to Glide's load as the source.
                                                                                                                                            if (!StringsKt.equals(sessionManager11.getProfileImage(), "", true)) {
                                                                                                                                                RequestManager requestManager = Glide.with(this);
                                                                                                                                                SessionManager sessionManager12 = this.sessionManager;
                                                                                                                                                if (sessionManager12 != null) {
                                                                                                                                                    // getProfileImage is read again here rather than
                                                                                                                                                    // reused from the earlier null check.
                                                                                                                                                    requestBuilder = requestManager.load(sessionManager12.getProfileImage());
                                                                                                                                                    binding = this.binding;
                                                                                                                                                    if (binding == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    requestBuilder.into(binding.ivProfile);
                                                                                                                                                } else {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                                                                                                                    throw null;
                                                                                                                }

                                                                                                                // Reassigned from the field because the local was
                                                                                                                // assigned only on the image-loading paths above,
                                                                                                                // and Java requires it to be definitely set before
                                                                                                                // this use.
                                                                                                                binding = this.binding;
                                                                                                                if (binding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // Listeners are attached only after binding,
                                                                                                                // sessionManager, activityHelper, paymentViewModel
                                                                                                                // and clearListIntent have all been assigned, so a
                                                                                                                // handler that reads them back through this activity
                                                                                                                // finds them set. Each listener receives this
                                                                                                                // activity, and the five listeners after this one
                                                                                                                // also receive an int, passed as 0, 1, 0, 3 and 3.
                                                                                                                binding.constraintSubscription.setOnClickListener(new SubscriptionClickListener(this));
                                                                                                                // The whole header container receives the click, not
                                                                                                                // a single child view inside it.
                                                                                                                binding.header.setOnClickListener(new ProfileClickListener(this, 0));
                                                                                                                binding.constraintHelpAndSupport.setOnClickListener(new SwitchClickListener(this, 1));
                                                                                                                binding.constraintFAQs.setOnClickListener(new DownloadClickListener(this, 0));
                                                                                                                // Share and logout clicks are handled by the
                                                                                                                // RelativeLayout containers relShare and relLogout,
                                                                                                                // not by the ivShare, tvShare, ivLogout or tvLogout
                                                                                                                // views.
                                                                                                                binding.relShare.setOnClickListener(new NavigationClickListener(this, 3));
                                                                                                                binding.relLogout.setOnClickListener(new ActionClickListener(this, 3));
                                                                                                                // The only normal exit; every other way out of the
                                                                                                                // nested checks ends in an exception.
                                                                                                                return;
                                                                                                            }
                                                                                                            // Reached only if the view model field is null right
                                                                                                            // after being assigned; onCreate then ends with
                                                                                                            // UninitializedPropertyAccessException.
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // Same outcome as the branch above, for the first of
                                                                                                        // the two null checks on paymentViewModel.
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                                                                                                        throw null;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. i still holds that view's id, and getResourceName
        // turns it into its full resource name for the message. For example, with tvFAQs absent, i
        // equals R.id.tvFAQs and the exception message names tvFAQs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
