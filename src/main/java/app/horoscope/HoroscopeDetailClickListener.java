/*
 * Opens HoroScopeDetailActivity from a HoroscopeFragment, passing the fragment's zodiac index and
 * sign name as the rashId and dob extras.
 */
package app.horoscope;

import android.content.Intent;
import android.view.View;

import com.elnevo.hindicalender.java.activity.HoroScopeDetailActivity;

public final class HoroscopeDetailClickListener implements View.OnClickListener {
    public final HoroscopeFragment owner;

    public HoroscopeDetailClickListener(HoroscopeFragment outer) {
        this.owner = outer;
    }

    @Override
    public final void onClick(View v) {
        // When a non-empty month_date is saved in preferences, findZodiacIndex runs on it before
        // the extras are read, so any fields it updates reach the new activity.
        if (!this.owner.sessionManager.preferences.getString("month_date", "").equalsIgnoreCase("")) {

            String storedDob = this.owner.sessionManager.preferences.getString("month_date", "");
            this.owner.findZodiacIndex(storedDob);
        }
        Intent intent = new Intent(this.owner.getActivity(), HoroScopeDetailActivity.class);
        intent.putExtra("rashId",this.owner.zodiacIndex);
        intent.putExtra("dob",this.owner.selectedSignName);
        this.owner.startActivity(intent);
    }
}
