package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.BaseTransientBottomBar$e;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;
import com.elnevo.hindicalender.kotlin.datamodel.Almerex;
import com.elnevo.hindicalender.kotlin.datamodel.DataSound;
import com.elnevo.hindicalender.kotlin.datamodel.rough.DataPoojaRespo;

import app.callback.f1_2;
import app.callback.h1_2;
import app.callback.j2_2;
import app.callback.l2_2;
import app.callback.m0_2;
import app.callback.r1_2;
import app.callback.u1_2;
import app.callback.w1_2;

import java.util.List;
import java.util.Objects;

import constants.AppConstants;
import viewmodel.PlayerViewModel;
import z7.t_2;

/**
 * Mini player shown inside a Material Snackbar. The default message is blanked and the
 * snackbar_mediaplayer layout is placed in front of it. Artwork, title, play/pause and close views
 * are exposed as fields.
 */
public final class MiniPlayerSnackbar {
    public Context context;
    public Snackbar snackbar;
    public CoordinatorLayout coordinatorLayout;

    public TextView titleView;
    public ImageView artworkView, crossView, playPauseView;
    public View snackbarLayout;

    /**
     * context must be an Activity because it is cast to one below. A ClassCastException is thrown
     * otherwise.
     */
    public MiniPlayerSnackbar(CoordinatorLayout coordinatorLayout, Context context) {
        this.context = context;
        this.coordinatorLayout = coordinatorLayout;
        ViewGroup parent = null;
        View view = coordinatorLayout;
        int[] styleAttrs = Snackbar.r;
        // Walk up the view tree to find the parent the snackbar attaches to
        while (true) {
            if (view instanceof CoordinatorLayout) {
                parent = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                // A FrameLayout with this id ends the walk. Any other FrameLayout only becomes the
                // fallback parent while the walk continues upward.
                if (view.getId() == 16908290) {
                    parent = (ViewGroup) view;
                    break;
                }
                parent = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent viewParent = view.getParent();
                View nextView = null;
                if (viewParent instanceof View) {
                    nextView = (View) viewParent;
                } else {
                    coordinatorLayout = null;
                }
                view = nextView;
            }
            if (view == null) {
                break;
            }
        }
        // Reached only when no CoordinatorLayout or FrameLayout was met before the view tree ran
        // out.
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context parentContext = parent.getContext();
        LayoutInflater from = LayoutInflater.from(parentContext);
        TypedArray obtainStyledAttributes = parentContext.obtainStyledAttributes(Snackbar.r);
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
        obtainStyledAttributes.recycle();
        // The Material layout is used only when both theme attributes resolve. If either reads
        // back as -1, the design layout is used instead.
        SnackbarContentLayout inflate = (SnackbarContentLayout) from.inflate(((resourceId == -1 || resourceId2 == -1) ? false : true) ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, parent, false);
        Snackbar make = new Snackbar(parentContext, parent, inflate, inflate);

        SnackbarContentLayout load = (SnackbarContentLayout) make.c.getChildAt(0);
        TextView messageView =  load.getMessageView();

        // Cleared so the stock message area shows no text beside the custom view.
        messageView.setText("");
        make.e = -2;
        this.snackbar = make;
        // Inflated without a parent, so its root layout params are not applied until it is added
        // to the snackbar layout.
        View customView = ((Activity) this.context).getLayoutInflater().inflate(R.layout.snackbar_mediaplayer, null);

        // A color of 0 is fully transparent. Together with zero padding, only the custom layout's
        // own background and bounds are visible.
        this.snackbar.c.setBackgroundColor(0);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) this.snackbar.c;

