/*
 * Binds one row per Almerex, pairing bhagwats and chapters by the same index. Each row shows the
 * chapter label and name parsed from HTML, a duration built from the chapter's time sum, a done
 * mark for ids in selectedIds, an equalizer driven by one adapter-wide isPlaying flag, and a
 * thumbnail. Every bind attaches three listeners that hand the row's items and its click-time
 * position to onItemClick, onChapterPlay or onChapterListen. Nothing in this class assigns
 * sessionManager, so it must be set before any row binds.
 */
package app.almerex.ui;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import binding.AdhyayItemBinding;

import com.bumptech.glide.Glide;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.kotlin.datamodel.Almerex;
import com.elnevo.hindicalender.kotlin.datamodel.Chapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import session.SessionManager;
import constants.AppConstants;

public final class ChapterAdapter extends RecyclerView.Adapter {
    public List<Almerex> bhagwats;
    /**
     * Read at the same index as bhagwats, so it must be at least as long or List.get throws on
     * bind. A null entry skips the duration, and the root click then does nothing.
     */
    public List<Chapter> chapters;
    /**
     * Ids held as strings; when this is null, no row shows its done mark.
     */
    public ArrayList selectedIds;
    public final Context context;
    public final Activity activity;
    public final Function2<? super Almerex, ? super Integer, Unit> onItemClick;
    public SessionManager sessionManager;
    /**
     * One flag for all rows: when it is true, every bound row shows and animates its equalizer.
     */
    public Boolean isPlaying;
    public final Function3<? super Almerex, ? super Chapter, ? super Integer, Unit> onChapterPlay;
    public final Function2<? super Almerex, ? super Integer, Unit> onChapterListen;

    public ChapterAdapter(Context context,
                          Activity activity,
                          Function2<? super Almerex, ? super Integer, Unit> onItemClick,
                          Function3<? super Almerex, ? super Chapter, ? super Integer, Unit> onChapterPlay,
                          Function2<? super Almerex, ? super Integer, Unit> onChapterListen) {
        this.bhagwats = new ArrayList<>();
        this.chapters = new ArrayList<>();
        this.context = context;
        this.activity = activity;
        this.onItemClick = onItemClick;
        this.onChapterPlay = onChapterPlay;
        this.onChapterListen = onChapterListen;
    }

    public final class ChapterViewHolder extends RecyclerView.ViewHolder {
        public final AdhyayItemBinding binding;

        public ChapterViewHolder(AdhyayItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return this.bhagwats.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChapterViewHolder chapterHolder = (ChapterViewHolder) holder;
        Almerex almerex = this.bhagwats.get(position);
        Chapter chapter = this.chapters.get(position);
        Spanned spannedChapter = androidx.core.text.HtmlCompat.fromHtml(String.valueOf(almerex != null ? almerex.getChapter() : null), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
        chapterHolder.binding.tvAdhyay.setTextColor(this.activity.getResources().getColor(R.color.red));
        // Appending " : " turns the Spanned into a plain String, so the label is shown without
        // HTML spans.
        chapterHolder.binding.tvAdhyay.setText(spannedChapter + " : ");
        Spanned spannedName = androidx.core.text.HtmlCompat.fromHtml(String.valueOf(almerex != null ? almerex.getName() : null), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
        chapterHolder.binding.tvAdhyayValue.setTextColor(this.activity.getResources().getColor(R.color.red));
        chapterHolder.binding.tvAdhyayValue.setText(spannedName);
        if (chapter != null) {
            // Example: timeSum "01:05:00" shows "1 hour 5 min", "00:00:45" shows " 45 sec" with a
            // leading space, and "00:00:00" shows empty text. Zero parts are left out.
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");

            try {
                Date tempDate = formatter.parse(chapter.getTimeSum());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(tempDate);
                // 11, 12 and 13 are the Calendar.HOUR_OF_DAY, MINUTE and SECOND fields.
                int hour = calendar.get(11);
                int minute = calendar.get(12);
                int second = calendar.get(13);
                StringBuilder emptyHour = new StringBuilder();
                StringBuilder emptyMinute = new StringBuilder();
                StringBuilder emptySecond = new StringBuilder();
                StringBuilder hourText;
                StringBuilder minuteText;
                StringBuilder secondText;
                if (hour > 0) {
                    hourText = new StringBuilder(hour + " hour");
                } else {
                    hourText = emptyHour;
                }

                if (minute > 0) {
                    minuteText = new StringBuilder(" " + minute + " min");
                } else {
                    minuteText = emptyMinute;
                }

                if (second > 0) {
                    secondText = new StringBuilder(" " + second + " sec");
                } else {
                    secondText = emptySecond;
                }

                StringBuilder durationText = hourText.append(minuteText).append(secondText);
                chapterHolder.binding.tvTime.setText(durationText);
                Log.d("MyGeetaMyAdap", "bindData: AlmerexGeetaAdpForFormatter --> hour = " + hour + " --> minute = " + minute + " --> second = " + second);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        SessionManager sessionManager = this.sessionManager;
        // Throws UninitializedPropertyAccessException when sessionManager was never set on this
        // adapter.
        if (sessionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManagerJava");
        }
        boolean isSubscribed = sessionManager.isPremiumUser();
        // Removes every compound drawable from the listen button on each bind.
        chapterHolder.binding.btnListen.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        List selected = this.selectedIds;
        boolean isSelected = false;
        if (selected != null) {
            // The id is converted to a string to match selectedIds; for example, id 7 becomes "7".
            String id = String.valueOf(almerex != null ? Integer.valueOf(almerex.getId()) : null);
            if (selected.contains(id)) {
                isSelected = true;
            }
        }
        if (isSelected) {
            chapterHolder.binding.ivAdhyayDone.setVisibility(View.VISIBLE);
            Log.d("MyGeetaMyAdap", "bind: Working Block 1");
        } else {
            chapterHolder.binding.ivAdhyayDone.setVisibility(View.GONE);
            Log.d("MyGeetaMyAdap", "bind: Working Block 2");
        }


        // areEqual is false for null, so an unset isPlaying counts as not playing.
        if (Intrinsics.areEqual(this.isPlaying, true)) {
            chapterHolder.binding.equalizerView.animateBars();
            chapterHolder.binding.equalizerView.setVisibility(View.VISIBLE);
        } else {
            chapterHolder.binding.equalizerView.setVisibility(View.GONE);
            chapterHolder.binding.equalizerView.stopBars();
        }

        Glide.with(this.activity)
                .load(AppConstants.IMAGE_BASE_URL + (almerex != null ? almerex.getThumb() : null))
                .into(chapterHolder.binding.ivPic);

        // Listeners are replaced on every bind so they hold this row's current almerex and
        // chapter. The premium flag is captured here, when the row is bound.
        chapterHolder.binding.btnRead.setOnClickListener(new ChapterItemClickListener(almerex, this, chapterHolder));
        chapterHolder.binding.btnListen.setOnClickListener(new ListenClickListener(isSubscribed, chapterHolder, almerex, chapter, this));
        chapterHolder.binding.rootView.setOnClickListener(new ChapterRootClickListener(almerex, chapter, this, chapterHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates item_shlok and binds it as AdhyayItemBinding; viewType is ignored
        // because there is one row type.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_shlok, parent, false);
        AdhyayItemBinding itemBinding = AdhyayItemBinding.bind(itemView);
        return new ChapterViewHolder(itemBinding);
    }
}
