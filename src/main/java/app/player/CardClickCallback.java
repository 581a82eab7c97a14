/*
 * Handles a tap on a story card. The tapped sound's type picks a list from the fragment's
 * storiesByType map. That list becomes the shared static storiesList and the player adapter's
 * content, and the fragment then plays the sound and loads recommendations. The position argument
 * is only logged.
 */
package app.player;

import android.util.Log;

import com.elnevo.hindicalender.kotlin.datamodel.DataSound;

import java.util.ArrayList;
import java.util.List;

public final class CardClickCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

   public final StoriesPlayerFragment fragment;

  public CardClickCallback(StoriesPlayerFragment storiesPlayerFragment) {
    super(2);
    this.fragment = storiesPlayerFragment;
  }

  @Override
  public final Object invoke(Object dataSound, Object objectPosition) {
    DataSound sound = (DataSound) dataSound;
     int position = ((Number) objectPosition).intValue();
     StoriesPlayerFragment storiesPlayerFragment = this.fragment;
     Log.d("TAG", "onClickOfCardButton: SameCardPeClickKyoNhiHoRha position = " + position);
     // A type with no entry in the map ends the call without changing anything.
     List<DataSound> sounds = storiesPlayerFragment.storiesByType.get(sound.getType());
     if (sounds != null) {
      StoriesPlayerFragment.storiesList = (ArrayList<DataSound>) sounds;
      int index = StoriesPlayerFragment.storiesList.indexOf(sound);
      String tag = "TAG";
      String message = "getArrayListFromType: IndexOfDataSoundCheck = " + index + " --> dataSound = " + sound.getName();

      Log.d(tag, message);
      // indexOf returns -1 when the sound is not in its type's list. In that case nothing is
      // played, although storiesList has already been replaced.
      if (index != -1) {
        storiesPlayerFragment.getPlayerAdapter().setStories(StoriesPlayerFragment.storiesList);
         Log.d(tag, "getArrayListFromType: TestingRandromAudio getArrayListFromType = index = " + index + "  -->  name = " + sound.getName());
         storiesPlayerFragment.shouldReload = true;
         storiesPlayerFragment.onRootElementClick(sound);
         storiesPlayerFragment.loadRecommendedSounds();
      }
    }

     return kotlin.Unit.INSTANCE;
  }

}
