package app.horoscope;

import android.content.DialogInterface;

/**
 * An empty implementation of the click listener to dismiss the dialog without any action.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public NoOpClickListener() {}

    /**
     * Does nothing when clicked, so no action follows from this button.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {}
}
