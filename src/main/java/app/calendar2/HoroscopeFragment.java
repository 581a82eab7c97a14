/*
 * Shows a three-column grid of the twelve rashis, lets the user choose a date of birth, and opens
 * a detail screen for the rashi a stored date falls in. onCreateView wires the views, fills the
 * grid and installs two click handlers, and onResume re-reads the stored date of birth each time
 * the fragment returns. The date field opens HoroscopeDatePickerDialog with a DobDateSetListener
 * that receives this fragment. The show button reads the "month_date" preference, runs detectRashi
 * to set rashiId, and passes rashiId and dob to HoroscopeDetailActivity. That button is visible
 * only while SessionManager holds a non-empty date of birth.
 */
package app.calendar2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import session.SessionManager;
import app.ui.HoroScopeAdapter;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.HoroScopeDetailActivity;
import com.elnevo.hindicalender.java.model.HoroScopeModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HoroscopeFragment extends androidx.fragment.app.Fragment{
    public EditText datePicker;
    public Button showRashiButton;
    public SessionManager preferenceStore;
    public RecyclerView rashiList;
    public String dob,rashiName,rashiSymbol;
    public static final int NO_RASHI = 0;
    /**
     * In the shown code rashiId is written only by detectRashi and is sent as the "rashId" extra;
     * it keeps its last value whenever no range matches.
     */
    public int rashiId, selectedRashiId;

    /**
     * Takes a "MM-dd" string and tests it against twelve date ranges in turn, each in its own try
     * block. Every block runs, so when two ranges share a day the last match wins: "04-20" first
     * sets 1 and then 2. Parsing only month and day leaves the year at 1970, so compareTo orders
     * dates by month and day alone. With setLenient(false) an impossible date such as "02-30", or
     * "02-29" in 1970, throws ParseException in every block and leaves rashiId unchanged.
     */
    public void detectRashi(String date) {
        DateFormat df;
        Date userDate, start, end;
        try {
            df = new SimpleDateFormat("MM-dd");
            df.setLenient(false);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            df = new SimpleDateFormat("MM-dd");
            df.setLenient(false);
            // Bounds are inclusive at both ends because the test uses >= 0 and <= 0; a failed
            // parse is swallowed by the empty catch and only skips this block.
            start = df.parse("3-21");
            end = df.parse("4-20");
            userDate = df.parse(date);
            if (userDate.compareTo(start) >= 0 && userDate.compareTo(end) <= 0) {
                rashiId = 1;
            }
        } catch (Exception e) {
        }
        try {
            df = new SimpleDateFormat("MM-dd");
            df.setLenient(false);
            start = df.parse("4-20");
            end = df.parse("5-20");
            userDate = df.parse(date);
            if (userDate.compareTo(start) >= 0 && userDate.compareTo(end) <= 0) {
                rashiId = 2;
            }
        } catch (Exception e) {
        }
        try {
            df = new SimpleDateFormat("MM-dd");
            df.setLenient(false);
            start = df.parse("5-21");
            end = df.parse("6-21");
            userDate = df.parse(date);
            if (userDate.compareTo(start) >= 0 && userDate.compareTo(end) <= 0) {
                rashiId = 3;
            }
        } catch (Exception e) {
        }
        try {
            df = new SimpleDateFormat("MM-dd");
            df.setLenient(false);
            start = df.parse("6-22");
            end = df.parse("7-22");
            userDate = df.parse(date);
            if (userDate.compareTo(start) >= 0 && userDate.compareTo(end) <= 0) {
                rashiId = 5;
            }
        } catch (Exception e) {
        }
        try {
            df = new SimpleDateFormat("MM-dd");
            df.setLenient(false);
            start = df.parse("7-23");
            end = df.parse("8-22");
            userDate = df.parse(date);
            if (userDate.compareTo(start) >= 0 && userDate.compareTo(end) <= 0) {
                rashiId = 4;
            }
        } catch (Exception e) {
        }
        try {
            df = new SimpleDateFormat("MM-dd");
            df.setLenient(false);
            start = df.parse("8-23");
            end = df.parse("9-22");
            userDate = df.parse(date);
            if (userDate.compareTo(start) >= 0 && userDate.compareTo(end) <= 0) {
                rashiId = 6;
            }
        } catch (Exception e) {
        }
        try {
            df = new SimpleDateFormat("MM-dd");
            df.setLenient(false);
            start = df.parse("9-23");
            end = df.parse("10-23");
            userDate = df.parse(date);
            if (userDate.compareTo(start) >= 0 && userDate.compareTo(end) <= 0) {
                rashiId = 7;
            }
        } catch (Exception e) {
        }
        try {
            df = new SimpleDateFormat("MM-dd");
            df.setLenient(false);
            start = df.parse("10-24");
            end = df.parse("11-22");
            userDate = df.parse(date);
            if (userDate.compareTo(start) >= 0 && userDate.compareTo(end) <= 0) {
                rashiId = 8;
            }
        } catch (Exception e) {
        }
        try {
            df = new SimpleDateFormat("MM-dd");
            df.setLenient(false);
            start = df.parse("11-23");
            end = df.parse("12-21");
            userDate = df.parse(date);
            if (userDate.compareTo(start) >= 0 && userDate.compareTo(end) <= 0) {
                rashiId = 9;
            }
        } catch (Exception e) {
        }
        try {
            df = new SimpleDateFormat("MM-dd");
            df.setLenient(false);
            // Here start is later in the year than end, so no date can be both >= start and <=
            // end, and the test uses OR instead: "12-25" passes on start and "01-05" passes on
            // end.
            start = df.parse("12-22");
            end = df.parse("01-19");
            userDate = df.parse(date);
            // This range wraps around the end of the year
            if (userDate.compareTo(end) <= 0 || userDate.compareTo(start) >= 0) {
                rashiId = 10;
            }
        } catch (Exception e) {
        }
        try {
            df = new SimpleDateFormat("MM-dd");
            df.setLenient(false);
            start = df.parse("01-20");
            end = df.parse("02-18");
            userDate = df.parse(date);
            if (userDate.compareTo(start) >= 0 && userDate.compareTo(end) <= 0) {
                rashiId = 11;
            }
        } catch (Exception e) {
        }
        try {
            df = new SimpleDateFormat("MM-dd");
            df.setLenient(false);
            start = df.parse("02-19");
            end = df.parse("03-20");
            userDate = df.parse(date);
            if (userDate.compareTo(start) >= 0 && userDate.compareTo(end) <= 0) {
                rashiId = 12;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_horoscope, container, false );
        // All setup below runs only when isAdded() is true; onResume reads preferenceStore and
        // these views, so it relies on this block having run.
        if (isAdded()) {

            preferenceStore = new SessionManager(requireContext());
            datePicker=view.findViewById(R.id.et_datePicker);
            showRashiButton=view.findViewById(R.id.btn_showRashi);
            rashiList=view.findViewById(R.id.homeRecycler);
            TextView tvRashiRange = view.findViewById(R.id.tvRashiRange);

            new ProgressBar(requireContext());
            // getDob() must not return null, because equalsIgnoreCase is called on its result; an
            // empty string means no date of birth is stored.
            if(!(preferenceStore.getDob()).equalsIgnoreCase("")){
                datePicker.setText(preferenceStore.getDob());
                showRashiButton.setVisibility(View.VISIBLE);
            }else{
                showRashiButton.setVisibility(View.GONE);
            }
            // An empty adapter is attached first so the grid still has an adapter when
            // getActivity() is null and the full adapter below is skipped.
            HoroScopeAdapter emptyAdapter = new HoroScopeAdapter(getActivity(), new ArrayList<>());
            rashiList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            rashiList.setAdapter(emptyAdapter);
            rashiList.setNestedScrollingEnabled(false);

            // List order fixes grid positions, with the first entry at index 0 and the last at
            // index 11.
            ArrayList<HoroScopeModel> rashis = new ArrayList<>();
            rashis.add(new HoroScopeModel("मेष",R.drawable.aries));
            rashis.add(new HoroScopeModel("वृष",R.drawable.taurus));
            rashis.add(new HoroScopeModel("मिथुन",R.drawable.gemini));
            rashis.add(new HoroScopeModel("कर्क",R.drawable.cancer));
            rashis.add(new HoroScopeModel("सिंह",R.drawable.leo));
            rashis.add(new HoroScopeModel("कन्या",R.drawable.virgo));
            rashis.add(new HoroScopeModel("तुला",R.drawable.libra));
            rashis.add(new HoroScopeModel("वृश्चिक",R.drawable.scorpio));
            rashis.add(new HoroScopeModel("धनु",R.drawable.sagittarius));
            rashis.add(new HoroScopeModel("मकर",R.drawable.capricon));
            rashis.add(new HoroScopeModel("कुंभ",R.drawable.aquaries));
            rashis.add(new HoroScopeModel("मीन",R.drawable.pisces));



            if (getActivity() != null) {
                HoroScopeAdapter horoScopeAdapter = new HoroScopeAdapter(getActivity(), rashis);

                // The listener gets this fragment and the same list object that the adapter
                // displays.
                horoScopeAdapter.listener = new RashiClickListener(this,rashis);
                rashiList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                rashiList.setAdapter(horoScopeAdapter);
            }

            datePicker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog opens on today's date; Calendar.MONTH is zero-based, so January
                    // is passed as 0.
                    final Calendar c = Calendar.getInstance();
                    int mDay = c.get(Calendar.DAY_OF_MONTH);
                    int mMonth = c.get(Calendar.MONTH);
                    int mYear = c.get(Calendar.YEAR);
                    HoroscopeDatePickerDialog datePickerDialog = new HoroscopeDatePickerDialog(HoroscopeFragment.this, getActivity(),
                            new DobDateSetListener(HoroscopeFragment.this), mYear, mMonth, mDay);

                    datePickerDialog.show();

                }
            });


            showRashiButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // detectRashi runs only when "month_date" is non-empty; otherwise the activity
                    // starts with whatever rashiId already holds, 0 on a fresh fragment.
                    if(!preferenceStore.prefs.getString("month_date", "").equalsIgnoreCase("")){
                        String date = preferenceStore.prefs.getString("month_date", "");
                        detectRashi(date);
                    }
                    Intent intent = new Intent(getActivity(), HoroScopeDetailActivity.class);
                    intent.putExtra("rashId",rashiId);
                    intent.putExtra("dob",dob);
                    startActivity(intent);
                }
            });
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Repeats the onCreateView check so the date field and button match any date of birth
        // stored while the fragment was paused, without recreating the view.
        if(!(preferenceStore.getDob()).equalsIgnoreCase("")){
            datePicker.setText(preferenceStore.getDob());
            showRashiButton.setVisibility(View.VISIBLE);
        }else{
            showRashiButton.setVisibility(View.GONE);
        }

    }

}
