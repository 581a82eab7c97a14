/*
 * Runs a sign-in screen offering Google, Facebook, mobile-number and email sign-in, then sends the
 * user on to a destination chosen by AppGlobals.testingConfigValue. The Google button launches the
 * Google sign-in intent through signInLauncher, whose callback turns the returned ID token into a
 * Firebase credential and hands the result to GoogleSignInListener. The Facebook button registers
 * a FacebookLoginCallback on its LoginButton, and onActivityResult forwards results to the shared
 * callbackManager. loginWithEmail posts to the OTP endpoint, stores the returned token in the
 * session and schedules LoginRunnable, while goToNextActivity stops players held in static
 * fragment instances before it navigates or finishes.
 */
package com.elnevo.hindicalender.java.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import app.almerex.AlmerexPlayerFragment;
import binding.LoginBinding;
import globals.AppGlobals;
import constants.AppConstants;
import app.calendar.handlers.FacebookLoginCallback;
import app.calendar.handlers.GoogleSignInListener;
import app.login.MobileLoginFragment;
import app.horoscope.MandirFragment;
import session.SessionManager;
import app.player.MyStoriesFragment;
import app.player.StoriesPlayerFragment;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;
import com.elnevo.hindicalender.kotlin.modules.for_whole_module.activity.MyProfileActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    /**
     * Static, so one flag is shared by every instance of this screen; each of the three login
     * buttons sets it to true when pressed.
     */
    public static boolean loginInProgress;
    public SessionManager sessionManager;
    public LoginBinding binding;
    public CallbackManagerImpl callbackManager;
    public FirebaseAuth firebaseAuth;
    public RequestQueue requestQueue;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Filled in onCreate from the "lockedGod" intent extra, and null when the launching intent did
     * not carry that extra.
     */
    public MandirSoundsModel lockedGod;
    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, which
     * registerForActivityResult requires; every failure path hides the progress bar again.
     */
    public ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // -1 is the value of Activity.RESULT_OK; any other code, for example 0 when the
                // user backs out of the chooser, only hides the spinner.
                if (result.getResultCode() == -1) {
                    AppConstants.trace("CheckLoginFast","IF","");
                    Intent data = result.getData();
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                    try {
                        AppConstants.trace("CheckLoginFast","Try","");
                        // getResult throws ApiException when Google sign-in failed, which the
                        // catch below turns into a hidden spinner and a stack trace.
                        GoogleSignInAccount account = task.getResult(ApiException.class);
                        assert account != null;
                        // The ID token is present because onCreate built the options with
                        // requestIdToken.
                        loginWithGoogleCredential(account.getIdToken());
                    } catch (ApiException e) {
                        AppConstants.trace("CheckLoginFast","Catch",e.toString());
                        binding.progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                }
            });
    public GoogleSignInClient signInClient;

    /**
     * Clears any playback and helper UI still alive in static instances, then maps the login
     * source in testingConfigValue to an outcome: some sources get RESULT_OK back to the caller,
     * others start a new screen, and both of those then finish this activity.
     */
    public final void goToNextActivity() {
        if (MandirFragment.instance != null)
            MandirFragment.instance.stopPlaylistPlayers();
        if (StoriesPlayerFragment.instance != null)
            StoriesPlayerFragment.instance.releasePlayer();
        if (AlmerexPlayerFragment.instance != null)
            AlmerexPlayerFragment.instance.releasePlayer();
        if (MyStoriesFragment.instance != null)
            MyStoriesFragment.instance.stopBannerPlayback();
        if(MainActivity.mainHelper!=null)
            MainActivity.mainHelper.hide();
        Log.d("TAG", "goToNextActivity: TestingconfigValue = " + AppGlobals.testingConfigValue);
        // Comparisons ignore case, and testingConfigValue must not be null or the first
        // equalsIgnoreCase call throws a NullPointerException.
        if (AppGlobals.testingConfigValue.equalsIgnoreCase("SurveyLoginRequired") ||
                AppGlobals.testingConfigValue.equalsIgnoreCase("MySubscriptionDialogLoginRequired")) {
            setResult(RESULT_OK);
        }
        else if (AppGlobals.testingConfigValue.equalsIgnoreCase("notes")){
            Intent intent = new Intent(this, NotesActivity.class);
            Log.d("TAG", "goToNextActivity: login from notes");
            // With FLAG_ACTIVITY_CLEAR_TOP, an existing NotesActivity in the task is brought
            // forward and the activities above it are cleared instead of stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else if (AppGlobals.testingConfigValue.equalsIgnoreCase("almerex")) {
            Log.d("TAG", "goToNextActivity: login from mandir");
            Intent intent = new Intent(this, MainActivity.class);
            // The extra tells MainActivity which content to load; for example "almerex" yields
            // geetaToLoad=GeetaFragment.
            intent.putExtra("geetaToLoad", "GeetaFragment");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else if (AppGlobals.testingConfigValue.equalsIgnoreCase("StoriesLoginRequired")) {
            Log.d("TAG", "goToNextActivity: login from mandir");
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("loadStories", "StoriesFragment");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (AppGlobals.testingConfigValue.equalsIgnoreCase("AlmerexGeetaLoginRequired") ||
                AppGlobals.testingConfigValue.equalsIgnoreCase("ListOfListenAlmerexGeetaFragmentLoginRequired") ||
                AppGlobals.testingConfigValue.equalsIgnoreCase("ListOfReadAlmerexGeetaFragmentLoginRequired") ||
                AppGlobals.testingConfigValue.equalsIgnoreCase("PlayerFragmentLoginRequired") ||
                AppGlobals.testingConfigValue.equalsIgnoreCase("StoriesListFragmentLoginRequired") ||
                AppGlobals.testingConfigValue.equalsIgnoreCase("MyStoriesFragmentLoginRequired")) {
            Log.d("TAG", "goToNextActivity: login from mandir");
            setResult(RESULT_OK);
        } else if (AppGlobals.testingConfigValue.equalsIgnoreCase("LoginRequiredForProfile")) {
            Log.d("TAG", "goToNextActivity: login from mandir");
            Intent intent = new Intent(this, MyProfileActivity.class);
            startActivity(intent);
        } else if (AppGlobals.testingConfigValue.equalsIgnoreCase("PlayerLoginRequired")) {
            Log.d("TAG", "goToNextActivity: login from mandir");
            Intent intent = new Intent(this, MyProfileActivity.class);
            startActivity(intent);
        } else if (AppGlobals.testingConfigValue.equalsIgnoreCase("PlayerLikeLoginRequired") ||
                AppGlobals.testingConfigValue.equalsIgnoreCase("PlayerLockLoginRequired") ||
                AppGlobals.testingConfigValue.equalsIgnoreCase("mandirLogin") ||
                AppGlobals.testingConfigValue.equalsIgnoreCase("PlaylistLoginRequired")) {
            Log.d("TAG", "goToNextActivity: login from mandir");
            setResult(RESULT_OK);
        } else {
            // Any other source keeps this screen open.
            return;
        }
        // Reached by every branch except the final else, so an unrecognised source leaves the
        // login screen on top.
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the layout's views; a missing one is reported by its resource name.
        View rootView = getLayoutInflater().inflate(R.layout.activity_google_login, null, false);
        // Holds the ID of the view currently being looked up, so after a break it names exactly
        // the view that was missing.
        int id;
        // Leaving this labeled block through a break skips the constructor, which leaves binding
        // null for the check below.
        bind:
        {
            id = R.id.facebook_login_btn;
            LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) break bind;
            id = R.id.google_sign_in;
            SignInButton googleButton = ViewBindings.findChildViewById(rootView, id);
            if (googleButton == null) break bind;
            id = R.id.ivBackArrow;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) break bind;
            id = R.id.login_in_with_mobile;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) break bind;
            // The container is looked up even though LoginBinding is not given it, because the
            // mobile login button adds its fragment into R.id.myFragContainer.
            id = R.id.myFragContainer;
            FragmentContainerView fragContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragContainer == null) break bind;
            id = R.id.progressbarLogin;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break bind;
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break bind;
            id = R.id.tv_terms_and_conditions;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) break bind;
            // The root view is cast to RelativeLayout, so a layout whose root is another type
            // throws ClassCastException here.
            binding = new LoginBinding((RelativeLayout) rootView, loginButton, googleButton, image, button, progressBar, text);
        }
        // binding is null only when one of the lookups above broke out of the block.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        setContentView(rootView);
        sessionManager = new SessionManager(this);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        callbackManager = new CallbackManagerImpl();
        firebaseAuth = FirebaseAuth.getInstance();

        // getSerializableExtra returns null when the extra is absent, hence the null check.
        lockedGod = (MandirSoundsModel) getIntent().getSerializableExtra("lockedGod");
        if (lockedGod != null) {
            lockedGod.getId();
            lockedGod.getImage();
        }


        ((TextView) binding.googleButton.getChildAt(0)).setText(R.string.string_signin_with_google);
        binding.image.setOnClickListener((view) -> {
            finish();
        });
        String string = getResources().getString(R.string.strings_agree_to_terms);
        SpannableString spannableString = new SpannableString(string);
        // The span runs from index 0 to the string's length, so the whole terms sentence is
        // underlined, not just a part of it.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        binding.text.setText(spannableString);
        binding.text.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Opens the terms URL with whatever app handles ACTION_VIEW; startActivity throws
            // ActivityNotFoundException if no app can handle it.
            intent.setData(Uri.parse(AppConstants.termsUrl));
            startActivity(intent);
        });
        // The web client ID passed to requestIdToken is what makes the returned account carry an
        // ID token that Firebase can accept.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build();
        signInClient = GoogleSignIn.getClient(this, gso);
        binding.googleButton.setOnClickListener(view -> {
            // The spinner is shown before launching and is hidden only by the launcher callback on
            // cancel or error.
            binding.progressBar.setVisibility(View.VISIBLE);
            Intent signInIntent = signInClient.getSignInIntent();
            signInLauncher.launch(signInIntent);
            loginInProgress = true;
        });

        binding.loginButton.setOnClickListener(view -> {
            // Each click rebuilds the Facebook setup in facebookLogin, registering a new callback
            // on a new callback manager.
            binding.progressBar.setVisibility(View.VISIBLE);
            facebookLogin();
            loginInProgress = true;
        });
        binding.button.setOnClickListener(view -> {
            loginInProgress = true;
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            MobileLoginFragment fragment = new MobileLoginFragment();
            // add, not replace, puts the mobile login fragment over this layout, and
            // addToBackStack lets Back pop it instead of leaving the screen.
            ft.add(R.id.myFragContainer, fragment, null);
            ft.addToBackStack(null);
            ft.commit();
        });
    }

    /**
     * Replaces both firebaseAuth and callbackManager, so onActivityResult forwards to the manager
     * created by the most recent click.
     */
    private void facebookLogin(){
        firebaseAuth = FirebaseAuth.getInstance();
        callbackManager = new CallbackManagerImpl();

        binding.loginButton.setReadPermissions(Arrays.asList("email", "user_friends", "public_profile"));
        // FacebookLoginCallback receives this activity, so the Facebook result is reported back to
        // this screen.
        binding.loginButton.registerCallback(callbackManager,new FacebookLoginCallback(this));
        binding.loginButton.setPermissions("email", "public_profile");
    }

    private void loginWithGoogleCredential(String idToken) {
        // Only the Google ID token is passed; the second argument, the access token, is null.
        AuthCredential authCredential = GoogleAuthProvider.getCredential(idToken, null);
        // GoogleSignInListener receives this activity, so it can act on the screen once Firebase
        // signs in.
        firebaseAuth.signInWithCredential(authCredential).addOnCompleteListener(new GoogleSignInListener(this));
    }


    /**
     * Posts the email and source, and on a non-empty reply reads data.token, stores it and marks
     * the session logged in. An empty reply does nothing, and a JSON error hides the spinner and
     * shows a message, leaving the user on this screen to try again.
     */
    public final void loginWithEmail(String email, String source){

        OtpRequest request = new OtpRequest(response -> {
            try {
                if (!response.isEmpty()) {
                    JSONObject jsonObject = new JSONObject(response);
                    // Expects a reply shaped like {"data":{"token":"t"}}; a missing "data" object
                    // or "token" field throws JSONException and lands in the catch.
                    JSONObject dataArray = jsonObject.getJSONObject("data");
                    String token = dataArray.getString("token");
                    sessionManager.editor.putString("token", token);
                    // apply() writes the token to preferences in the background and does not wait
                    // for the write to finish.
                    sessionManager.editor.apply();
                    sessionManager.markLoggedIn();
                    // After 1000 ms LoginRunnable asks for the subscription status, whose listener
                    // then navigates; the Handler uses the looper of the thread running this
                    // listener.
                    LoginActivityRef ref = new LoginActivityRef();
                    ref.loginActivity = this;
                    new Handler().postDelayed(new LoginRunnable(ref), 1000);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(this, "Login failed. Please try again.", Toast.LENGTH_SHORT).show();
            }
        }, new OtpErrorListener(), email, source);
        // The queue is created the first time it is needed and then kept in the field, so later
        // calls reuse the same queue.
        RequestQueue requestQueue = this.requestQueue;
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
            this.requestQueue = requestQueue;
        }
        requestQueue.add(request);
    }



    /**
     * Facebook's LoginButton delivers its result here, and it is forwarded to callbackManager,
     * which onCreate already set, so it is not null.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Logs a "LoginScreen" analytics event saying the user left without logging in, then runs the
     * default Back handling, which first pops a mobile login fragment if one is on the back stack.
     */
    @Override
    public void onBackPressed() {
        AppConstants.trace("CheckDeckActivityyy","IF","");
        Bundle bundle = new Bundle();
        bundle.putString("LoginActivity", "User Not Logged In");
        firebaseAnalytics.logEvent("LoginScreen", bundle);
        super.onBackPressed();
    }

    /** The activity as LoginRunnable reaches it. */
    public static final class LoginActivityRef {
        /**
         * Filled in by loginWithEmail just before the LoginRunnable is posted.
         */
        public LoginActivity loginActivity;
    }

    /**
     * Only logs the Volley error; it neither hides the spinner nor tells the user.
     */
    public static final class OtpErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError apiErr) {
            Log.d("a", "checkWhereBro apiErr: " + apiErr.toString());
        }
    }

    /**
     * A form POST whose body is the email and source returned by getParams; the response arrives
     * as the raw reply string.
     */
    public static final class OtpRequest extends StringRequest {

        private final String email;
        private final String source;

        public OtpRequest(Response.Listener<String> listener, Response.ErrorListener errorListener, String email, String source) {
            // Volley delivers both listeners on the main thread by default, which is why the
            // success listener can touch views and post a Handler directly.
            super(Request.Method.POST, "https://app.example/api/generate-otp", listener, errorListener);
            this.email = email;
            this.source = source;
        }

        @Override
        public Map<String, String> getParams() throws AuthFailureError {
            HashMap<String, String> params = new HashMap<>();
            params.put("email",email);
            params.put("source",source);
            Log.d("a", "yourSourcezzz ok: " + email + " -> " + source);
            return params;
        }
    }
}
