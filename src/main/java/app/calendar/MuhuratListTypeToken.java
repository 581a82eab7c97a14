/*
 * Gives Gson the generic type ArrayList<MuhuratModel>, which getMuhurat uses when decoding.
 */
package app.calendar;

import com.elnevo.hindicalender.java.model.MuhuratModel;

import java.util.ArrayList;

public final class MuhuratListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<MuhuratModel>> {}