        layout.setPadding(0, 0, 0, 0);
        // Index 0 places the custom view ahead of the stock content child.
        layout.addView(customView, 0);
        // These ids must exist in the inflated layouts. A missing one leaves its field null, and
        // setMediaInfo or the click listeners then fail with NullPointerException.
        this.snackbarLayout = (View) layout.findViewById(R.id.snackbarLayout);
        this.artworkView = (ImageView) layout.findViewById(R.id.snackbarIv);
        this.titleView = (TextView) layout.findViewById(R.id.tvSnackbarTitle);
        this.crossView = (ImageView) layout.findViewById(R.id.snackbarCross);
        this.playPauseView = (ImageView) layout.findViewById(R.id.ivSnackbarPlayPause);
    }

    /**
     * Fills the mini player for the runtime type of LastPlayedAction. Listeners set here replace
     * those from the previous call. For null or any other type, the views and listeners keep their
     * previous state.
     */
    public final void sendDataInSnackBar(Object LastPlayedAction, d6.q_2 player, String source) {

        AppConstants.log("ObjectChecker", "", LastPlayedAction);
        if (LastPlayedAction instanceof Almerex) {
            Log.d("TAG", ": sendDataInSnackBarSinchan Block Almerex");
            Almerex dataObjects = (Almerex) LastPlayedAction;

            setMediaInfo(AppConstants.baseAlmerexImageUrl + dataObjects.getThumb(), dataObjects.getName(), player);
            playPauseView.setOnClickListener(new PlayClickListener());
            crossView.setOnClickListener(new AlmerexCrossClickListener(this));

            snackbar.c.setOnClickListener(new OpenGeetaPlayerListener());
        }else if(LastPlayedAction instanceof DataSound){
            Log.d("TAG", ": sendDataInSnackBarSinchan Block DataSound");
            DataSound dataObjects = (DataSound) LastPlayedAction;
            Log.d("TAG", ": sendDataInSnackBar inside Stories");

            String url = AppConstants.baseStoryImageUrl + dataObjects.getImage();
            setMediaInfo(url, dataObjects.getName(), player);

            playPauseView.setOnClickListener(new StoriesPlayFromSnackbarListener());
            crossView.setOnClickListener(new StoriesCrossClickListener(this));

            // Sent app-wide on every DataSound call, before the bar's click listener is replaced.
            Intent broadCastIntent = new Intent("stories_list_play_pause");
            AppClass.appContext.sendBroadcast(broadCastIntent);
            snackbar.c.setOnClickListener(new OpenStoriesPlayerListener());

        }else if (LastPlayedAction instanceof MandirSoundsModel){
            Log.d("TAG", ": sendDataInSnackBarSinchan Block MandirSoundsModel");
            MandirSoundsModel dataObjects = (MandirSoundsModel) LastPlayedAction;
            // source must be non-null here. "mandir" in any letter case selects the Mandir
            // listener. Any other value is treated as a playlist.
            if (source.equalsIgnoreCase("mandir")) {
                AppConstants.log("CheckPoooja", "Mandir: ", dataObjects.getPoojaName());

                setMediaInfo(AppConstants.baseMandirImageUrl + dataObjects.getImage(), dataObjects.getPoojaName(), player);
                playPauseView.setOnClickListener(new MandirPlayPauseListener(this, player, dataObjects));
            } else {
                AppConstants.log("CheckPoooja", "Playlist: ", dataObjects.getPoojaName());

                setMediaInfo(AppConstants.baseMandirImageUrl + dataObjects.getImage(), dataObjects.getPoojaName(), player);
                playPauseView.setOnClickListener(new PlaylistPlayPauseListener(this, player, dataObjects));
            }
            crossView.setOnClickListener(new MandirCrossClickListener());
            snackbar.c.setOnClickListener(new OpenMandirFragmentListener());
        }else if(LastPlayedAction instanceof DataPoojaRespo){
            Log.d("TAG", ": sendDataInSnackBarSinchan Block DataPoojaRespo");
            DataPoojaRespo dataObjects = (DataPoojaRespo) LastPlayedAction;
            Log.d("TAG", ": sendDataInSnackBar inside Stories");

            String url = AppConstants.baseStoryImageUrl + dataObjects.getImage();
            setMediaInfo(url, dataObjects.getName(), player);

            playPauseView.setOnClickListener(new StoriesPlayClickListener());

            FragmentActivity activity = (FragmentActivity) context;
            PlayerViewModel sharedViewModel = new ViewModelProvider(activity).get(PlayerViewModel.class);

            crossView.setOnClickListener(new PoojaCrossClickListener());

            snackbar.c.setOnClickListener(new EmptyClickListener());
        }
    }
    /**
     * Makes MainActivity.snackbarLayout visible first, then hands this snackbar to the shared
     * manager.
     */
    public final void show() {
        MainActivity.snackbarLayout.setVisibility(View.VISIBLE);
        Snackbar current = this.snackbar;
        Objects.requireNonNull(current);
        // Hands the snackbar over to the snackbar manager queue
        com.google.android.material.snackbar.i_2 manager = com.google.android.material.snackbar.i_2.b();
        int duration = current.i();
        BaseTransientBottomBar$e callback = current.m;
        // The manager's records are read and changed only while holding this lock.
        synchronized (manager.a) {
            if (manager.c(callback)) {
                com.google.android.material.snackbar.i_2.c_2 record = manager.c;
                record.b = duration;
                manager.b.removeCallbacksAndMessages(record);
                manager.g(manager.c);
            } else {
                if (manager.d(callback)) {
                    manager.d.b = duration;
                } else {
                    manager.d = new com.google.android.material.snackbar.i_2.c_2(duration, callback);
                }
                com.google.android.material.snackbar.i_2.c_2 currentRecord = manager.c;
                if (currentRecord == null || !manager.a(currentRecord, 4)) {
                    manager.c = null;
                    manager.h();
                }
            }
        }
    }

    /**
     * Hides only the coordinator layout given to the constructor. The snackbar is not dismissed,
     * and show() does not make this layout visible again.
     */
    public final void hide() {
        coordinatorLayout.setVisibility(View.GONE);
    }

    /**
     * Artwork loading is skipped when AppClass.appContext is null. The title is still set in that
     * case.
     */
    public final void setMediaInfo(String str, String str2, d6.q_2 player) {
        Context context = AppClass.appContext;

        if (context != null) {
            Glide.with(context).load(str).into(this.artworkView);
        }
        AppConstants.log("CheckPoooja", "songName: ", str2);
        this.titleView.setText(str2);

        // With a null player, only the artwork and title change. A failed cast or registration is
        // logged and swallowed, so the caller never sees the exception.
        try {
            if (player != null) {
                w1_2.c_2 listener = new w1_2.c_2() {
                    @Override
                    public void D(v6.a_2 metadata) {
                    }
                    @Override
                    public void L(p7.c_2 cueGroup) {
                    }
                    @Override
                    public void N(int value) {
                    }
                    @Override
                    public void O(boolean flag, int value) {
                    }
                    @Override
                    public void P(boolean flag) {
                    }
                    @Override
                    public void Q(h1_2 mediaMetadata) {
                    }
                    @Override
                    public void S(int value) {
                    }
                    @Override
                    public void T(j2_2 timeline, int reason) {
                    }
                    @Override
                    public void U(boolean flag) {
                    }
                    @Override
                    public void W(t_2 parameters) {
                    }
                    @Override
                    public void X(f6.d_2 audioAttributes) {
                    }
                    @Override
                    public void Y(w1_2 player2, w1_2.b_2 events) {
                    }
                    @Override
                    public void Z(int value) {
                    }
                    @Override
                    public void a0(boolean flag, int value) {
                    }
                    @Override
                    public void b(d8.t_2 videoSize) {
                    }
                    @Override
                    public void c0(d6.o_2 deviceInfo) {
                    }
                    @Override
                    public void e0(w1_2.d_2 oldPosition, w1_2.d_2 newPosition, int reason) {
                    }
                    @Override
                    public void f(int value) {
                    }
                    @Override
                    public void f0(boolean flag) {
                    }
                    @Override
                    public void g(r1_2 playerError) {
                    }
                    @Override
                    public void g0(int width, int height) {
                    }
                    @Override
                    public void h0(u1_2 playbackParameters) {
                    }
                    @Override
                    public void i0(f1_2 mediaItem, int reason) {
                    }
                    @Override
                    public void j0(r1_2 playerError) {
                    }
                    @Override
                    public void k0(l2_2 tracks) {
                    }
                    @Override
                    public void n0(w1_2.a_2 commands) {
                    }
                    @Override
                    public void o0(int volume, boolean muted) {
                    }
                    // The only callback with a body. true shows the pause icon and false shows the
                    // play icon, keeping the button in step with the player.
                    @Override
                    public void p0(boolean z) {
                        if (z) {
                            AppConstants.log("CheckViewssszzz", "Snackbar", "If");
                            MiniPlayerSnackbar.this.playPauseView.setImageResource(R.drawable.snackbar_pause_btn);
                        } else {
                            AppConstants.log("CheckViewssszzz", "Snackbar", "Else");
                            MiniPlayerSnackbar.this.playPauseView.setImageResource(R.drawable.snackbar_play_btn);
                        }
                    }
                    @Override
                    public void v() {
                    }
                    @Override
                    public void w() {
                    }
                    @Override
                    public void x(boolean flag) {
                    }
                    @Override
                    public void z(List list) {
                    }
                };
                ((m0_2) player).T(listener);
            } else {
                AppConstants.log("PlayerCheckerzzz", "ELSE 2", "");
            }
        } catch (Exception exception) {
            AppConstants.log("PlayerCheckerzzz", "EXP", exception.toString());
            AppConstants.log("SnackBarExp", "SnackBarExp ", exception.toString());
        }
    }
}
