/*
 * Back-button click handler for the grid screen; it closes the activity held by the layout, and
 * the activity argument is not stored.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.CListGridImgTxtActivity;

final class CListGridBackListener implements View.OnClickListener {
	private CListGridImgTxtView layout;

	CListGridBackListener(CListGridImgTxtView layout, CListGridImgTxtActivity activity) {
		this.layout = layout;
	}

	@Override
	public final void onClick(View view) {
		layout.activity.finish();
	}
}
