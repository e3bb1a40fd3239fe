/*
 * Change handler for the vibrate checkbox preference. It sets the checkbox summary to the on or
 * off string to match the new value. It returns true so that the preference accepts the change and
 * stores it.
 */
package unnamed;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.ralrotra.client1643090.LocalSettingsActivity;
import cn.ralrotra.client1643090.R;

public final class VibrateSettingListener implements Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity activity;
	private CheckBoxPreference preference;

	public VibrateSettingListener(LocalSettingsActivity activity,
			CheckBoxPreference preference) {
		this.activity = activity;
		this.preference = preference;
	}

	@Override
	public final boolean onPreferenceChange(Preference pref, Object value) {
		// The cast to Boolean holds because a CheckBoxPreference reports its new checked state as
		// a Boolean.
		preference
				.setSummary(((Boolean) value).booleanValue() ? activity
						.getString(R.string.vibrate_summary_on) : activity
						.getString(R.string.vibrate_summary_off));
		activity.getSharedPreferences("cn.ralrotra.client1643090_preferences",
				Context.MODE_PRIVATE).edit().putBoolean("vibrate", (Boolean) value);
		return true;
	}
}
