/*
 * Runs on the handler after CListMapLoader succeeds. It configures the map controller, adds the
 * item marker overlay and attaches a hidden popup view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import cn.ralrotra.client1643090.CListMapActivity;
import cn.ralrotra.client1643090.R;

import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;

final class CListMapShowTask implements Runnable {
	private CListMapLoader loader;
	private GeoPoint center;

	CListMapShowTask(CListMapLoader loader, GeoPoint center) {
		this.loader = loader;
		this.center = center;
	}

	@Override
	public final void run() {
		// When the first item had no position, the centre is left as it was and only the zoom is
		// applied.
		if (center != null)
			CListMapActivity.getMapController(loader.activity).setCenter(center);
		CListMapActivity.getMapController(loader.activity).setZoom(14);
		CListMapActivity.getMapController(loader.activity).enableClick(true);
		CListMapActivity.mapView.setBuiltInZoomControls(true);
		Drawable drawable = loader.activity.getResources().getDrawable(R.drawable.ic_map_marker);
		// Bounds are set to the intrinsic size because a drawable with empty bounds draws nothing
		// as a marker.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		loader.activity.itemOverlay = new ContentItemOverlay(loader.activity, drawable,
				CListMapActivity.getItems(loader.activity), CListMapActivity.mapView);
		CListMapActivity.mapView.getOverlays().add(loader.activity.itemOverlay);
		// The centre item is added to the overlay after it is built from the loaded items.
		loader.activity.itemOverlay.addItem(loader.activity.centerItem);
		CListMapActivity.mapView.refresh();
		// The popup is inflated without a parent, attached to the map at its top-left, and kept
		// hidden until something shows it.
		CListMapActivity.popupView = loader.activity.getLayoutInflater().inflate(R.layout.map_popup, null);
		CListMapActivity.mapView.addView(CListMapActivity.popupView, new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT,
				MapView.LayoutParams.WRAP_CONTENT, null, MapView.LayoutParams.TOP_LEFT));
		CListMapActivity.popupView.setVisibility(View.GONE);
	}
}
