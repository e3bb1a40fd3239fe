package com.baidu.location;

/** Stand-in for the Baidu location SDK's BDLocationListener: receives the places LocationClient finds. */
public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);

	void onReceivePoi(BDLocation location);
}
