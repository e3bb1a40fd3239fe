/*
 * Menu-button click handler for the grid screen that toggles the activity's menu bar; the activity
 * argument is unused.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.CListGridImgTxtActivity;

final class CListGridMenuListener implements View.OnClickListener {
	private CListGridImgTxtView layout;

	CListGridMenuListener(CListGridImgTxtView layout, CListGridImgTxtActivity activity) {
		this.layout = layout;
	}

	@Override
	public final void onClick(View view) {
		layout.activity.menuBar.toggle();
	}
}
