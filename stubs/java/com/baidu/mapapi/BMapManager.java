package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's BMapManager, which checks the app's map key with Baidu's
 * servers. Here the key is checked against the setting baidu.map.key (any non-empty key when it
 * is not set); a bad key is reported through onGetPermissionState(300), as the SDK does.
 */
public class BMapManager {
	public static final int E_PERMISSIONCHECK_KEY_ERROR = 300;

	public BMapManager(Context context) {
	}

	public boolean init(String key, MKGeneralListener listener) {
		String valid = System.getProperty("baidu.map.key");
		if (key == null || key.length() == 0 || (valid != null && !valid.equals(key))) {
			listener.onGetPermissionState(E_PERMISSIONCHECK_KEY_ERROR);
		}
		return true;
	}
}
