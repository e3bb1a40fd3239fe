package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's BMapManager, which has Baidu's servers check the app's map key.
 * That licence check can't be had here: this stand-in always refuses the key, reporting
 * onGetPermissionState(300) as the SDK does for a bad key.
 */
public class BMapManager {
	public static final int E_PERMISSIONCHECK_KEY_ERROR = 300;

	public BMapManager(Context context) {
	}

	public boolean init(String key, MKGeneralListener listener) {
		listener.onGetPermissionState(E_PERMISSIONCHECK_KEY_ERROR);
		return false;
	}
}
