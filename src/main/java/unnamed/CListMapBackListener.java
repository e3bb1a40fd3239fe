/*
 * Back-button click handler for the map screen that finishes the given activity, whatever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.CListMapActivity;

public final class CListMapBackListener implements View.OnClickListener {
	private CListMapActivity activity;

	public CListMapBackListener(CListMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
