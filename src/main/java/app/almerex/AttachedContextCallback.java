/*
 * Given a Context, this fills an AlmerexPlayerFragment's session manager and analytics fields. It
 * then stores the adapter from the fragment's viewModelLazy in the static chapterAdapter, attaches
 * that adapter to rvListenList and loads it with dummyAlmerexList. It must run before anything
 * reads sessionManagerJava, such as PreferenceRequest2.getHeaders, which throws while that field
 * is null.
 */
package app.almerex;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.almerex.ui.AlmerexAdapter;
import session.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AttachedContextCallback extends Lambda implements Function1 {
    public final AlmerexPlayerFragment fragment;

    @Override
    public final Object invoke(Object receiver) {
        Context context = (Context) receiver;
        AlmerexPlayerFragment playerFragment = this.fragment;
        this.fragment.requireContext().getSharedPreferences("PermanentPrefs", Context.MODE_PRIVATE).edit();
        this.fragment.sessionManagerJava = new SessionManager(this.fragment.requireContext());
        this.fragment.analytics = FirebaseAnalytics.getInstance(context);
        AlmerexPlayerFragment.Companion companion = AlmerexPlayerFragment.Companion;
        // chapterAdapter is static, so it is shared by all AlmerexPlayerFragment instances and the
        // last call wins.
        AlmerexPlayerFragment.chapterAdapter = (AlmerexAdapter) this.fragment.viewModelLazy.getValue();
        this.fragment.getBinding().rvListenList.setAdapter(AlmerexPlayerFragment.chapterAdapter);
        // A null item animator turns off RecyclerView's default add, remove and change animations.
        this.fragment.getBinding().rvListenList.setItemAnimator(null);
        AlmerexAdapter almerexAdapter = AlmerexPlayerFragment.chapterAdapter;
        if (almerexAdapter != null) {
            almerexAdapter.setItems(AlmerexPlayerFragment.dummyAlmerexList);
        }

        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches the single Context argument that invoke casts.
     */
    public AttachedContextCallback(AlmerexPlayerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
