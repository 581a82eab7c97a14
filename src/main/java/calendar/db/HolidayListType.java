/*
 * Subclasses TypeCapture with the concrete type ArrayList<HolidaysModel> as its argument.
 */
package calendar.db;

import com.elnevo.hindicalender.java.model.HolidaysModel;

import java.util.ArrayList;

import app.typetoken.TypeCapture;

public final class HolidayListType extends TypeCapture<ArrayList<HolidaysModel>> {
}
