/*
 * Chooses the AlmerexAdapter callback for a row click and invokes it with almerex. Premium users,
 * or items whose subscription is not "1" (ignoring case), go to onItemClick; for example, a
 * non-premium click on an item with subscription "1" goes to onSubscribeClick. A null subscription
 * does not equal "1", so it goes to onItemClick.
 */
package app.almerex.ui;

import android.view.View;

import com.elnevo.hindicalender.kotlin.datamodel.Almerex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayClickListener implements View.OnClickListener {
    public PlayClickListener(boolean isSubscribed, AlmerexAdapter adapter, Almerex almerex) {
        this.isSubscribed = isSubscribed;
        this.adapter = adapter;
        this.almerex = almerex;
    }

    @Override
    public final void onClick(View it) {
        boolean isSubscribed = this.isSubscribed;
        AlmerexAdapter adapter = this.adapter;
        Almerex almerex = this.almerex;
        Function1<? super Almerex, Unit> callback;

        if (isSubscribed || !kotlin.text.StringsKt.equals(almerex.getSubscription(), "1", true)) {
            callback = adapter.onItemClick;
        } else {
            callback = adapter.onSubscribeClick;
        }

        callback.invoke(almerex);

    }

    public final boolean isSubscribed;
    public final AlmerexAdapter adapter;
    public final Almerex almerex;
}
