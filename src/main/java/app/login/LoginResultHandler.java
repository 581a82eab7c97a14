/*
 * After a successful login, picks where to go from AppGlobals.loginRequestSource, tested against a
 * chain of names where the first match wins. Most sources set the host activity's result to OK and
 * finish it, so the screen that asked for the login resumes. A few sources instead open
 * MainActivity, NotesActivity or MyProfileActivity from the given context and then finish the
 * host. invoke takes a Context and always returns NoValue.INSTANCE; a source that matches no name
 * does nothing and leaves the host open.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.NotesActivity;
import com.elnevo.hindicalender.kotlin.modules.for_whole_module.activity.MyProfileActivity;

import checks.NullChecks;

import functions.SingleArgFunction;

import globals.AppGlobals;

import lambdas.BaseLambda;

import results.NoValue;

import text.StringUtils;

// Returns to the screen that asked for the login.
public final class LoginResultHandler extends BaseLambda implements SingleArgFunction {
    public final VerifyPhoneFragment fragment;

    public LoginResultHandler(VerifyPhoneFragment verifyPhoneFragment) {
        super(1);
        this.fragment = verifyPhoneFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Activity activity;
        // The single argument must be a Context; any other type fails this cast, and this context
        // is the one later used to start the next activity.
        Context context = (Context) obj;
        NullChecks.checkParameterNotNull(context, "$this$checkIfFragmentAttached");
        // These first three sources use getHostActivity and allow it to be null: with no host, no
        // result is set, nothing is finished and the call returns early.
        if (StringUtils.equals(AppGlobals.loginRequestSource, "SurveyLoginRequired", true)) {
            Activity hostActivity = this.fragment.getHostActivity();
            if (hostActivity != null) {
                // -1 is Activity.RESULT_OK; it is set before finish so the activity that launched
                // the login receives it.
                hostActivity.setResult(-1);
            }
            activity = this.fragment.getHostActivity();
            if (activity == null) {
                return NoValue.INSTANCE;
            }
        } else if (StringUtils.equals(AppGlobals.loginRequestSource, "MySubscriptionDialogLoginRequired", true)) {
            Activity hostActivity = this.fragment.getHostActivity();
            if (hostActivity != null) {
                hostActivity.setResult(-1);
            }
            activity = this.fragment.getHostActivity();
            if (activity == null) {
                return NoValue.INSTANCE;
            }
        } else if (StringUtils.equals(AppGlobals.loginRequestSource, "MyStoriesFragmentLoginRequired", true)) {
            Log.d("TAG", "goToNextActivity: login from mandir");
            Activity hostActivity = this.fragment.getHostActivity();
            if (hostActivity != null) {
                hostActivity.setResult(-1);
            }
            activity = this.fragment.getHostActivity();
            if (activity == null) {
                return NoValue.INSTANCE;
            }
        } else if (!StringUtils.equals(AppGlobals.loginRequestSource, "notes", true)) {
            if (StringUtils.equals(AppGlobals.loginRequestSource, "PlayerLikeLoginRequired", true)) {
                Log.d("TAG", "goToNextActivity: login from mandir");
                // These branches use requireHostActivity instead, calling it twice: once to set
                // RESULT_OK and once to get the activity finished below.
                this.fragment.requireHostActivity().setResult(-1);
                activity = this.fragment.requireHostActivity();
            } else if (StringUtils.equals(AppGlobals.loginRequestSource, "PlayerLockLoginRequired", true)) {
                Log.d("TAG", "goToNextActivity: login from mandir");
                this.fragment.requireHostActivity().setResult(-1);
                activity = this.fragment.requireHostActivity();
            } else if (StringUtils.equals(AppGlobals.loginRequestSource, "almerex", true)) {
                Log.d("TAG", "goToNextActivity: login from mandir");
                // Reopens MainActivity with the extra geetaToLoad set to GeetaFragment; the host
                // is finished afterwards.
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("geetaToLoad", "GeetaFragment");
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing
                // MainActivity are closed rather than stacking another copy on top.
                intent.setFlags(67108864);
                context.startActivity(intent);
                activity = this.fragment.requireHostActivity();
            } else if (StringUtils.equals(AppGlobals.loginRequestSource, "StoriesLoginRequired", true)) {
                Log.d("TAG", "goToNextActivity: login from mandir");
                Intent storiesIntent = new Intent(context, MainActivity.class);
                storiesIntent.putExtra("loadStories", "StoriesFragment");
                storiesIntent.setFlags(67108864);
                context.startActivity(storiesIntent);
                activity = this.fragment.requireHostActivity();
            } else if (StringUtils.equals(AppGlobals.loginRequestSource, "AlmerexGeetaLoginRequired", true) || StringUtils.equals(AppGlobals.loginRequestSource, "ListOfListenAlmerexGeetaFragmentLoginRequired", true) || StringUtils.equals(AppGlobals.loginRequestSource, "ListOfReadAlmerexGeetaFragmentLoginRequired", true) || StringUtils.equals(AppGlobals.loginRequestSource, "PlayerFragmentLoginRequired", true) || StringUtils.equals(AppGlobals.loginRequestSource, "StoriesListFragmentLoginRequired", true)) {
                Log.d("TAG", "goToNextActivity: login from mandir");
                this.fragment.requireHostActivity().setResult(-1);
                activity = this.fragment.requireHostActivity();
            } else if (StringUtils.equals(AppGlobals.loginRequestSource, "LoginRequiredForProfile", true)) {
                Log.d("TAG", "goToNextActivity: login from mandir");
                // No result is set here; the profile screen is opened and the host finished.
                context.startActivity(new Intent(context, MyProfileActivity.class));
                activity = this.fragment.requireHostActivity();
            } else if (StringUtils.equals(AppGlobals.loginRequestSource, "mandirLogin", true)) {
                Log.d("TAG", "goToNextActivity: login from mandir");
                Activity hostActivity = this.fragment.getHostActivity();
                if (hostActivity != null) {
                    hostActivity.setResult(-1);
                }
                activity = this.fragment.getHostActivity();
                if (activity == null) {
                    return NoValue.INSTANCE;
                }
            } else {
                // PlaylistLoginRequired finishes its own host and returns, so it skips the shared
                // finish below.
                if (StringUtils.equals(AppGlobals.loginRequestSource, "PlaylistLoginRequired", true)) {
                    Log.d("TAG", "goToNextActivity: login from mandir");
                    Activity hostActivity = this.fragment.getHostActivity();
                    if (hostActivity != null) {
                        hostActivity.setResult(-1);
                    }
                    activity = this.fragment.getHostActivity();
                    if (activity == null) {
                        return NoValue.INSTANCE;
                    }
                    activity.finish();
                }
                // Unrecognised sources reach here and return without finishing the host.
                return NoValue.INSTANCE;
            }
            // Shared finish for every branch of the nested chain that assigned activity.
            activity.finish();
            return NoValue.INSTANCE;
        } else {
            Log.d("TAG", "goToNextActivity: login from notes");
            Intent notesIntent = new Intent(context, NotesActivity.class);
            // Same clear-top flag as the MainActivity branches.
            notesIntent.setFlags(67108864);
            context.startActivity(notesIntent);
            activity = this.fragment.requireHostActivity();
        }
        // Reached only by the first three sources and by notes.
        activity.finish();
        return NoValue.INSTANCE;
    }
}
