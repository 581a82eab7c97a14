/*
 * Adapter callback that hands the sound to the fragment's showSubscriptionDialog. It ignores the
 * position argument and returns Unit so it can serve as a Kotlin two-argument function.
 */
package app.player;

import com.elnevo.hindicalender.kotlin.datamodel.DataSound;

public final class SoundQueueCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

   public final StoriesPlayerFragment fragment;

  public SoundQueueCallback(StoriesPlayerFragment storiesPlayerFragment) {
    super(2);
    this.fragment = storiesPlayerFragment;
  }

  @Override
  public final Object invoke(Object soundObject, Object positionObject) {
    DataSound dataSound = (DataSound) soundObject;

    this.fragment.showSubscriptionDialog(dataSound);
    return kotlin.Unit.INSTANCE;
  }
}
