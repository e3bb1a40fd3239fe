/*
 * Background loader for the map screen. It fetches the content list, stores its items on the
 * activity, derives a centre from the first item's position, and posts a show task to the handler.
 * Any exception, including an unparsable coordinate, is only printed, and then nothing is posted.
 */
package unnamed;

import cn.ralrotra.client1643090.CListMapActivity;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class CListMapLoader implements Runnable {
	final CListMapActivity activity;

	public CListMapLoader(CListMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			activity.listResult = ContentLoader.loadContentList(activity, activity.actionItem, 1, 0, false);
			if (activity.listResult.result.success) {
				CListMapActivity.setItems(activity, activity.listResult.items);
				// the map is centred on the first item, when it has a place
				GeoPoint point = null;
				if (CListMapActivity.getItems(activity).size() > 0
						&& ((ContentListItem) CListMapActivity.getItems(activity).get(0)).content.position != null) {
					// Degrees become integer microdegrees, so a longitude of "116.5" gives
					// 116500000; GeoPoint takes latitude first.
					int longitudeE6 = (int) (Double.parseDouble(
							((ContentListItem) CListMapActivity.getItems(activity).get(0)).content.position.longitude) * 1E06);
					int latitudeE6 = (int) (Double.parseDouble(
							((ContentListItem) CListMapActivity.getItems(activity).get(0)).content.position.latitude) * 1E06);
					point = new GeoPoint(latitudeE6, longitudeE6);
				}
				CListMapActivity.getHandler(activity).post(new CListMapShowTask(this, point));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
