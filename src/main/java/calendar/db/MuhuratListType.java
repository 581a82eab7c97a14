/*
 * Its type field is the Gson target that getMuhuratByDate uses to rebuild stored muhurat lists.
 */
package calendar.db;

import com.elnevo.hindicalender.java.model.MuhuratModel;

import java.util.ArrayList;

import app.typetoken.TypeCapture;

public final class MuhuratListType extends TypeCapture<ArrayList<MuhuratModel>> {
}
