package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import binding.HeaderBinding;
import binding.RetryBinding;
import com.elnevo.hindicalender.R;
import com.github.chrisbanes.photoview.PhotoView;
import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentNewCalendarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final CardView buySubscription;
    @NonNull
    public final CardView cardAddNote;
    @NonNull
    public final CardView cardFestival;
    @NonNull
    public final CardView cardHolidays;
    @NonNull
    public final CardView cardMuhurat;
    @NonNull
    public final CardView cardPanchang;
    @NonNull
    public final CardRetryBinding cardRetryLayout;
    @NonNull
    public final ProgressBar festivalProgressbar;
    @NonNull
    public final HeaderBinding header;
    @NonNull
    public final ProgressBar holidayProgressbar;
    @NonNull
    public final PhotoView ivCalendar;
    @NonNull
    public final CircleImageView ivFestival;
    @NonNull
    public final CircleImageView ivHoliday;
    @NonNull
    public final Button ivNextMonth;
    @NonNull
    public final Button ivPreviousMonth;
    @NonNull
    public final TextView monthYearTV;
    @NonNull
    public final ProgressBar muhuratProgressbar;
    @NonNull
    public final FrameLayout nativeAdContainer;
    @NonNull
    public final RetryBinding noInternet;
    @NonNull
    public final ProgressBar panchangProgressBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout relHolidays;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final TextView tvFestivalDate;
    @NonNull
    public final TextView tvFestivalName;
    @NonNull
    public final TextView tvHolidayDate;
    @NonNull
    public final TextView tvHolidayName;
    @NonNull
    public final TextView tvMuhuratDate;
    @NonNull
    public final TextView tvMuhuratName;
    @NonNull
    public final TextView tvPanchangDate;
    @NonNull
    public final TextView tvSubscription;
    @NonNull
    public final WebView webView;
    // other names the callers read for the same views
    public final TextView tvMonthYear;
    public final TextView monthTitle;
    public final PhotoView calendarImage;
    public final ProgressBar imageProgress;
    public final NestedScrollView nsvPanchang;
    public final NestedScrollView contentLayout;
    public final NestedScrollView contentView;
    public final WebView webViewPanchang;
    public final RetryBinding layoutOverlay;
    public final RetryBinding noInternetView;
    public final RetryBinding errorLayout;

    public FragmentNewCalendarBinding(@NonNull RelativeLayout rootView, @NonNull CardView buySubscription, @NonNull CardView cardAddNote, @NonNull CardView cardFestival, @NonNull CardView cardHolidays, @NonNull CardView cardMuhurat, @NonNull CardView cardPanchang, @NonNull CardRetryBinding cardRetryLayout, @NonNull ProgressBar festivalProgressbar, @NonNull HeaderBinding header, @NonNull ProgressBar holidayProgressbar, @NonNull PhotoView ivCalendar, @NonNull CircleImageView ivFestival, @NonNull CircleImageView ivHoliday, @NonNull Button ivNextMonth, @NonNull Button ivPreviousMonth, @NonNull TextView monthYearTV, @NonNull ProgressBar muhuratProgressbar, @NonNull FrameLayout nativeAdContainer, @NonNull RetryBinding noInternet, @NonNull ProgressBar panchangProgressBar, @NonNull ProgressBar progressBar, @NonNull RelativeLayout relHolidays, @NonNull NestedScrollView scroll, @NonNull TextView tvFestivalDate, @NonNull TextView tvFestivalName, @NonNull TextView tvHolidayDate, @NonNull TextView tvHolidayName, @NonNull TextView tvMuhuratDate, @NonNull TextView tvMuhuratName, @NonNull TextView tvPanchangDate, @NonNull TextView tvSubscription, @NonNull WebView webView) {
        this.rootView = rootView;
        this.buySubscription = buySubscription;
        this.cardAddNote = cardAddNote;
        this.cardFestival = cardFestival;
        this.cardHolidays = cardHolidays;
        this.cardMuhurat = cardMuhurat;
        this.cardPanchang = cardPanchang;
        this.cardRetryLayout = cardRetryLayout;
        this.festivalProgressbar = festivalProgressbar;
        this.header = header;
        this.holidayProgressbar = holidayProgressbar;
        this.ivCalendar = ivCalendar;
        this.ivFestival = ivFestival;
        this.ivHoliday = ivHoliday;
        this.ivNextMonth = ivNextMonth;
        this.ivPreviousMonth = ivPreviousMonth;
        this.monthYearTV = monthYearTV;
        this.muhuratProgressbar = muhuratProgressbar;
        this.nativeAdContainer = nativeAdContainer;
        this.noInternet = noInternet;
        this.panchangProgressBar = panchangProgressBar;
        this.progressBar = progressBar;
        this.relHolidays = relHolidays;
        this.scroll = scroll;
        this.tvFestivalDate = tvFestivalDate;
        this.tvFestivalName = tvFestivalName;
        this.tvHolidayDate = tvHolidayDate;
        this.tvHolidayName = tvHolidayName;
        this.tvMuhuratDate = tvMuhuratDate;
        this.tvMuhuratName = tvMuhuratName;
        this.tvPanchangDate = tvPanchangDate;
        this.tvSubscription = tvSubscription;
        this.webView = webView;
        this.tvMonthYear = monthYearTV;
        this.monthTitle = monthYearTV;
        this.calendarImage = ivCalendar;
        this.imageProgress = progressBar;
        this.nsvPanchang = scroll;
        this.contentLayout = scroll;
        this.contentView = scroll;
        this.webViewPanchang = webView;
        this.layoutOverlay = noInternet;
        this.noInternetView = noInternet;
        this.errorLayout = noInternet;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_new_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewCalendarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.buySubscription;
            CardView buySubscription = ViewBindings.findChildViewById(rootView, id);
            if (buySubscription == null) {
                break missingId;
            }
            id = R.id.cardAddNote;
            CardView cardAddNote = ViewBindings.findChildViewById(rootView, id);
            if (cardAddNote == null) {
                break missingId;
            }
            id = R.id.cardFestival;
            CardView cardFestival = ViewBindings.findChildViewById(rootView, id);
            if (cardFestival == null) {
                break missingId;
            }
            id = R.id.cardHolidays;
            CardView cardHolidays = ViewBindings.findChildViewById(rootView, id);
            if (cardHolidays == null) {
                break missingId;
            }
            id = R.id.cardMuhurat;
            CardView cardMuhurat = ViewBindings.findChildViewById(rootView, id);
            if (cardMuhurat == null) {
                break missingId;
            }
            id = R.id.cardPanchang;
            CardView cardPanchang = ViewBindings.findChildViewById(rootView, id);
            if (cardPanchang == null) {
                break missingId;
            }
            id = R.id.cardRetryLayout;
            View cardRetryLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (cardRetryLayoutView == null) {
                break missingId;
            }
            CardRetryBinding cardRetryLayout = CardRetryBinding.bind(cardRetryLayoutView);
            id = R.id.dash;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.dash2;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.dash4;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.dashh;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.festivalProgressbar;
            ProgressBar festivalProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (festivalProgressbar == null) {
                break missingId;
            }
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.holidayProgressbar;
            ProgressBar holidayProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (holidayProgressbar == null) {
                break missingId;
            }
            id = R.id.ivCalendar;
            PhotoView ivCalendar = ViewBindings.findChildViewById(rootView, id);
            if (ivCalendar == null) {
                break missingId;
            }
            id = R.id.ivFestival;
            CircleImageView ivFestival = ViewBindings.findChildViewById(rootView, id);
            if (ivFestival == null) {
                break missingId;
            }
            id = R.id.ivHoliday;
            CircleImageView ivHoliday = ViewBindings.findChildViewById(rootView, id);
            if (ivHoliday == null) {
                break missingId;
            }
            id = R.id.ivMuhurat;
            if (ViewBindings.<CircleImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivNextMonth;
            Button ivNextMonth = ViewBindings.findChildViewById(rootView, id);
            if (ivNextMonth == null) {
                break missingId;
            }
            id = R.id.ivPreviousMonth;
            Button ivPreviousMonth = ViewBindings.findChildViewById(rootView, id);
            if (ivPreviousMonth == null) {
                break missingId;
            }
            id = R.id.linAddNote;
            if (ViewBindings.<LinearLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.monthYearTV;
            TextView monthYearTV = ViewBindings.findChildViewById(rootView, id);
            if (monthYearTV == null) {
                break missingId;
            }
            id = R.id.mu2;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.muhuratProgressbar;
            ProgressBar muhuratProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (muhuratProgressbar == null) {
                break missingId;
            }
            id = R.id.nativeAdContainer;
            FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdContainer == null) {
                break missingId;
            }
            id = R.id.noInternet;
            View noInternetView = ViewBindings.findChildViewById(rootView, id);
            if (noInternetView == null) {
                break missingId;
            }
            RetryBinding noInternet = RetryBinding.bind(noInternetView);
            id = R.id.panchangProgressBar;
            ProgressBar panchangProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (panchangProgressBar == null) {
                break missingId;
            }
            id = R.id.panchangRetryBtn;
            if (ViewBindings.<Button>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.rel;
            if (ViewBindings.<RelativeLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.relFestival;
            if (ViewBindings.<RelativeLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.relHolidays;
            RelativeLayout relHolidays = ViewBindings.findChildViewById(rootView, id);
            if (relHolidays == null) {
                break missingId;
            }
            id = R.id.relz;
            if (ViewBindings.<RelativeLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.relz2;
            if (ViewBindings.<RelativeLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.relzz;
            if (ViewBindings.<RelativeLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rightArrow1;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rightArrow2;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rightArrow4;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rightArrows;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }
            id = R.id.tvFestivalDate;
            TextView tvFestivalDate = ViewBindings.findChildViewById(rootView, id);
            if (tvFestivalDate == null) {
                break missingId;
            }
            id = R.id.tvFestivalName;
            TextView tvFestivalName = ViewBindings.findChildViewById(rootView, id);
            if (tvFestivalName == null) {
                break missingId;
            }
            id = R.id.tvHolidayDate;
            TextView tvHolidayDate = ViewBindings.findChildViewById(rootView, id);
            if (tvHolidayDate == null) {
                break missingId;
            }
            id = R.id.tvHolidayName;
            TextView tvHolidayName = ViewBindings.findChildViewById(rootView, id);
            if (tvHolidayName == null) {
                break missingId;
            }
            id = R.id.tvMuhuratDate;
            TextView tvMuhuratDate = ViewBindings.findChildViewById(rootView, id);
            if (tvMuhuratDate == null) {
                break missingId;
            }
            id = R.id.tvMuhuratName;
            TextView tvMuhuratName = ViewBindings.findChildViewById(rootView, id);
            if (tvMuhuratName == null) {
                break missingId;
            }
            id = R.id.tvPanchangDate;
            TextView tvPanchangDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPanchangDate == null) {
                break missingId;
            }
            id = R.id.tvPanchangName;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvSubscription;
            TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscription == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            return new FragmentNewCalendarBinding((RelativeLayout) rootView, buySubscription, cardAddNote, cardFestival, cardHolidays, cardMuhurat, cardPanchang, cardRetryLayout, festivalProgressbar, header, holidayProgressbar, ivCalendar, ivFestival, ivHoliday, ivNextMonth, ivPreviousMonth, monthYearTV, muhuratProgressbar, nativeAdContainer, noInternet, panchangProgressBar, progressBar, relHolidays, scroll, tvFestivalDate, tvFestivalName, tvHolidayDate, tvHolidayName, tvMuhuratDate, tvMuhuratName, tvPanchangDate, tvSubscription, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
