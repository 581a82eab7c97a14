/*
 * Serves as one callback object for four separate sources, casting the owner to whatever type each
 * entry point expects. A Play services Task completion cancels an owning ScheduledFuture. A Volley
 * success either loads module preferences into a GeetaFragment (kind 3) or fills a FaqFragment
 * (any other kind). A fragment result steers MyStoriesFragment by a code, and a Volley error
 * resets ReadAlmerexGeetaFragment's quote progress. If the owner has the wrong type for the path
 * taken, the cast fails with ClassCastException.
 */
package app.datastore;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentResultListener;

import com.google.gson.Gson;
import com.elnevo.hindicalender.kotlin.datamodel.DataSound;
import com.elnevo.hindicalender.kotlin.datamodel.GetFaqsResponse;
import com.elnevo.hindicalender.kotlin.datamodel.GetMyPreferenceResponse;
import com.elnevo.hindicalender.kotlin.datamodel.Result;

import app.almerex.GeetaFragment;
import app.almerex.ReadAlmerexGeetaFragment;
import app.player.MyStoriesFragment;
import app.screens.FaqFragment;
import app.stories.SoundAdapter;
import kotlin.collections.CollectionsKt;
import com.android.volley.NetworkResponse;
import com.android.volley.NetworkError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.TimeoutError;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONException;

public final class FragmentCallback implements OnCompleteListener, Response.Listener, Response.ErrorListener, FragmentResultListener {

    public final Object owner;

    public final int kind;

