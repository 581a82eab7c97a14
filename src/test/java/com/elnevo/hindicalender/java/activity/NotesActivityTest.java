package com.elnevo.hindicalender.java.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.horoscope.CounterSettings;
import app.horoscope.ExpenseFragment;
import session.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notes and expenses (home tile 8) for a logged-in user the stand-in knows. */
@RunWith(RobolectricTestRunner.class)
public class NotesActivityTest {

    @Before
    public void logIn() {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.editor.putString("token", TestHost.backend().issueToken("notes" + System.nanoTime() + "@example.com")).commit();
        session.markLoggedIn();
        CounterSettings.reloadState = 1;
        ExpenseFragment.reloadState = 1;
    }

    private static <T extends Fragment> T page(NotesActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static int rows(RecyclerView r) {
        return r.getAdapter() == null ? -1 : r.getAdapter().getItemCount();
    }

    @Test
    public void addedNoteIsListed() {
        NotesActivity notes = Robolectric.buildActivity(NotesActivity.class).setup().get();
        CounterSettings tab = page(notes, CounterSettings.class);
        TestHost.idleUntil(() -> rows(tab.notesRecycler) == 0);
        tab.getView().findViewById(R.id.linNote).performClick();
        Intent open = shadowOf(notes).getNextStartedActivity();
        assertEquals(SaveNotesActivity.class.getName(), open.getComponent().getClassName());

        SaveNotesActivity save = Robolectric.buildActivity(SaveNotesActivity.class, open).setup().get();
        ((EditText) save.binding.quoteProgress).setText("Buy flowers");
        assertEquals("11/500", save.binding.tvLoading.getText().toString());
        save.binding.tvQuote1.performClick();
        TestHost.idleUntil(save::isFinishing);

        NotesActivity again = Robolectric.buildActivity(NotesActivity.class).setup().get();
        CounterSettings list = page(again, CounterSettings.class);
        TestHost.idleUntil(() -> rows(list.notesRecycler) == 1);
    }

    @Test
    public void noteIsEditedThenDeleted() {
        SaveNotesActivity save = Robolectric.buildActivity(SaveNotesActivity.class).setup().get();
        ((EditText) save.binding.quoteProgress).setText("Old text");
        save.binding.tvQuote1.performClick();
        TestHost.idleUntil(save::isFinishing);
        NotesActivity notes = Robolectric.buildActivity(NotesActivity.class).setup().get();
        CounterSettings tab = page(notes, CounterSettings.class);
        TestHost.idleUntil(() -> rows(tab.notesRecycler) == 1 && tab.notesRecycler.findViewHolderForAdapterPosition(0) != null);

        tab.notesRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvEditNoteHeading).performClick();
        EditNotesActivity edit = Robolectric.buildActivity(EditNotesActivity.class, shadowOf(notes).getNextStartedActivity()).setup().get();
        assertEquals("Old text", edit.binding.etEditNotes.getText().toString());
        edit.binding.etEditNotes.setText("New text");
        edit.binding.tvDone.performClick();
        TestHost.idleUntil(edit::isFinishing);
        NotesActivity again = Robolectric.buildActivity(NotesActivity.class).setup().get();
        CounterSettings list = page(again, CounterSettings.class);
        TestHost.idleUntil(() -> rows(list.notesRecycler) == 1 && list.notesRecycler.findViewHolderForAdapterPosition(0) != null);
        android.view.View row = list.notesRecycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("New text", ((android.widget.TextView) row.findViewById(R.id.tvNotesHeading)).getText().toString());

        row.findViewById(R.id.ivDelete).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.idleUntil(() -> rows(list.notesRecycler) == 0);
        NotesActivity last = Robolectric.buildActivity(NotesActivity.class).setup().get();
        CounterSettings emptied = page(last, CounterSettings.class);
        TestHost.idleUntil(() -> rows(emptied.notesRecycler) == 0);
    }

