package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevo.hindicalender.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Binds fragment_my_stories (the stories home). The root must be a RelativeLayout.
 */
public final class FragmentMyStoriesBinding implements ViewBinding {
    public final RelativeLayout root;
    public final StyledPlayerView bannerPlayerView;
    public final ProgressBar bannerProgressBar;
    public final ImageView ivBanner;
    public final ImageView ivBannerPlayPause;
    public final RetryBinding noInternetLayout;
    public final ProgressBar progressBarLoading;
    public final RecyclerView rvStories;
    public final NestedScrollView svHome;
    public final TitleBarBinding toolbar;

    public FragmentMyStoriesBinding(RelativeLayout root, StyledPlayerView bannerPlayerView, ProgressBar bannerProgressBar,
                                    ImageView ivBanner, ImageView ivBannerPlayPause, RetryBinding noInternetLayout,
                                    ProgressBar progressBarLoading, RecyclerView rvStories, NestedScrollView svHome,
                                    TitleBarBinding toolbar) {
        this.root = root;
        this.bannerPlayerView = bannerPlayerView;
        this.bannerProgressBar = bannerProgressBar;
        this.ivBanner = ivBanner;
        this.ivBannerPlayPause = ivBannerPlayPause;
        this.noInternetLayout = noInternetLayout;
        this.progressBarLoading = progressBarLoading;
        this.rvStories = rvStories;
        this.svHome = svHome;
        this.toolbar = toolbar;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static FragmentMyStoriesBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_my_stories, (ViewGroup) null, false));
    }

    public static FragmentMyStoriesBinding bind(View rootView) {
        int id = R.id.bannerPlayerView;
        StyledPlayerView bannerPlayerView = ViewBindings.findChildViewById(rootView, id);
        if (bannerPlayerView != null) {
            id = R.id.bannerProgressBar;
            ProgressBar bannerProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (bannerProgressBar != null) {
                id = R.id.ivBanner;
                ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
                if (ivBanner != null) {
                    id = R.id.ivBannerPlayPause;
                    ImageView ivBannerPlayPause = ViewBindings.findChildViewById(rootView, id);
                    if (ivBannerPlayPause != null) {
                        id = R.id.noInternetLayout;
                        View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
                        if (noInternetLayout != null) {
                            id = R.id.progressBarLoading;
                            ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
                            if (progressBarLoading != null) {
                                id = R.id.rvStories;
                                RecyclerView rvStories = ViewBindings.findChildViewById(rootView, id);
                                if (rvStories != null) {
                                    id = R.id.svHome;
                                    NestedScrollView svHome = ViewBindings.findChildViewById(rootView, id);
                                    if (svHome != null) {
                                        id = R.id.toolbar;
                                        View toolbar = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbar != null) {
                                            return new FragmentMyStoriesBinding((RelativeLayout) rootView, bannerPlayerView,
                                                    bannerProgressBar, ivBanner, ivBannerPlayPause, RetryBinding.bind(noInternetLayout),
                                                    progressBarLoading, rvStories, svHome, TitleBarBinding.bind(toolbar));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
