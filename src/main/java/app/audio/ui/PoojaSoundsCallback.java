package app.audio.ui;

import android.view.View;

import com.android.volley.Response;
import com.elnevo.hindicalender.kotlin.datamodel.DataSound;
import com.elnevo.hindicalender.kotlin.datamodel.GetPoojaSoundsResponse;
import com.google.gson.Gson;

import java.util.List;

import app.player.MyStoriesFragment;
import app.stories.SoundAdapter;
import binding.StoriesBinding;

/**
 * The next page of one type's sounds (SoundAdapter.fetchLinks): its sounds are added to the type's
 * list, which the adapter shows, and its links replace the type's links, so the last card asks for
 * the page after it.
 */
public final class PoojaSoundsCallback implements Response.Listener<String> {
    public final SoundAdapter adapter;
    public final StoriesBinding binding;

    public PoojaSoundsCallback(SoundAdapter adapter, StoriesBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onResponse(String response) {
        GetPoojaSoundsResponse page = new Gson().fromJson(response, GetPoojaSoundsResponse.class);
        binding.progressBarLoading.setVisibility(View.GONE);
        List<DataSound> sounds = page.getData().getData();
        if (sounds.isEmpty()) {
            return;
        }
        String type = sounds.get(0).getType();
        List<DataSound> loaded = MyStoriesFragment.storiesData.get(type);
        if (loaded != null) {
            loaded.addAll(sounds);
        }
        MyStoriesFragment.storiesByType.put(type, page.getData().getLinks());
        adapter.notifyDataSetChanged();
    }
}
