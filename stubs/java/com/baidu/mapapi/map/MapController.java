package com.baidu.mapapi.map;

import android.os.Message;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/** Stand-in for the Baidu map SDK's MapController: moves and zooms its MapView (no animation). */
public class MapController {
	private final MapView mapView;
	boolean clickable;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void setCenter(GeoPoint center) {
		mapView.center = center;
		mapView.requestLayout();
	}

	public int setZoom(int zoom) {
		mapView.zoom = zoom;
		mapView.requestLayout();
		return zoom;
	}

	public void enableClick(boolean click) {
		clickable = click;
	}

	/** Moves the centre there at once and then sends the message, as the SDK does when its animation ends. */
	public void animateTo(GeoPoint point, Message message) {
		setCenter(point);
		if (message != null) {
			message.sendToTarget();
		}
	}
}
