/*
 * Subclasses TypeCapture with the concrete type ArrayList<FestivalsModel> as its argument.
 */
package calendar.db;

import com.elnevo.hindicalender.java.model.FestivalsModel;

import java.util.ArrayList;

import app.typetoken.TypeCapture;

public final class FestivalListType extends TypeCapture<ArrayList<FestivalsModel>> {
}
