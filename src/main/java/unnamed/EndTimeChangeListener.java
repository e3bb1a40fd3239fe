/*
 * Handles a change to the end-time list preference. The summary shows the chosen value followed by
 * the clock string, and the value is saved under "endtime" in the app's preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.ralrotra.client1643090.LocalSettingsActivity;
import cn.ralrotra.client1643090.R;

public final class EndTimeChangeListener implements Preference.OnPreferenceChangeListener {

    private LocalSettingsActivity activity;

    private ListPreference preference;

    public EndTimeChangeListener(LocalSettingsActivity activity, ListPreference preference) {
        this.activity = activity;
        this.preference = preference;
    }

    public final boolean onPreferenceChange(Preference preference, Object obj) {
        // The summary goes on the field, not on the parameter of the same name. With "22"
        // selected, the summary reads "22" plus the clock suffix.
        this.preference.setSummary((String) obj + activity.getString(R.string.clock));
        SharedPreferences.Editor editor = activity.getSharedPreferences("cn.ralrotra.client1643090_preferences", Context.MODE_PRIVATE).edit();
        editor.putString("endtime", ((String) (obj)));
        editor.commit();
        // Returning true lets the preference keep the new value too.
        return true;
    }
}
