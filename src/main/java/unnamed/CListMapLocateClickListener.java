/*
 * Locate-button click handler that posts the locating toggle to the activity's handler instead of
 * running it inside the click callback.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.CListMapActivity;

public final class CListMapLocateClickListener implements View.OnClickListener {
	final CListMapActivity activity;

	public CListMapLocateClickListener(CListMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		CListMapActivity.getHandler(activity).post(new CListMapLocateToggle(this));
	}
}
