/*
 * Holds one static, mutable list of MandirSoundsModel entries shared across the whole app process.
 */
package app.calendar.handlers;

import com.elnevo.hindicalender.java.model.MandirSoundsModel;

import java.util.ArrayList;

public final class MandirSoundsCache {
    public static ArrayList<MandirSoundsModel> mandirSounds = new ArrayList<>();
}
