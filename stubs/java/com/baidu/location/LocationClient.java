package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Stand-in for the Baidu location SDK's LocationClient (the SDK asks the device and Baidu's
 * servers). Once started, requestLocation() reports to the registered listeners, on the main
 * thread, the place the setting baidu.location gives as "latitude,longitude,radius,direction";
 * without that setting there is no fix and nothing is reported.
 */
public class LocationClient {
	private final ArrayList<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private LocationClientOption option;
	private boolean started;

	/**
	 * The context is ignored here, while the SDK's client uses it to reach the device's location
	 * service.
	 */
	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void start() {
		started = true;
	}

	public void stop() {
		started = false;
	}

	public boolean isStarted() {
		return started;
	}

	/** Returns 0 when a request is made, 1 when the client is not started, 2 without a listener. */
	public int requestLocation() {
		if (!started) {
			return 1;
		}
		if (listeners.isEmpty()) {
			return 2;
		}
		String setting = System.getProperty("baidu.location");
		if (setting != null) {
			String[] parts = setting.split(",");
			final BDLocation location = new BDLocation();
			location.latitude = Double.parseDouble(parts[0].trim());
			location.longitude = Double.parseDouble(parts[1].trim());
			location.radius = parts.length > 2 ? Float.parseFloat(parts[2].trim()) : 0;
			location.direction = parts.length > 3 ? Float.parseFloat(parts[3].trim()) : 0;
			handler.post(new Runnable() {
				public void run() {
					if (started) {
						for (BDLocationListener listener : listeners) {
							listener.onReceiveLocation(location);
						}
					}
				}
			});
		}
		return 0;
	}
}
