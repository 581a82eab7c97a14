package app.calendar;

import com.elnevo.hindicalender.java.model.FestivalsModel;

import java.util.ArrayList;

/**
 * A named subclass keeps ArrayList<FestivalsModel> in its generic superclass signature, which can
 * be read at runtime.
 */
public final class FestivalsListTypeToken extends xa.a_2<ArrayList<FestivalsModel>> {}
