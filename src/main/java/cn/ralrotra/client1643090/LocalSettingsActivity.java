/*
 * Loads the preference screen from XML and then handles five preferences in turn. Each gets a
 * first summary from its stored value and a listener that receives both the activity and the
 * preference. The interval summary is found by the stored value's position in the interval_values
 * and interval_entries arrays, which run in parallel; the listeners can reach them through the
 * public fields.
 */
package cn.ralrotra.client1643090;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

import java.util.Arrays;

import unnamed.BackgroundNotifyChangeListener;
import unnamed.EndTimeChangeListener;
import unnamed.IntervalChangeListener;
import unnamed.StartTimeChangeListener;
import unnamed.VibrateSettingListener;

/**
 * The device's own settings (res/xml/local_settings): background notification, check interval,
 * quiet hours, vibration. Each preference's listener stores the new value and its summary.
 */
public class LocalSettingsActivity extends PreferenceActivity {
	/**
	 * intervalEntries[i] is the label for intervalValues[i], so the two arrays must keep the same
	 * length and order.
	 */
	public String[] intervalEntries;
	public String[] intervalValues;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.local_settings);
		intervalEntries = getResources().getStringArray(R.array.interval_entries);
		intervalValues = getResources().getStringArray(R.array.interval_values);

		CheckBoxPreference bg = (CheckBoxPreference) findPreference("bgnotification");
		bg.setSummary(getString(bg.isChecked() ? R.string.bgnotify_yes : R.string.bgnotify_no));
		bg.setOnPreferenceChangeListener(new BackgroundNotifyChangeListener(this, bg));

		ListPreference interval = (ListPreference) findPreference("interval");
		// A stored value missing from intervalValues, or no value at all, gives index -1 and an
		// empty summary.
		int i = Arrays.asList(intervalValues).indexOf(interval.getValue());
		interval.setSummary(i < 0 ? "" : intervalEntries[i]);
		interval.setOnPreferenceChangeListener(new IntervalChangeListener(this, interval));

		ListPreference start = (ListPreference) findPreference("starttime");
		// The start and end summaries show the stored value followed by the clock string.
		start.setSummary(start.getValue() + getString(R.string.clock));
		start.setOnPreferenceChangeListener(new StartTimeChangeListener(this, start));

		ListPreference end = (ListPreference) findPreference("endtime");
		end.setSummary(end.getValue() + getString(R.string.clock));
		end.setOnPreferenceChangeListener(new EndTimeChangeListener(this, end));

		CheckBoxPreference vibrate = (CheckBoxPreference) findPreference("vibrate");
		vibrate.setSummary(getString(vibrate.isChecked() ? R.string.vibrate_summary_on : R.string.vibrate_summary_off));
		vibrate.setOnPreferenceChangeListener(new VibrateSettingListener(this, vibrate));
	}
}
