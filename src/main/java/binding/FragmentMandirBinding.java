package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.customClasses.ScrollingTextView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.tabs.TabLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMandirBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final AppCompatButton btnPlayNextAarti;
    @NonNull
    public final AppCompatButton btnPlayPrevAarti;
    @NonNull
    public final ImageView ivMusicNotes;
    @NonNull
    public final ImageView ivPoojaThali;
    @NonNull
    public final CircleImageView ivShowAarti;
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final ImageView leftBell1;
    @NonNull
    public final ImageView leftBell2;
    @NonNull
    public final ProgressBar mainProgressBar;
    @NonNull
    public final ImageView mandirBackBtn;
    @NonNull
    public final RecyclerView mandirGodsRecycler;
    @NonNull
    public final ProgressBar mandirLeftRightProgressbar;
    @NonNull
    public final ImageView mandirMainImg;
    @NonNull
    public final ProgressBar pbAfterNetCome;
    @NonNull
    public final ProgressBar pbOnClickOfCircularIcon;
    @NonNull
    public final StyledPlayerView playPauseBtnMandir;
    @NonNull
    public final FrameLayout plusFrame;
    @NonNull
    public final ProgressBar progressBarOfMPlayer;
    @NonNull
    public final ProgressBar randomProgressbar;
    @NonNull
    public final FrameLayout rel;
    @NonNull
    public final CardView retryCardBottom;
    @NonNull
    public final CardView retryCardCenter;
    @NonNull
    public final ImageView rightBell1;
    @NonNull
    public final ImageView rightBell2;
    @NonNull
    public final ScrollingTextView tvAartiLyrics;
    @NonNull
    public final TextView tvAartiName;
    @NonNull
    public final TextView tvPleaseWait;
    @NonNull
    public final TextView tvStartAartiString;

    public FragmentMandirBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnPlayNextAarti, @NonNull AppCompatButton btnPlayPrevAarti, @NonNull ImageView ivMusicNotes, @NonNull ImageView ivPoojaThali, @NonNull CircleImageView ivShowAarti, @NonNull ImageView ivThumb, @NonNull ImageView leftBell1, @NonNull ImageView leftBell2, @NonNull ProgressBar mainProgressBar, @NonNull ImageView mandirBackBtn, @NonNull RecyclerView mandirGodsRecycler, @NonNull ProgressBar mandirLeftRightProgressbar, @NonNull ImageView mandirMainImg, @NonNull ProgressBar pbAfterNetCome, @NonNull ProgressBar pbOnClickOfCircularIcon, @NonNull StyledPlayerView playPauseBtnMandir, @NonNull FrameLayout plusFrame, @NonNull ProgressBar progressBarOfMPlayer, @NonNull ProgressBar randomProgressbar, @NonNull FrameLayout rel, @NonNull CardView retryCardBottom, @NonNull CardView retryCardCenter, @NonNull ImageView rightBell1, @NonNull ImageView rightBell2, @NonNull ScrollingTextView tvAartiLyrics, @NonNull TextView tvAartiName, @NonNull TextView tvPleaseWait, @NonNull TextView tvStartAartiString) {
        this.rootView = rootView;
        this.btnPlayNextAarti = btnPlayNextAarti;
        this.btnPlayPrevAarti = btnPlayPrevAarti;
        this.ivMusicNotes = ivMusicNotes;
        this.ivPoojaThali = ivPoojaThali;
        this.ivShowAarti = ivShowAarti;
        this.ivThumb = ivThumb;
        this.leftBell1 = leftBell1;
        this.leftBell2 = leftBell2;
        this.mainProgressBar = mainProgressBar;
        this.mandirBackBtn = mandirBackBtn;
        this.mandirGodsRecycler = mandirGodsRecycler;
        this.mandirLeftRightProgressbar = mandirLeftRightProgressbar;
        this.mandirMainImg = mandirMainImg;
        this.pbAfterNetCome = pbAfterNetCome;
        this.pbOnClickOfCircularIcon = pbOnClickOfCircularIcon;
        this.playPauseBtnMandir = playPauseBtnMandir;
        this.plusFrame = plusFrame;
        this.progressBarOfMPlayer = progressBarOfMPlayer;
        this.randomProgressbar = randomProgressbar;
        this.rel = rel;
        this.retryCardBottom = retryCardBottom;
        this.retryCardCenter = retryCardCenter;
        this.rightBell1 = rightBell1;
        this.rightBell2 = rightBell2;
        this.tvAartiLyrics = tvAartiLyrics;
        this.tvAartiName = tvAartiName;
        this.tvPleaseWait = tvPleaseWait;
        this.tvStartAartiString = tvStartAartiString;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMandirBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMandirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mandir, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMandirBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnPlayNextAarti;
            AppCompatButton btnPlayNextAarti = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayNextAarti == null) {
                break missingId;
            }
            id = R.id.btnPlayPrevAarti;
            AppCompatButton btnPlayPrevAarti = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayPrevAarti == null) {
                break missingId;
            }
            id = R.id.diya;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.invisible_bell;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivDiya;
            if (ViewBindings.<CircleImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv_flower_falling;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv_flower_falling2;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv_full_screen;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivLadoo;
            if (ViewBindings.<CircleImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv_lock2;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivMala;
            if (ViewBindings.<CircleImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv_more_gods;
            if (ViewBindings.<CircleImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv_more_gods_plus;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivMusicNotes;
            ImageView ivMusicNotes = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicNotes == null) {
                break missingId;
            }
            id = R.id.iv_pooja_thali;
            ImageView ivPoojaThali = ViewBindings.findChildViewById(rootView, id);
            if (ivPoojaThali == null) {
                break missingId;
            }
            id = R.id.iv_show_aarti;
            CircleImageView ivShowAarti = ViewBindings.findChildViewById(rootView, id);
            if (ivShowAarti == null) {
                break missingId;
            }
            id = R.id.ivThumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }
            id = R.id.ivWater;
            if (ViewBindings.<CircleImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ladoo;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.left_bell1;
            ImageView leftBell1 = ViewBindings.findChildViewById(rootView, id);
            if (leftBell1 == null) {
                break missingId;
            }
            id = R.id.left_bell2;
            ImageView leftBell2 = ViewBindings.findChildViewById(rootView, id);
            if (leftBell2 == null) {
                break missingId;
            }
            id = R.id.linAartiName;
            if (ViewBindings.<LinearLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.mainProgressBar;
            ProgressBar mainProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (mainProgressBar == null) {
                break missingId;
            }
            id = R.id.mandirBackBtn;
            ImageView mandirBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (mandirBackBtn == null) {
                break missingId;
            }
            id = R.id.mandir_gods_recycler;
            RecyclerView mandirGodsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mandirGodsRecycler == null) {
                break missingId;
            }
            id = R.id.mandirLeftRightProgressbar;
            ProgressBar mandirLeftRightProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (mandirLeftRightProgressbar == null) {
                break missingId;
            }
            id = R.id.mandirMainImg;
            ImageView mandirMainImg = ViewBindings.findChildViewById(rootView, id);
            if (mandirMainImg == null) {
                break missingId;
            }
            id = R.id.pBAfterNetCome;
            ProgressBar pbAfterNetCome = ViewBindings.findChildViewById(rootView, id);
            if (pbAfterNetCome == null) {
                break missingId;
            }
            id = R.id.pbOnClickOfCircularIcon;
            ProgressBar pbOnClickOfCircularIcon = ViewBindings.findChildViewById(rootView, id);
            if (pbOnClickOfCircularIcon == null) {
                break missingId;
            }
            id = R.id.playlistBackBtn;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.playPauseBtnMandir;
            StyledPlayerView playPauseBtnMandir = ViewBindings.findChildViewById(rootView, id);
            if (playPauseBtnMandir == null) {
                break missingId;
            }
            id = R.id.plusFrame;
            FrameLayout plusFrame = ViewBindings.findChildViewById(rootView, id);
            if (plusFrame == null) {
                break missingId;
            }
            id = R.id.progressBarOfMPlayer;
            ProgressBar progressBarOfMPlayer = ViewBindings.findChildViewById(rootView, id);
            if (progressBarOfMPlayer == null) {
                break missingId;
            }
            id = R.id.random_progressbar;
            ProgressBar randomProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (randomProgressbar == null) {
                break missingId;
            }
            id = R.id.rel;
            FrameLayout rel = ViewBindings.findChildViewById(rootView, id);
            if (rel == null) {
                break missingId;
            }
            id = R.id.retryCardBottom;
            CardView retryCardBottom = ViewBindings.findChildViewById(rootView, id);
            if (retryCardBottom == null) {
                break missingId;
            }
            id = R.id.retryCardCenter;
            CardView retryCardCenter = ViewBindings.findChildViewById(rootView, id);
            if (retryCardCenter == null) {
                break missingId;
            }
            id = R.id.right_bell1;
            ImageView rightBell1 = ViewBindings.findChildViewById(rootView, id);
            if (rightBell1 == null) {
                break missingId;
            }
            id = R.id.right_bell2;
            ImageView rightBell2 = ViewBindings.findChildViewById(rootView, id);
            if (rightBell2 == null) {
                break missingId;
            }
            id = R.id.tabLayout3;
            if (ViewBindings.<TabLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_aarti_lyrics;
            ScrollingTextView tvAartiLyrics = ViewBindings.findChildViewById(rootView, id);
            if (tvAartiLyrics == null) {
                break missingId;
            }
            id = R.id.tv_aarti_name;
            TextView tvAartiName = ViewBindings.findChildViewById(rootView, id);
            if (tvAartiName == null) {
                break missingId;
            }
            id = R.id.tv_noInternet;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvNoInternet;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvPleaseWait;
            TextView tvPleaseWait = ViewBindings.findChildViewById(rootView, id);
            if (tvPleaseWait == null) {
                break missingId;
            }
            id = R.id.tvStartAartiString;
            TextView tvStartAartiString = ViewBindings.findChildViewById(rootView, id);
            if (tvStartAartiString == null) {
                break missingId;
            }
            return new FragmentMandirBinding((RelativeLayout) rootView, btnPlayNextAarti, btnPlayPrevAarti, ivMusicNotes, ivPoojaThali, ivShowAarti, ivThumb, leftBell1, leftBell2, mainProgressBar, mandirBackBtn, mandirGodsRecycler, mandirLeftRightProgressbar, mandirMainImg, pbAfterNetCome, pbOnClickOfCircularIcon, playPauseBtnMandir, plusFrame, progressBarOfMPlayer, randomProgressbar, rel, retryCardBottom, retryCardCenter, rightBell1, rightBell2, tvAartiLyrics, tvAartiName, tvPleaseWait, tvStartAartiString);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
