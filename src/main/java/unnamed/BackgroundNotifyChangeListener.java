/*
 * Turns the background-notification checkbox into action. On each change it starts or stops a
 * background service, updates the checkbox summary and stores the new flag. The logo_name string
 * resource picks the service: "http" selects CheckNewService and "socket" selects TuisongService.
 * Any other value touches no service but still saves the flag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.ralrotra.client1643090.CheckNewService;
import cn.ralrotra.client1643090.LocalSettingsActivity;
import cn.ralrotra.client1643090.R;
import cn.ralrotra.push.TuisongService;

public final class BackgroundNotifyChangeListener implements Preference.OnPreferenceChangeListener {

    private LocalSettingsActivity activity;

    private CheckBoxPreference checkBoxPreference;

    public BackgroundNotifyChangeListener(LocalSettingsActivity activity, CheckBoxPreference checkBoxPreference) {
        this.activity = activity;
        this.checkBoxPreference = checkBoxPreference;
    }

    /**
     * Returning true lets the preference framework also keep the new checked state. The value is
     * cast to Boolean, which is what a CheckBoxPreference supplies.
     */
    public final boolean onPreferenceChange(Preference preference, Object o) {
        // Writes to the named preferences file under the "bgnotification" key, so other readers of
        // that file see the same flag.
        SharedPreferences.Editor editor = activity.getSharedPreferences("cn.ralrotra.client1643090_preferences", Context.MODE_PRIVATE).edit();
        if ((Boolean)o) {
            if(activity.getString(R.string.logo_name).equals("http")) activity.startService(new Intent(activity, CheckNewService.class));
            if(activity.getString(R.string.logo_name).equals("socket")) activity.startService(new Intent(activity, TuisongService.class));
            checkBoxPreference.setSummary(activity.getString(R.string.bgnotify_yes));
            editor.putBoolean("bgnotification", true);
            // commit writes synchronously, so the flag is on disk before the method returns.
            editor.commit();
        } else {
            if(activity.getString(R.string.logo_name).equals("http")) activity.stopService(new Intent(activity, CheckNewService.class));
            if(activity.getString(R.string.logo_name).equals("socket")) activity.stopService(new Intent(activity, TuisongService.class));
            checkBoxPreference.setSummary(activity.getString(R.string.bgnotify_no));
            editor.putBoolean("bgnotification", false);
            editor.commit();
        }
        return true;
    }
}