    @Test
    public void emptyNoteIsNotSent() {
        SaveNotesActivity save = Robolectric.buildActivity(SaveNotesActivity.class).setup().get();
        save.binding.tvQuote1.performClick();
        assertEquals(save.getString(R.string.strings_plz_enter_note), ShadowToast.getTextOfLatestToast());
        // the back arrow with no text only closes the screen
        save.binding.tvQuote2.performClick();
        assertTrue(save.isFinishing());
    }

    @Test
    public void addedExpenseIsListedInItsMonth() {
        AddExpenseActivity add = Robolectric.buildActivity(AddExpenseActivity.class).setup().get();
        add.binding.etAmount.setText("250");
        add.binding.etDescription.setText("Sweets");
        add.binding.dateButton.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.idleUntil(add::isFinishing);

        NotesActivity notes = Robolectric.buildActivity(NotesActivity.class).setup().get();
        notes.binding.tabLayout.getTabAt(1).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ExpenseFragment tab = page(notes, ExpenseFragment.class);
        TestHost.idleUntil(() -> rows(tab.expenseRecycler) == 1);
        assertEquals("250", tab.expenses.get(0).getAmount());
        assertEquals("Sweets", tab.expenses.get(0).getDescription());
    }

    @Test
    public void expenseIsEditedThenDeletedAndMonthsTurn() {
        AddExpenseActivity add = Robolectric.buildActivity(AddExpenseActivity.class).setup().get();
        add.binding.etAmount.setText("100");
        add.binding.etDescription.setText("Milk");
        add.binding.dateButton.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.idleUntil(add::isFinishing);
        NotesActivity notes = Robolectric.buildActivity(NotesActivity.class).setup().get();
        notes.binding.tabLayout.getTabAt(1).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ExpenseFragment tab = page(notes, ExpenseFragment.class);
        TestHost.idleUntil(() -> rows(tab.expenseRecycler) == 1 && tab.expenseRecycler.findViewHolderForAdapterPosition(0) != null);
        String month = tab.monthLabel.getText().toString();

        tab.expenseRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvEditNoteHeading).performClick();
        EditExpenseActivity edit = Robolectric.buildActivity(EditExpenseActivity.class, shadowOf(notes).getNextStartedActivity()).setup().get();
        assertEquals("100", edit.binding.etEditAmount.getText().toString());
        edit.binding.etEditAmount.setText("120");
        edit.binding.tvDone.performClick();
        TestHost.idleUntil(edit::isFinishing);
        tab.getView().findViewById(R.id.ivNextMonth).performClick();
        TestHost.idleUntil(() -> !month.equals(tab.monthLabel.getText().toString()) && rows(tab.expenseRecycler) == 0);
        tab.getView().findViewById(R.id.ivPreviousMonth).performClick();
        TestHost.idleUntil(() -> month.equals(tab.monthLabel.getText().toString()) && rows(tab.expenseRecycler) == 1
                && tab.expenseRecycler.findViewHolderForAdapterPosition(0) != null);
        assertEquals("120", tab.expenses.get(0).getAmount());

        tab.expenseRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.idleUntil(() -> rows(tab.expenseRecycler) == 0);
        NotesActivity again = Robolectric.buildActivity(NotesActivity.class).setup().get();
        again.binding.tabLayout.getTabAt(1).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ExpenseFragment fresh = page(again, ExpenseFragment.class);
        TestHost.idleUntil(() -> rows(fresh.expenseRecycler) == 0);
    }

    @Test
    public void offlineShowsRetryPanelUntilOnline() {
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        NotesActivity notes = Robolectric.buildActivity(NotesActivity.class).setup().get();
        assertEquals(android.view.View.VISIBLE, notes.binding.linTryAgain.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        notes.binding.retryButton.performClick();
        assertEquals(android.view.View.GONE, notes.binding.linTryAgain.getVisibility());
        CounterSettings tab = page(notes, CounterSettings.class);
        TestHost.idleUntil(() -> rows(tab.notesRecycler) == 0);
    }
}
