/*
 * String list adapter that disables entries containing ":False"; its dropdown gives row 0 a
 * different text color from the other rows and sets text alignment 4 on each row.
 */
package app.screens;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class DisabledItemAdapter extends ArrayAdapter<String> {
    /**
     * The same list passed to the superclass; isEnabled reads entries from it by position.
     */
    public final ArrayList<String> items;

    public DisabledItemAdapter(ArrayList<String> arrayList, Context context) {
        super(context, 17367049, arrayList);
        this.items = arrayList;
    }

    @Override
    public final boolean areAllItemsEnabled() {
        // False makes lists ask isEnabled for each position instead of treating every row as
        // selectable.
        return false;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View dropDownView = super.getDropDownView(position, convertView, parent);
        if (dropDownView instanceof TextView) {
            if (position == 0) {
                ((TextView) dropDownView).setTextColor(androidx.core.content.ContextCompat.getColor(parent.getContext(), 17170432));
            } else {
                ((TextView) dropDownView).setTextColor(androidx.core.content.ContextCompat.getColor(parent.getContext(), 17170444));
            }
            ((TextView) dropDownView).setTextAlignment(4);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dropDownView, "view");
        return dropDownView;
    }

    @Override
    public final boolean isEnabled(int position) {
        // The match is case-sensitive: "Visa:False" is disabled, "Visa:false" is enabled, and a
        // null entry becomes "null" and stays enabled.
        return !kotlin.text.StringsKt.contains(String.valueOf(this.items.get(position)), ":False", false);
    }
}
