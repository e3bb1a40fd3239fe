package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's MyLocationOverlay. It keeps the user's place and whether the
 * compass is on; MapView.refresh() shows the place as a child view.
 */
public class MyLocationOverlay extends Overlay {
	LocationData data;
	boolean compass;

	public MyLocationOverlay(MapView mapView) {
	}

	public void setData(LocationData data) {
		this.data = data;
	}

	public void enableCompass() {
		// Only sets the flag; no compass is drawn, unlike the SDK.
		compass = true;
	}

	public void disableCompass() {
		compass = false;
	}
}
