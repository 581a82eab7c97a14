/*
 * Gives Gson the full generic type ArrayList<FestivalsModel> for JSON decoding.
 */
package app.calendar;

import com.elnevo.hindicalender.java.model.FestivalsModel;

import java.util.ArrayList;

public final class FestivalsListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<FestivalsModel>> {}
