/*
 * Builds a new player fragment whose arguments are copied from static fields on
 * AlmerexPlayerFragment: the filtered list, chapter list, current chapter and total duration. It
 * then swaps that fragment into the shared player container with a back-stack entry.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elnevo.hindicalender.R;

import app.almerex.AlmerexPlayerFragment;

/**
 * Opens AlmerexPlayerFragment from a tap on the mini player. The view's context must be an
 * AppCompatActivity.
 */
public final class OpenGeetaPlayerListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        FragmentActivity context = (AppCompatActivity) view.getContext();
        Fragment fragment = new AlmerexPlayerFragment();

        Bundle bundle = new Bundle();
        AlmerexPlayerFragment.Companion companion = AlmerexPlayerFragment.Companion;

        // The values are read at tap time, so the arguments hold whatever the static fields
        // contain at that moment.
        bundle.putSerializable("filterAlmerexFromMainActivity", AlmerexPlayerFragment.filterAlmerexList);
        bundle.putSerializable("ChapterArrayList", AlmerexPlayerFragment.chapterList);
        bundle.putSerializable("CurrentChapter", AlmerexPlayerFragment.currentChapter);

        bundle.putString("TotalDuration", AlmerexPlayerFragment.totalDuration);
        fragment.setArguments(bundle);

        FragmentManager manager = context.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        // replace swaps out whatever fragment sits in storiesPlayerContainer, and the back-stack
        // entry lets Back restore it.
        transaction.replace(R.id.storiesPlayerContainer, fragment, "playerGeetaFragment");
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
