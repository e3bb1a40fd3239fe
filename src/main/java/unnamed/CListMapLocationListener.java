/*
 * Receives fixes from the location client, copies them into the activity's location data,
 * refreshes the overlay and animates the map to the fix; POI callbacks are ignored.
 */
package unnamed;

import cn.ralrotra.client1643090.CListMapActivity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class CListMapLocationListener implements BDLocationListener {
	private CListMapActivity activity;

	public CListMapLocationListener(CListMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceiveLocation(BDLocation location) {
		// A null fix is dropped and leaves the previous location data in place.
		if (location != null) {
			activity.locationData.latitude = location.getLatitude();
			activity.locationData.longitude = location.getLongitude();
			activity.locationData.accuracy = location.getRadius();
			activity.locationData.direction = location.getDerect();
			activity.locationOverlay.setData(activity.locationData);
			CListMapActivity.mapView.refresh();
			// Coordinates are scaled to microdegrees, latitude first; for example, a latitude of
			// 40.5 becomes 40500000.
			CListMapActivity.getMapController(activity).animateTo(
					new GeoPoint((int) (activity.locationData.latitude * 1E06),
							(int) (activity.locationData.longitude * 1E06)),
					CListMapActivity.getHandler(activity).obtainMessage(1));
		}
	}

	@Override
	public final void onReceivePoi(BDLocation location) {}
}
