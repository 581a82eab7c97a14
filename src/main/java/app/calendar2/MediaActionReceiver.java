/*
 * Reacts to media-control broadcasts whose "actionname" extra is "action_play", "action_next" or
 * "action_previous"; any other value does nothing. All playback state lives in static fields
 * shared with BellAnimationFragment, MandirAdapter, PlaylistAdapter and MainActivity, and the
 * instance holds only the player fragment for its activity and playback methods.
 * PlaylistAdapter.currentIndex == 1 picks the playlist as the source, and any other value picks
 * MandirAdapter.currentSounds, while BellAnimationFragment.currentIndex is the position within
 * that source. After changing state, each path sends local broadcasts and reposts the notification
 * through NotificationHelper with a play or pause icon.
 */
package app.calendar2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.MainActivity;

import app.notification.NotificationHelper;
import app.ui.MandirAdapter;
import app.ui.PlaylistAdapter;

public final class MediaActionReceiver extends BroadcastReceiver {
    /**
     * Used for getActivity(), startPlayback() and startPlaylistPlayback(); getActivity() is
     * null-checked before each broadcast or notification because a detached fragment returns null.
     */
    public final BellAnimationFragment playerFragment;

    public MediaActionReceiver(BellAnimationFragment playerFragment) {
        this.playerFragment = playerFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Requires an extras Bundle with an "actionname" entry: null extras throw here, and a
        // switch on a null String throws NullPointerException.
        String actionName = intent.getExtras().getString("actionname");

        switch (actionName) {
            case "action_play":
                // firstLoad acts as the play toggle. When it is true this branch pauses and sets
                // it false; when it is false the else branch resumes and sets it true, so two
                // presses return to the starting state.
                if (BellAnimationFragment.firstLoad) {
                    BellAnimationFragment fragment = this.playerFragment;

                    // Before pausing, the visual cues of playback are stopped: bell animations and
                    // the button and notes animations, and the notes image is hidden.
                    MandirAdapter.clearBellAnimations();
                    BellAnimationFragment.showAartiButton.clearAnimation();
                    BellAnimationFragment.musicNotesImage.clearAnimation();
                    BellAnimationFragment.musicNotesImage.setVisibility(View.GONE);

                    // On pause both the mandir and the playlist broadcasts are sent, whereas the
                    // resume path sends only one of them.
                    Intent mandirIntent = new Intent("mediaNotificationMandir");
                    if (fragment.getActivity() != null) {
                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(fragment.getActivity()).sendBroadcast(mandirIntent);
                    }

                    Intent fromNotification = new Intent("mediaNotificationPlaylist");
                    if (fragment.getActivity() != null) {
                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(fragment.getActivity()).sendBroadcast(fromNotification);
                    }

                    if (fragment.getActivity() != null) {
                        if (PlaylistAdapter.currentIndex == 1) {
                            if (!PlaylistAdapter.playlist.isEmpty()) {
                                PlaylistAdapter.playlist.size();
                                // The play icon is used because playback is now paused. isEmpty
                                // prevents get on an empty list, but currentIndex must still be
                                // below size(), and this case has no try/catch around it.
                                NotificationHelper.showNotification(
                                        fragment.getActivity(),
                                        PlaylistAdapter.playlist.get(BellAnimationFragment.currentIndex),
                                        R.drawable.play // PLAY ICON
                                );
                            }
                        } else {
                            if (!MandirAdapter.currentSounds.isEmpty()) {
                                MandirAdapter.currentSounds.size();
                                NotificationHelper.showNotification(
                                        fragment.getActivity(),
                                        MandirAdapter.currentSounds.get(BellAnimationFragment.currentIndex),
                                        R.drawable.play // PLAY ICON
                                );
                            }

                            // Only the aarti player is paused, and only in mandir mode; the player
                            // screen's button switches to the play icon to match.
                            if (MandirAdapter.aartiPlayer != null && MandirAdapter.aartiPlayer.isPlaying()) {
                                MandirAdapter.aartiPlayer.pause();
                                BellAnimationFragment.playPauseButton.setImageResource(R.drawable.play);
                            }
                        }
                    }

                    BellAnimationFragment.firstLoad = false;
                } else {
                    BellAnimationFragment fragment = this.playerFragment;

                    // Bell animations restart only when no playlist MediaPlayer exists.
                    if (PlaylistAdapter.mediaPlayer == null) {
                        MandirAdapter.startBellAnimations();
                    }

                    // MainActivity.isFirstLaunch picks which one of the two broadcasts the resume
                    // path sends.
                    if (MainActivity.isFirstLaunch) {
                        Intent mandirIntent = new Intent("mediaNotificationMandir");
                        if (fragment.getActivity() != null) {
                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(fragment.getActivity()).sendBroadcast(mandirIntent);
                        }
                    } else {
                        Intent fromNotification = new Intent("mediaNotificationPlaylist");
                        if (fragment.getActivity() != null) {
                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(fragment.getActivity()).sendBroadcast(fromNotification);
                        }
                    }

                    if (fragment.getActivity() != null) {
                        if (PlaylistAdapter.currentIndex == 1) {
                            if (!PlaylistAdapter.playlist.isEmpty()) {
                                PlaylistAdapter.playlist.size();
                                NotificationHelper.showNotification(
                                        fragment.getActivity(),
                                        PlaylistAdapter.playlist.get(BellAnimationFragment.currentIndex),
                                        R.drawable.pause // PAUSE ICON
                                );
                            }
                        } else {
                            if (!MandirAdapter.currentSounds.isEmpty()) {
                                MandirAdapter.currentSounds.size();
                                NotificationHelper.showNotification(
                                        fragment.getActivity(),
                                        MandirAdapter.currentSounds.get(BellAnimationFragment.currentIndex),
                                        R.drawable.pause // PAUSE ICON
                                );
                            }

                            // The aarti player is resumed only if it exists and is stopped, so
                            // resuming twice changes nothing.
                            if (MandirAdapter.aartiPlayer != null && !MandirAdapter.aartiPlayer.isPlaying()) {
                                MandirAdapter.aartiPlayer.start();
                                BellAnimationFragment.playPauseButton.setImageResource(R.drawable.pause);
                            }
                        }
                    }

                    BellAnimationFragment.firstLoad = true;
                }
                break;

            case "action_next":
                // Next and previous always leave firstLoad true, so the following play press takes
                // the pause path.
                BellAnimationFragment.firstLoad = true;
                BellAnimationFragment.aartiName.setVisibility(View.GONE);

                BellAnimationFragment fragment = this.playerFragment;
                // playbackPosition is reset to 1 and isAartiPlaying is cleared before the track
                // changes.
                BellAnimationFragment.playbackPosition = 1;
                MandirAdapter.isAartiPlaying = false;

                // Any exception during the track change is printed and swallowed, so onReceive
                // returns normally.
                try {
                    Intent mandirIntent = new Intent("mediaNotificationMandir");
                    if (fragment.getActivity() != null) {
                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(fragment.getActivity()).sendBroadcast(mandirIntent);
                    }

                    if (fragment.getActivity() != null) {
                        if (PlaylistAdapter.currentIndex == 1) {
                            // Advances with wrap-around: with 5 tracks, index 4 becomes 5, equals
                            // size() and resets to 0. On an empty list the index becomes 1, get
                            // throws IndexOutOfBoundsException and the catch prints it.
                            BellAnimationFragment.currentIndex++;
                            if (BellAnimationFragment.currentIndex == PlaylistAdapter.playlist.size()) {
                                BellAnimationFragment.currentIndex = 0;
                            }

                            // Title and artwork are taken from the new index before playback
                            // starts; the artwork URL is a fixed base path followed by the item's
                            // getImage() value.
                            MainActivity.mainHelper.titleView.setText(
                                    PlaylistAdapter.playlist.get(BellAnimationFragment.currentIndex).getPoojaName()
                            );
                            com.squareup.picasso.Picasso.get()
                                    .load("https://images.example/public/images/" +
                                            PlaylistAdapter.playlist.get(BellAnimationFragment.currentIndex).getImage())
                                    .into(MainActivity.mainHelper.artworkView, null);

                            fragment.startPlaylistPlayback();

                            PlaylistAdapter.playlist.size();
                            NotificationHelper.showNotification(
                                    fragment.getActivity(),
                                    PlaylistAdapter.playlist.get(BellAnimationFragment.currentIndex),
                                    R.drawable.pause  // PAUSE ICON
                            );
                        } else {
                            BellAnimationFragment.currentIndex++;
                            if (BellAnimationFragment.currentIndex == MandirAdapter.currentSounds.size()) {
                                BellAnimationFragment.currentIndex = 0;
                            }

                            // In mandir mode playback starts before the notification, title and
                            // artwork are updated, and the play/pause button ends on the pause
                            // icon.
                            fragment.startPlayback();

                            MandirAdapter.currentSounds.size();
                            NotificationHelper.showNotification(
                                    fragment.getActivity(),
                                    MandirAdapter.currentSounds.get(BellAnimationFragment.currentIndex),
                                    R.drawable.pause  // PAUSE ICON
                            );

                            MainActivity.mainHelper.titleView.setText(
                                    MandirAdapter.currentSounds.get(BellAnimationFragment.currentIndex).getPoojaName()
                            );

                            com.squareup.picasso.Picasso.get()
                                    .load("https://images.example/public/images/" +
                                            MandirAdapter.currentSounds.get(BellAnimationFragment.currentIndex).getImage())
                                    .into(MainActivity.mainHelper.artworkView, null);

                            BellAnimationFragment.playPauseButton.setImageResource(R.drawable.pause);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "action_previous":
                BellAnimationFragment.firstLoad = true;

                // This is the variable declared in the action_next case: switch cases share one
                // scope in Java, so here it is only assigned.
                fragment = this.playerFragment;
                BellAnimationFragment.playbackPosition = 1;
                MandirAdapter.isAartiPlaying = false;

                try {
                    Intent previous = new Intent("mediaNotificationMandir");
                    if (fragment.getActivity() != null) {
                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(fragment.getActivity()).sendBroadcast(previous);
                    }

                    if (fragment.getActivity() != null) {
                        if (PlaylistAdapter.currentIndex == 1) {
                            // Steps back with wrap-around: index 0 becomes -1 and then size() - 1,
                            // which is 4 for 5 tracks. On an empty list that gives -1 again, get
                            // throws and the catch prints it.
                            BellAnimationFragment.currentIndex--;
                            if (BellAnimationFragment.currentIndex == -1) {
                                BellAnimationFragment.currentIndex = PlaylistAdapter.playlist.size() - 1;
                            }

                            // In playlist mode this path starts playback before setting the title.
                            fragment.startPlaylistPlayback();

                            MainActivity.mainHelper.titleView.setText(
                                    PlaylistAdapter.playlist.get(BellAnimationFragment.currentIndex).getPoojaName()
                            );
                            PlaylistAdapter.playlist.size();
                            NotificationHelper.showNotification(
                                    fragment.getActivity(),
                                    PlaylistAdapter.playlist.get(BellAnimationFragment.currentIndex),
                                    R.drawable.pause  // PAUSE ICON
                            );
                        } else {
                            BellAnimationFragment.currentIndex--;
                            if (BellAnimationFragment.currentIndex == -1) {
                                BellAnimationFragment.currentIndex = MandirAdapter.currentSounds.size() - 1;
                            }

                            MainActivity.mainHelper.titleView.setText(
                                    MandirAdapter.currentSounds.get(BellAnimationFragment.currentIndex).getPoojaName()
                            );

                            fragment.startPlayback();

                            MandirAdapter.currentSounds.size();
                            NotificationHelper.showNotification(
                                    fragment.getActivity(),
                                    MandirAdapter.currentSounds.get(BellAnimationFragment.currentIndex),
                                    R.drawable.pause  // PAUSE ICON
                            );
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
