package com.baidu.location;

/** Stand-in for the Baidu location SDK's BDLocation: a found place, its radius and direction. */
public class BDLocation {
	double latitude;
	double longitude;
	float radius;
	float direction;

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public float getRadius() {
		return radius;
	}

	public float getDerect() {
		return direction;
	}
}
