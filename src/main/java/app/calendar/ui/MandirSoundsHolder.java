/*
 * A static, app-wide, mutable list of MandirSoundsModel entries that starts empty.
 */
package app.calendar.ui;

import com.elnevo.hindicalender.java.model.MandirSoundsModel;

import java.util.ArrayList;

public final class MandirSoundsHolder {
    public static ArrayList<MandirSoundsModel> mandirSounds = new ArrayList<>();
}
