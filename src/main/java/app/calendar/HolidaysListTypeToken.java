/*
 * Gives Gson the full generic type ArrayList<HolidaysModel> for decoding JSON.
 */
package app.calendar;

import com.elnevo.hindicalender.java.model.HolidaysModel;

import java.util.ArrayList;

public final class HolidaysListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<HolidaysModel>> {}
