package app.horoscope;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import android.view.View;

import constants.AppConstants;

import com.elnevo.hindicalender.java.activity.MainActivity;

import java.util.Collections;
import java.util.Objects;

public final class PlaySoundClickListener implements View.OnClickListener
{
	public final MandirFragment owner;
	
	@Override
	public final void onClick(final View view)
	{
		if (MandirFragment.exoPlayer.isPlaying())
		{
			AppConstants.log("Playerooos", "Block 1", "");
			MandirFragment.exoPlayer.pause();
		}
		else
		{
			String s;
			// When the player holds no items and soundsList is non-empty, the players are released and the
			// first sound is queued from the fixed sounds path. It is then bound to the shared
			// player. With an empty list, only a log line is written.
			if (MandirFragment.exoPlayer.getMediaItemCount() == 0)
			{
				if (MandirFragment.soundsList.size() > 0)
				{
					AppConstants.log("Playerooos", "Block 2", "");
					Objects.requireNonNull(owner);
					// The button stays hidden (4 is View.INVISIBLE) while the new sound is set up.
					MandirFragment.playPauseButton.setVisibility(4);
					owner.releasePlayers();
					// Only index 0 of soundsList is ever queued from this click.
					final MediaItem mediaItem = MediaItem.fromUri(
							"https://sounds.app-backend.example/public/sounds/" +
									MandirFragment.soundsList.get(
											0)
											.getSounds());
					final SimpleExoPlayer exoPlayer = MandirFragment.exoPlayer;
					Objects.requireNonNull(exoPlayer);
					exoPlayer.setMediaItems(Collections.singletonList(mediaItem));
					MandirFragment.exoPlayer.prepare();
					MandirFragment.exoPlayer.play();
					MainActivity.mainHelper.sendDataInSnackBar(
							MandirFragment.soundsList.get(
									MandirFragment.exoPlayer.getCurrentWindowIndex()),
							MandirFragment.exoPlayer, "mandir");
					MainActivity.mainHelper.show();
					return;
				}
				s = "Block 3";
			}
			else
			{
				MandirFragment.exoPlayer.play();
				s = "Block 4";
			}
			AppConstants.log("Playerooos", s, "");
		}
	}
	
	public PlaySoundClickListener(final MandirFragment owner)
	{
		this.owner = owner;
	}
}
