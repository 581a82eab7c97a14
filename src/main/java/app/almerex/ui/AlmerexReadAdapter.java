/*
 * Binds a list of DataAlmerexDetail items into RecyclerView rows built from the item_read layout.
 * onCreateViewHolder inflates a row and wraps it in an ItemReadBinding. onBindViewHolder fills
 * that row from dataList at the given position: the first comma-separated piece of the name, the
 * verse spans that setShlokText pulls from the HTML shlok text, and the picture at IMAGE_BASE_URL
 * plus picPath. dataList and picPath are public and set from outside, and the adapter sends no
 * change notification itself, so a caller changing them must notify it before rows refresh.
 */
package app.almerex.ui;

import android.content.Context;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import binding.ItemReadBinding;

import com.bumptech.glide.Glide;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.kotlin.datamodel.DataAlmerexDetail;

import constants.AppConstants;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlmerexReadAdapter extends RecyclerView.Adapter<AlmerexReadAdapter.ViewHolder> {
    /**
     * Used to inflate rows, load images through Glide and read the shlok label string.
     */
    public final Context context;
    /**
     * Not called in this class; DetailItemClickListener receives this adapter and can reach it
     * from there.
     */
    public final Function2<DataAlmerexDetail, Integer, Unit> onItemClick;
    /**
     * Backing list for getItemCount and onBindViewHolder; it starts empty, so no rows show until
     * it is filled or replaced.
     */
    public List<DataAlmerexDetail> dataList;
    /**
     * A single path shared by every row, so all rows load the same picture.
     */
    public String picPath;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemReadBinding binding;

        public ViewHolder(ItemReadBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public AlmerexReadAdapter(Context context, Function2<? super DataAlmerexDetail, ? super Integer, Unit> clickCallback) {
        this.context = context;
        // Unchecked cast that only drops the wildcards so the callback can be stored under one
        // type. It is only ever called with a DataAlmerexDetail and an Integer.
        this.onItemClick = (Function2<DataAlmerexDetail, Integer, Unit>) clickCallback;
        this.dataList = new ArrayList();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the root's layout params resolve against it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_read, parent, false);
        // i2 always holds the ID currently being looked up, so when a lookup returns null the
        // exception at the end can name the missing view.
        int i2 = R.id.clReadMore;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i2);
        if (constraintLayout != null) {
            i2 = R.id.ivNavigateNext;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i2);
            if (imageView != null) {
                i2 = R.id.ivPic;
                CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(inflate, i2);
                if (circleImageView != null) {
                    i2 = R.id.topConstraint;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i2);
                    if (constraintLayout2 != null) {
                        i2 = R.id.tvDuration;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
                        if (textView != null) {
                            i2 = R.id.tvReadMore;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                            if (textView2 != null) {
                                i2 = R.id.tvShlok;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                if (textView3 != null) {
                                    ItemReadBinding itemReadBinding = new ItemReadBinding((ConstraintLayout) inflate, constraintLayout, circleImageView, textView, textView3);
                                    return new ViewHolder(itemReadBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some findChildViewById returned null; getResourceName turns that ID
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i2) {

        // Holders are reused, so every view set below must be set on each bind, not only on the
        // first.
        DataAlmerexDetail dataAlmerexDetail = dataList.get(i2);
        String name = dataAlmerexDetail.getName();
        List parts;
        // A null name gives no parts. tvShlok is then cleared, so a reused row does not keep its
        // earlier text.
        parts = name != null ? kotlin.text.StringsKt.split(name, new String[]{","}, false, 0) : null;

        Log.d("ReadAlmerexAdap", "bind: checkingDelimiter = "+parts);
        if (parts != null && !parts.isEmpty()) {
            // Example: "Ram Navami, Chaitra" splits into "Ram Navami" and " Chaitra", and only
            // "Ram Navami" is shown.
            viewHolder.binding.tvShlok.setText((CharSequence) parts.get(0));
        } else {
            viewHolder.binding.tvShlok.setText("");
        }

        // String.valueOf turns a null shlok into the text "null" instead of failing; fromHtml
        // drops tags and decodes entities, so only plain text reaches the marker search.
        Spanned a2 = androidx.core.text.HtmlCompat.fromHtml(String.valueOf(dataAlmerexDetail.getShlok()), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
        setShlokText(a2.toString(), viewHolder.binding);
        // Glide cancels any earlier load into this ImageView, so a recycled row does not show a
        // late image from its previous item.
        Glide.with(context).load(AppConstants.IMAGE_BASE_URL + picPath).into(viewHolder.binding.ivPic);

        // A fresh listener is made on each bind so it holds this row's current item and holder,
        // not those from an earlier bind.
        viewHolder.binding.clReadMore.setOnClickListener(new DetailItemClickListener(this, dataAlmerexDetail, viewHolder));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    // Collects the text between verse markers (\u09f7\u09f7, || or \u0965) into a comma-separated list.
    public final void setShlokText(String str, ItemReadBinding itemReadBinding) {
        StringBuilder sb = new StringBuilder();
        String quote = Pattern.quote("\u09f7\u09f7");
        Pattern compile2 = Pattern.compile(quote + "(.*?)" + quote);
        String quote2 = Pattern.quote("||");
        Pattern compile3 = Pattern.compile(quote2 + "(.*?)" + quote2);
        String quote3 = Pattern.quote("\u0965");
        Pattern compile4 = Pattern.compile(quote3 + "(.*?)" + quote3);

        Matcher matcher2 = compile3.matcher(str);
        Matcher matcher3 = compile4.matcher(str);
        Matcher matcher4 = compile2.matcher(str);
        String str2 = "setDataToUI: checkKrStringRealString = " + str;
        // The log runs before each find, so each line shows the full string or the previous match;
        // the loop ends at the first failed find.
        while (true) {
            Log.d("TAG", str2);
            if (!matcher4.find()) {
                break;
            }
            sb.append(matcher4.group(1) + ", ");
            str2 = "setDataToUI: checkKrStringStrrrFirst = " + matcher4.group(1);
        }

        // (.*?) is lazy and each match consumes its closing marker, so "||a||b||c||" yields a and
        // c, while b sits between two used markers. "." skips line breaks, so a span across lines
        // is not found.
        while (matcher2.find()) {
            sb.append(matcher2.group(1) + ", ");
            Log.d("TAG", "setDataToUI: checkKrStringStrrrSecond = " + matcher2.group(1));
        }
        while (matcher3.find()) {
            sb.append(matcher3.group(1) + ", ");
            Log.d("TAG", "setDataToUI: checkKrStringStrrrSecond = " + matcher3.group(1));
        }

        // Passes only when a comma exists with a character after it. Example: "a, b, " has its
        // last comma at index 4 followed by a space, so only that comma goes, giving "a, b ". An
        // empty builder gives index -1, getOrNull returns null and nothing changes.
        if (kotlin.text.StringsKt.getOrNull(sb, sb.lastIndexOf(",")) != null && kotlin.text.StringsKt.getOrNull(sb, sb.lastIndexOf(",") + 1) != null) {
            int lastIndexOf = sb.lastIndexOf(",");
            int lastIndexOf2 = sb.lastIndexOf(",") + 1;
            sb.replace(lastIndexOf, lastIndexOf2, "");
            Log.d("TAG", "regex: lastIndexOrlast = " + lastIndexOf2 + " --> " + lastIndexOf);
        }
        // With no spans found, the label shows only the shlok string and a space.
        itemReadBinding.tvDuration.setText(context.getString(R.string.shlok) + " " + ((Object) sb));
    }
}
