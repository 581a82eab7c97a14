package app.horoscope;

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
		if (MandirFragment.exoPlayer.u())
		{
			AppConstants.log("Playerooos", "Block 1", "");
			MandirFragment.exoPlayer.b();
		}
		else
		{
			String s;
			// When f() returns 0 and soundsList is non-empty, the players are released and the
			// first sound is queued from the fixed sounds path. It is then bound to the shared
			// player. With an empty list, only a log line is written.
			if (MandirFragment.exoPlayer.f() == 0)
			{
				if (MandirFragment.soundsList.size() > 0)
				{
					AppConstants.log("Playerooos", "Block 2", "");
					Objects.requireNonNull(owner);
					// The button stays hidden (4 is View.INVISIBLE) while the new sound is set up.
					MandirFragment.playPauseButton.setVisibility(4);
					owner.releasePlayers();
					// Only index 0 of soundsList is ever queued from this click.
					final app.callback.MediaItem mediaItem = app.callback.MediaItem.c(
							"https://sounds.app-backend.example/public/sounds/" +
									MandirFragment.soundsList.get(
											0)
											.getSounds());
					final d6.f exoPlayer = MandirFragment.exoPlayer;
					Objects.requireNonNull(exoPlayer);
					exoPlayer.h0(Collections.singletonList(mediaItem));
					MandirFragment.exoPlayer.e();
					MandirFragment.exoPlayer.g();
					MainActivity.mainHelper.bindPlayer(
							MandirFragment.soundsList.get(
									MandirFragment.exoPlayer.A()),
							MandirFragment.exoPlayer, "mandir");
					MainActivity.mainHelper.showPlayer();
					return;
				}
				s = "Block 3";
			}
			else
			{
				MandirFragment.exoPlayer.g();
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
