/*
 * Gives typed access to the views of the player fragment layout. inflate inflates the layout, then
 * looks up each required id one at a time in a fixed order and stops at the first id it cannot
 * find, throwing a NullPointerException that names it. Ids of the included player controls are
 * searched under the included view and reported through it. Only when every lookup succeeds does
 * inflate call the constructor, which stores the found views in public final fields. Many checked
 * views are never stored, yet their absence still fails the whole inflate.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.elnevo.hindicalender.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPlayerBinding implements ViewBinding {
    /**
     * Same object as motionLayout, because inflate passes the inflated root for both parameters.
     */
    public final MotionLayout root;
    public final ConstraintLayout clBack;
    public final ImageView ivPlayerLike;
    public final LinearLayout llPlayerLike;
    public final LinearLayout llPlayerShare;
    public final MotionLayout motionLayout;
    /**
     * Built inside inflate from views found under my_dummy_player rather than under the outer
     * root.
     */
    public final PlayerControlsBinding playerControls;
    public final StyledPlayerView playerView;
    public final RecyclerView rvListenList;
    public final RecyclerView rvMore;
    public final TextView tvCurrentPlayingSongName;
    public final TextView tvDurationValue;
    public final TextView tvHeader;
    public final TextView tvMoreRecommended;
    public final TextView tvNarratorName;
    public final TextView tvPeopleListenCounts;
    /**
     * Holds the view whose id is view, the last lookup inflate makes before it returns.
     */
    public final View view;

    /**
     * Each call inflates a new view tree and binds it, so every returned binding refers only to
     * its own tree.
     */
    public static FragmentPlayerBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given and attachToRoot is false, so the caller must add getRoot() to a
        // hierarchy itself.
        View view = layoutInflater.inflate(R.layout.fragment_player, null, false);
        // This first value only satisfies Java's definite-assignment rule; every branch that
        // reaches a throw assigns its own id first.
        int missingId = R.id.btnNoInternet;
        // btnNoInternet, btn_retry and cardPic are only checked for presence and kept in no field.
        // A view found under one of these ids with another type makes the cast throw
        // ClassCastException instead of the NullPointerException below.
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.btnNoInternet)) == null) {
            missingId = R.id.btnNoInternet;
        } else if (((Button) ViewBindings.findChildViewById(view, R.id.btn_retry)) == null) {
            missingId = R.id.btn_retry;
        } else if (((CardView) ViewBindings.findChildViewById(view, R.id.cardPic)) == null) {
            missingId = R.id.cardPic;
        } else {
            // clBack is one of the views that is kept, so it stays in a local until the
            // constructor call at the end.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clBack);
            if (constraintLayout == null) {
                missingId = R.id.clBack;
            } else if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clDurationAndListen)) == null) {
                missingId = R.id.clDurationAndListen;
            } else if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clLikeShareName)) == null) {
                missingId = R.id.clLikeShareName;
            } else if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.clPlayerSongAndWriter)) == null) {
                missingId = R.id.clPlayerSongAndWriter;
            } else if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintAllContent)) == null) {
                missingId = R.id.constraintAllContent;
            } else if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout6)) == null) {
                missingId = R.id.constraintLayout6;
            } else if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivBack)) == null) {
                missingId = R.id.ivBack;
            } else if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivPic)) == null) {
                missingId = R.id.ivPic;
            } else {
                // Kept for the ivPlayerLike field.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPlayerLike);
                if (imageView == null) {
                    missingId = R.id.ivPlayerLike;
                } else if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivShareForSingleSong)) == null) {
                    missingId = R.id.ivShareForSingleSong;
                } else {
                    // Both like and share rows are kept, as llPlayerLike and llPlayerShare.
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llPlayerLike);
                    if (linearLayout == null) {
                        missingId = R.id.llPlayerLike;
                    } else {
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llPlayerShare);
                        if (linearLayout2 == null) {
                            missingId = R.id.llPlayerShare;
                        } else {
                            // The top view of the layout itself is cast here, after llPlayerShare
                            // has been found, so a top view of another type fails with
                            // ClassCastException only at this point.
                            MotionLayout motionLayout = (MotionLayout) view;
                            // The control ids below are searched from this included view, so they
                            // match only views inside the include.
                            View dummyPlayer = ViewBindings.findChildViewById(view, R.id.my_dummy_player);
                            if (dummyPlayer == null) {
                                missingId = R.id.my_dummy_player;
                            } else {
                                // Views inside the included player controls are reported against the included layout
                                int missingControlId = R.id.clPlayPauseButton;
                                // Kept as the second argument of PlayerControlsBinding.
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(dummyPlayer, R.id.clPlayPauseButton);
                                if (constraintLayout2 == null) {
                                    missingControlId = R.id.clPlayPauseButton;
                                } else if (((ConstraintLayout) ViewBindings.findChildViewById(dummyPlayer, R.id.clPlayerView)) == null) {
                                    missingControlId = R.id.clPlayerView;
                                } else {
                                    // The included view is cast only after the first two control
                                    // lookups succeed, so a wrong type fails here with
                                    // ClassCastException.
                                    ConstraintLayout controlsRoot = (ConstraintLayout) dummyPlayer;
                                    // exo_duration is required but not kept.
                                    if (((TextView) ViewBindings.findChildViewById(dummyPlayer, R.id.exo_duration)) == null) {
                                        missingControlId = R.id.exo_duration;
                                    } else {
                                        // The next and previous song rows are the only other
                                        // control views kept.
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(dummyPlayer, R.id.exo_next_song);
                                        if (linearLayout3 == null) {
                                            missingControlId = R.id.exo_next_song;
                                        } else if (((ImageView) ViewBindings.findChildViewById(dummyPlayer, R.id.exo_play_pause)) == null) {
                                            missingControlId = R.id.exo_play_pause;
                                        } else if (((TextView) ViewBindings.findChildViewById(dummyPlayer, R.id.exo_position)) == null) {
                                            missingControlId = R.id.exo_position;
                                        } else {
                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(dummyPlayer, R.id.exo_previous_song);
                                            if (linearLayout4 == null) {
                                                missingControlId = R.id.exo_previous_song;
                                            } else if (((DefaultTimeBar) ViewBindings.findChildViewById(dummyPlayer, R.id.exo_progress)) == null) {
                                                missingControlId = R.id.exo_progress;
                                            } else if (((ImageView) ViewBindings.findChildViewById(dummyPlayer, R.id.ivNext)) == null) {
                                                missingControlId = R.id.ivNext;
                                            } else if (((ImageView) ViewBindings.findChildViewById(dummyPlayer, R.id.ivPrev)) == null) {
                                                missingControlId = R.id.ivPrev;
                                            } else if (((ConstraintLayout) ViewBindings.findChildViewById(dummyPlayer, R.id.playerSeekbar)) == null) {
                                                missingControlId = R.id.playerSeekbar;
                                            } else if (((ProgressBar) ViewBindings.findChildViewById(dummyPlayer, R.id.progress_bar_player)) == null) {
                                                missingControlId = R.id.progress_bar_player;
                                            } else if (((TextView) ViewBindings.findChildViewById(dummyPlayer, R.id.tvNext)) == null) {
                                                missingControlId = R.id.tvNext;
                                            } else if (((TextView) ViewBindings.findChildViewById(dummyPlayer, R.id.tvPrevious)) == null) {
                                                missingControlId = R.id.tvPrevious;
                                            } else {
                                                // Passes the included view as both the first and
                                                // third arguments, then the play-pause container and
                                                // the next and previous rows. It is built before the
                                                // remaining outer views are checked, so if one of
                                                // them is missing this binding is thrown away.
                                                PlayerControlsBinding playerControls = new PlayerControlsBinding(controlsRoot, constraintLayout2, controlsRoot, linearLayout3, linearLayout4);
                                                // Lookups go back to the outer root from here on,
                                                // and a miss now sets missingId, not
                                                // missingControlId.
                                                StyledPlayerView styledPlayerView = (StyledPlayerView) ViewBindings.findChildViewById(view, R.id.player_view);
                                                if (styledPlayerView == null) {
                                                    missingId = R.id.player_view;
                                                } else if (((ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBarInQuoteDialog)) == null) {
                                                    missingId = R.id.progressBarInQuoteDialog;
                                                } else if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.quote_progress_bar)) == null) {
                                                    missingId = R.id.quote_progress_bar;
                                                } else {
                                                    // The two RecyclerViews are kept as rvListenList and
                                                    // rvMore.
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvListenList);
                                                    if (recyclerView == null) {
                                                        missingId = R.id.rvListenList;
                                                    } else {
                                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvMore);
                                                        if (recyclerView2 == null) {
                                                            missingId = R.id.rvMore;
                                                        } else {
                                                            // From here each TextView that is kept is held in a
                                                            // local for the constructor; the ones tested inline
                                                            // are presence checks only.
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvCurrentPlayingSongName);
                                                            if (textView == null) {
                                                                missingId = R.id.tvCurrentPlayingSongName;
                                                            } else {
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvDurationValue);
                                                                if (textView2 == null) {
                                                                    missingId = R.id.tvDurationValue;
                                                                } else {
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvHeader);
                                                                    if (textView3 == null) {
                                                                        missingId = R.id.tvHeader;
                                                                    } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tvLikeForSingleSong)) == null) {
                                                                        missingId = R.id.tvLikeForSingleSong;
                                                                    } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tvLoading)) == null) {
                                                                        missingId = R.id.tvLoading;
                                                                    } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tvMore)) == null) {
                                                                        missingId = R.id.tvMore;
                                                                    } else {
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvMoreRecommended);
                                                                        if (textView4 == null) {
                                                                            missingId = R.id.tvMoreRecommended;
                                                                        } else {
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvNarratorName);
                                                                            if (textView5 == null) {
                                                                                missingId = R.id.tvNarratorName;
                                                                            } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tvNoInternetText)) == null) {
                                                                                missingId = R.id.tvNoInternetText;
                                                                            } else {
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvPeopleListenCounts);
                                                                                if (textView6 == null) {
                                                                                    missingId = R.id.tvPeopleListenCounts;
                                                                                } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tvQuote1)) == null) {
                                                                                    missingId = R.id.tvQuote1;
                                                                                } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tvQuote2)) == null) {
                                                                                    missingId = R.id.tvQuote2;
                                                                                } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tvQuotes)) == null) {
                                                                                    missingId = R.id.tvQuotes;
                                                                                } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tvShareForSingleSong)) == null) {
                                                                                    missingId = R.id.tvShareForSingleSong;
                                                                                } else {
                                                                                    // This is the only lookup whose success returns;
                                                                                    // every earlier success only leads to the next
                                                                                    // check.
                                                                                    View plainView = ViewBindings.findChildViewById(view, R.id.view);
                                                                                    if (plainView != null) {
                                                                                        // The inflated root fills the first and sixth
                                                                                        // arguments. The order must match the constructor's
                                                                                        // parameter list, since several parameters share a
                                                                                        // type and a swap would still compile.
                                                                                        return new FragmentPlayerBinding(motionLayout, constraintLayout, imageView, linearLayout, linearLayout2, motionLayout, playerControls, styledPlayerView, recyclerView, recyclerView2, textView, textView2, textView3, textView4, textView5, textView6, plainView);
                                                                                    }
                                                                                    // Set only when view is missing; control falls
                                                                                    // through to the throw below.
                                                                                    missingId = R.id.view;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Covers a missing outer id checked after the
                                                // controls binding, from player_view to view.
                                                // getResourceName returns the package:type/entry
                                                // form, so a missing tvHeader gives the prefix
                                                // followed by a name ending in id/tvHeader.
                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                                            }
                                        }
                                    }
                                }
                                // Covers a missing id inside the include, from clPlayPauseButton
                                // to tvPrevious, and resolves its name through the included view's
                                // resources.
                                throw new NullPointerException("Missing required view with ID: ".concat(dummyPlayer.getResources().getResourceName(missingControlId)));
                            }
                        }
                    }
                }
            }
        }
        // Covers a missing outer id checked before the include, from btnNoInternet through
        // my_dummy_player.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        // Returns the MotionLayout that inflate cast from the inflated top view.
        return this.root;
    }

    /**
     * Stores each argument as given, without checks. inflate passes only views it has found, so
     * any other caller must supply non-null views the same way.
     */
    public FragmentPlayerBinding(MotionLayout motionLayout, ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, MotionLayout motionLayout2, PlayerControlsBinding playerControlsBinding, StyledPlayerView styledPlayerView, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view) {
        this.root = motionLayout;
        this.clBack = constraintLayout;
        this.ivPlayerLike = imageView;
        this.llPlayerLike = linearLayout;
        this.llPlayerShare = linearLayout2;
        this.motionLayout = motionLayout2;
        this.playerControls = playerControlsBinding;
        this.playerView = styledPlayerView;
        this.rvListenList = recyclerView;
        this.rvMore = recyclerView2;
        this.tvCurrentPlayingSongName = textView;
        this.tvDurationValue = textView2;
        this.tvHeader = textView3;
        this.tvMoreRecommended = textView4;
        this.tvNarratorName = textView5;
        this.tvPeopleListenCounts = textView6;
        this.view = view;
    }
}
