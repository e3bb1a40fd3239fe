package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK's LocationData: the user's place as MyLocationOverlay shows it. */
public class LocationData {
	public double latitude;
	public double longitude;
	public float accuracy;
	public float direction;
}
