/*
 * Map overlay for CListMapActivity. The constructor keeps only the entries that have a position,
 * in list order, so a tap index maps to the same entry as the overlay item at that index. onTap
 * fills the activity's shared popup with the entry's title, points its click at the entry's
 * action, anchors it at the marker and shows it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client1643090.CListMapActivity;
import cn.ralrotra.client1643090.R;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;

import java.util.ArrayList;

/**
 * The markers of a map list, one per entry with a place (in list order, as
 * CListMapActivity.setItems makes them). Tapping one shows its title in the popup over it;
 * tapping the popup opens the entry's action.
 */
public class ContentItemOverlay extends ItemizedOverlay<OverlayItem> {
	private final CListMapActivity activity;
	private final MapView mapView;
	/**
	 * Same order and length as the overlay's items, which onTap relies on when it uses the tap
	 * index here.
	 */
	private final ArrayList<ContentListItem> placed = new ArrayList<ContentListItem>();

	public ContentItemOverlay(CListMapActivity activity, Drawable marker, ArrayList items, MapView mapView) {
		super(marker, mapView);
		this.activity = activity;
		this.mapView = mapView;
		for (Object item : items) {
			if (((ContentListItem) item).content.position != null) {
				placed.add((ContentListItem) item);
			}
		}
	}

	@Override
	protected boolean onTap(int index) {
		final ContentListItem item = placed.get(index);
		// The popup is one static view shared by all markers, so each tap replaces its text and
		// its click target.
		View popup = CListMapActivity.popupView;
		((TextView) popup.findViewById(R.id.map_popup_text)).setText(item.title);
		popup.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ActionHelper.open(activity, item.action);
			}
		});
		// Anchors the popup's bottom centre at the marker's point, so it sits above the marker.
		mapView.updateViewLayout(popup, new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT,
				MapView.LayoutParams.WRAP_CONTENT, getItem(index).getPoint(), MapView.LayoutParams.BOTTOM_CENTER));
		popup.setVisibility(View.VISIBLE);
		// Returning true marks the tap as handled.
		return true;
	}
}
