/*
 * Opens the stories player from a mini player tap. It passes, as fragment arguments, the stories
 * list for the current playlist's type and the full stories map. The fragment then replaces the
 * content of the shared player container, with a back-stack entry; the view's context must be an
 * AppCompatActivity.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elnevo.hindicalender.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import app.player.MyStoriesFragment;
import app.player.StoriesPlayerFragment;

public final class OpenStoriesPlayerListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        FragmentActivity context = (AppCompatActivity) view.getContext();
        Fragment fragment = new StoriesPlayerFragment();

        Bundle bundle = new Bundle();
        MyStoriesFragment.Companion storiesCompanion = MyStoriesFragment.Companion;
        HashMap storiesData = MyStoriesFragment.storiesData;

        StoriesPlayerFragment.Companion companion = StoriesPlayerFragment.Companion;
        // The key is the type of the first playlist entry, so the playlist must hold at least one
        // entry. A type missing from the map yields a null "storiesListData" argument, since
        // HashMap.get returns null.
        bundle.putSerializable("storiesListData", (Serializable) (List) storiesData.get(StoriesPlayerFragment.playlist.get(0).getType()));

        bundle.putSerializable("WholeDataOfStories", MyStoriesFragment.storiesData);

        fragment.setArguments(bundle);

        FragmentManager manager = context.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        transaction.replace(R.id.storiesPlayerContainer, fragment, "StoryPlayerFragment");
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
