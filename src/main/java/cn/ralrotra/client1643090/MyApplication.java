/*
 * Registers itself for activity lifecycle callbacks, so every created activity is tracked until it
 * is destroyed, and finishAll closes all of them. instance is set in onCreate, which runs before
 * any activity is created.
 */
package cn.ralrotra.client1643090;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;



/** The application: keeps the running screens so that the app can be left from any of them. */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
	public static MyApplication instance;
	/**
	 * Public flag that starts true; nothing in this class changes it.
	 */
	public boolean mapKeyValid = true;
	private final ArrayList<Activity> activities = new ArrayList<Activity>();

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		registerActivityLifecycleCallbacks(this);
	}

	/** Closes every running screen. */
	public void finishAll() {
		// Loops over a copy so a callback that removes an activity cannot upset the iteration.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
		// Cleared at once instead of waiting for each destroy callback.
		activities.clear();
	}

	public void onActivityCreated(Activity activity, Bundle state) {
		activities.add(activity);
	}

	public void onActivityDestroyed(Activity activity) {
		activities.remove(activity);
	}

	public void onActivityStarted(Activity activity) {
	}

	public void onActivityResumed(Activity activity) {
	}

	public void onActivityPaused(Activity activity) {
	}

	public void onActivityStopped(Activity activity) {
	}

	public void onActivitySaveInstanceState(Activity activity, Bundle state) {
	}
}
