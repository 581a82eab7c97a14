/*
 * Gives Gson the generic type ArrayList<MandirSoundsModel>, which getMandirSounds uses to decode
 * JSON.
 */
package app.calendar;

import com.elnevo.hindicalender.java.model.MandirSoundsModel;

import java.util.ArrayList;

public final class MandirSoundsListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<MandirSoundsModel>> {}
