/*
 * Handles two clicks, chosen by the action code. Action 0 opens SelectGodsActivity from a
 * BellAnimationFragment; every other code calls snooze(10) on a RingingActivity and dismisses its
 * dialog. target must be the type the action expects, or the cast fails.
 */
package app.calendar2;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.elnevo.hindicalender.java.activity.SelectGodsActivity;
import com.elnevo.hindicalender.kotlin.modules.reminder.activity.RingingActivity;

public final class SelectGodsClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public SelectGodsClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action){
            case 0: {
                ImageView image = BellAnimationFragment.godImage;
                BellAnimationFragment bellAnimationFragment = (BellAnimationFragment) this.target;
                Intent intent = new Intent(bellAnimationFragment.getActivity(), SelectGodsActivity.class);
                // The list sent depends on soundPoolId. When it is 1, the fragment's mandirItems
                // is sent; otherwise the static mandirList is sent if it exists. With neither, the
                // activity starts without the extra.
                if (bellAnimationFragment.soundPoolId == 1) {
                    Log.d("a","selectzzzz if: "+bellAnimationFragment.mandirItems.toString());
                    intent.putExtra("arraylistOfGods", bellAnimationFragment.mandirItems);
                } else if (BellAnimationFragment.mandirList == null) {
                    Log.d("a","selectzzzz elseNull: ");
                } else {
                    Log.d("a","selectzzzz else: "+BellAnimationFragment.mandirList.toString());
                    intent.putExtra("arraylistOfGods", BellAnimationFragment.mandirList);
                }
                // Launched through resultLauncher, so the activity's result returns to the
                // fragment's registered callback.
                bellAnimationFragment.resultLauncher.launch(intent);
                return;
            }
            default: {
                RingingActivity activity = (RingingActivity) this.target;
                activity.snooze(10);
                Dialog dialog = activity.dialog;
                dialog.dismiss();
                return;
            }
        }



    }
}
