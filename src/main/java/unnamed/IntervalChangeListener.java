/*
 * Handles a change to the check-interval list preference. It shows the matching entry as the
 * summary and saves the raw value under "interval". When logo_name is "http" it then restarts
 * CheckNewService.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.ralrotra.client1643090.CheckNewService;
import cn.ralrotra.client1643090.LocalSettingsActivity;
import cn.ralrotra.client1643090.R;

public final class IntervalChangeListener implements Preference.OnPreferenceChangeListener {

    private LocalSettingsActivity activity;

    private ListPreference preference;

    public IntervalChangeListener(LocalSettingsActivity activity, ListPreference preference) {
        this.activity = activity;
        this.preference = preference;
    }

    public final boolean onPreferenceChange(Preference preference, Object o) {
        // find the entry whose value matches the selected one
        int i;
        // Only the first three slots of intervalValues are searched. intervalEntries is read at
        // the same index, so both arrays must list the options in the same order. For example, if
        // o equals intervalValues[1], the summary becomes intervalEntries[1].
        for (i = 0; i < 3; i++) {
            if (activity.intervalValues[i].equals(o)) {
                break;
            }
        }
        this.preference.setSummary(activity.intervalEntries[i]);
        android.content.SharedPreferences.Editor editor = activity.getSharedPreferences("cn.ralrotra.client1643090_preferences", Context.MODE_PRIVATE).edit();
        editor.putString("interval", (String)o);
        editor.commit();
        // The stop and start come after the commit, so the service starts again once the new value
        // is stored. With "socket", nothing is restarted.
        if(activity.getString(R.string.logo_name).equals("http")) {
            activity.stopService(new Intent(activity, CheckNewService.class));
            activity.startService(new Intent(activity, CheckNewService.class));
        }
        return true;
    }
}
