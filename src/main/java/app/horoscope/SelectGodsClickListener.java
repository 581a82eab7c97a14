/*
 * When online, opens SelectGodsActivity through the fragment's godSelectLauncher without
 * animation. It passes a god list under "arraylistOfGods": cachedMandirs when mandirDataState is
 * 1, otherwise the static godsList if it is set, otherwise no extra at all. Offline it shows the
 * no-internet dialog instead.
 */
package app.horoscope;

import android.content.Intent;
import android.view.View;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.java.activity.SelectGodsActivity;

public final class SelectGodsClickListener implements View.OnClickListener {
    public final MandirFragment fragment;

    public SelectGodsClickListener(MandirFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isNetworkConnected()) {
            // The intent uses the app-wide context from AppClass rather than the fragment's.
            Intent intent = new Intent(AppClass.appContext, SelectGodsActivity.class);
            if (fragment.mandirDataState == 1) {
                intent.putExtra("arraylistOfGods", fragment.cachedMandirs);
            } else if (MandirFragment.godsList != null) {
                intent.putExtra("arraylistOfGods", MandirFragment.godsList);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            fragment.godSelectLauncher.launch(intent);
        } else {
            fragment.showNoInternetDialog(fragment.getResources().getString(R.string.noInternetText));
        }
    }
}