    public FragmentCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }



    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture)this.owner).cancel(false);
    }

    @Override
    public final void onResponse(Object response) {
        int index = 0;
        switch(this.kind) {
            case 3: {
                GeetaFragment geetaFragment = (GeetaFragment)this.owner;
                String preferenceJson = (String)response;
                GetMyPreferenceResponse preferences = new Gson().fromJson(preferenceJson.toString(), GetMyPreferenceResponse.class);

                try {
                    // Keeps the JSONException handler valid for the compiler.
                    if (false) {
                        throw (JSONException) null;
                    }

                    String summary;
                    // An empty result list skips the loop but still reaches fetchAlmerexAudio
                    // below, so the audio is fetched either way.
                    if(!preferences.getData().getResult().isEmpty()) {
                        Iterator<Result> iterator = preferences.getData().getResult().iterator();
                        while(iterator.hasNext()) {
                            Result result = iterator.next();
                            int nextIndex = index + 1;
                            // The counter is a running item index. If it goes negative, it has
                            // wrapped past Integer.MAX_VALUE, and this is reported as index
                            // overflow.
                            if(index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }

                            String blockMessage;
                            // Status is compared as the string "1". Only such entries add their
                            // module id to the session manager; all others are only logged.
                            if(Intrinsics.areEqual(result.getStatus(), "1")) {
                                geetaFragment.getSessionManager().addModule(result.getModule_id());
                                blockMessage = "callGetMyPreference: Block 1 Almerex";
                            } else {
                                blockMessage = "callGetMyPreference: Block 2 Almerex";
                            }

                            Log.d("MyGeetaFragLogs", blockMessage);
                            index = nextIndex;
                        }

                        StringBuilder builder = (new StringBuilder()).append("callGetMyPreference: checkingSessionManagerForAlmerex = ");
                        Set<String> modules = geetaFragment.getSessionManager().getModules();
                        // The module set may be null, in which case the summary ends in "null".
                        summary = builder.append(modules != null ? CollectionsKt.toList(modules) : null).toString();
                    } else {
                        summary = "callGetMyPreference: Block 3 Almerex";
                    }

                    Log.d("MyGeetaFragLogs", summary);
                    Log.d("MyGeetaFragLogs", "callGetMyPreference: Checking Json For Almerex Oject = " + preferences);
                    Log.d("MyGeetaFragLogs", "CheckingApiRUnnn:  callGetMyPreferenceForAlmerex ");
                    geetaFragment.fetchAlmerexAudio();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
               FaqFragment faqFragment = (FaqFragment)this.owner;
               String faqJson = (String)response;
               GetFaqsResponse faqs = new Gson().fromJson(faqJson.toString(), GetFaqsResponse.class);

               try {
                  // Keeps the JSONException handler valid for the compiler.
                  if (false) {
                     throw (JSONException) null;
                  }

                  // Visibility 0 is View.VISIBLE and 8 is View.GONE. The content is shown and the
                  // loading and empty views are hidden before the FAQ list is checked, so an empty
                  // list leaves a visible but unfilled content layout.
                  faqFragment.getBinding().contentLayout.setVisibility(0);
                  faqFragment.getBinding().loadingView.setVisibility(8);
                  faqFragment.getBinding().emptyView.setVisibility(8);
                  if(faqs.getData().getFaqs().isEmpty()) {
                     return;
                  }

                  // titleList is appended to, not replaced, so repeated responses add up.
                  faqFragment.titleList.addAll(faqs.getData().getFaqs());
                  // The categories and FAQs passed here come from this response only, not from the
                  // accumulated titleList.
                  faqFragment.showFaqs(faqs.getData().getCategories(), faqs.getData().getFaqs());
                  return;
               } catch (JSONException e) {
                  e.printStackTrace();
               }
               break;
            }
        }

    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        MyStoriesFragment fragment = (MyStoriesFragment)this.owner;
        // A result without "bundleKey" reads as 0, which only logs.
        fragment.listCount = result.getInt("bundleKey", 0);
        String message = "MyStoriesFragment result is = " + fragment.listCount + ' ';
        Log.d("TAG", message);
        switch(fragment.listCount) {
            case 0:
                message = "savedInstanceState result is = " + fragment.listCount + ' ';
                Log.d("TAG", message);
                break;
            // Code 111 resumes a pending story and needs both the static pendingType and
            // pendingPosition. It looks up that type's list in storiesData, sets the item's
            // subscription to "0", selects the item in the cached adapter and opens the player
            // there. For example, pendingType "x" with pendingPosition 2 acts on the third item of
            // list "x".
            case 111:
                if (MyStoriesFragment.bannerExoPlayer == null) {
                    fragment.initBannerPlayer();
                }

                message = "savedInstanceState result is = " + fragment.listCount + ' ';
                Log.d("TAG", message);
                Log.d("TAG", "onCreate: checkWhyNotRunning = Block 1");
                String lockType = MyStoriesFragment.pendingType;
                if (lockType != null) {

                    message = "onCreate: checkWhyNotRunning = Block 2 -->> lastLockType = " + MyStoriesFragment.pendingType;
                    Log.d("TAG", message);
                    Number lockPosition = MyStoriesFragment.pendingPosition;
                    if (lockPosition != null) {
                        // The position must lie within the type's list, because List.get throws
                        // IndexOutOfBoundsException otherwise.
                        int position = lockPosition.intValue();

                        message = "onCreate: checkWhyNotRunning = Block 2 -->> lastLockPosition = " + MyStoriesFragment.pendingPosition;
                        Log.d("TAG", message);
                        List sounds = (List) MyStoriesFragment.storiesData.get(lockType);
                        DataSound lockedSound;
                        if (sounds != null) {
                            lockedSound = (DataSound)sounds.get(position);
                        } else {
                            lockedSound = null;
                        }

                        if (lockedSound != null) {
                            lockedSound.setSubscription("0");
                        }


                        // Looks the same item up again to hand it to the adapter. Selection
                        // happens only when both the item and a cached adapter for the type exist.
                        sounds = (List) MyStoriesFragment.storiesData.get(lockType);
                        DataSound selectedSound = sounds != null ? (DataSound)sounds.get(position) : null;
                        SoundAdapter adapter = MyStoriesFragment.adapterCache.get(lockType);
                        if (selectedSound != null && adapter != null) {
                            adapter.selectAndNotifyChildAdapter(selectedSound);
                        }

                        // The player opens even when no list or item was found for the pending
                        // type.
                        fragment.openStoryPlayer(lockType, position);
                    }
                }
                break;
            // Code 501 makes sure the banner player exists and then opens the pending card. Any
            // code other than 0, 111 and 501 gets only the first log line.
            case 501:
                if (MyStoriesFragment.bannerExoPlayer == null) {
                    fragment.initBannerPlayer();
                }

                Log.d("TAG", "checkLoginAndSendToAnotherScreen: -->> StoriesFragment --> checkIfComingWithResult = 501");
                fragment.openPendingCard();
        }


    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ReadAlmerexGeetaFragment fragment = (ReadAlmerexGeetaFragment)this.owner;
        NetworkResponse response = error.networkResponse;
        // The selected position is set to 12 for every error, before the progress is hidden.
        fragment.selectedPosition = 12;
        fragment.hideQuoteProgress();
        if (response == null && !Intrinsics.areEqual(error.getClass(), TimeoutError.class)) {
            Intrinsics.areEqual(error.getClass(), NetworkError.class);
        }

        // Every error, whether a timeout or not, ends here with the stack trace print.
        error.printStackTrace();
    }
}
