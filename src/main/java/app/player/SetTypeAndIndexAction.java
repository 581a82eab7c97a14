/*
 * Two-argument callback that forwards a type string and an integer index to the fragment's
 * openStoryPlayer.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetTypeAndIndexAction extends Lambda implements Function2 {
    public final MyStoriesFragment fragment;

    public SetTypeAndIndexAction(MyStoriesFragment myStoriesFragment) {
        super(2);
        this.fragment = myStoriesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        int i = ((Number) obj2).intValue();
        // A null type throws here, before the fragment is touched. The index is passed on without
        // any range check.
        Intrinsics.checkNotNullParameter(str, "type");
        MyStoriesFragment storiesFragment = this.fragment;
        MyStoriesFragment.DateFormatter dateFormatter = MyStoriesFragment.Companion;
        storiesFragment.openStoryPlayer(str, i);
        return Unit.INSTANCE;
    }
}
