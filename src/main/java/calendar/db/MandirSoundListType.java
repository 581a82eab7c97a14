/*
 * Subclasses TypeCapture with the concrete type ArrayList<MandirSoundsModel> as its argument.
 */
package calendar.db;

import com.elnevo.hindicalender.java.model.MandirSoundsModel;

import java.util.ArrayList;

import app.typetoken.TypeCapture;

public final class MandirSoundListType extends TypeCapture<ArrayList<MandirSoundsModel>> {
}
