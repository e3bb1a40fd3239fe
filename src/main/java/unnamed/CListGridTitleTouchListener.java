/*
 * Touch handler for the grid screen's title bar; it hides the menu bar and returns false, so the
 * touch is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.CListGridImgTxtActivity;

final class CListGridTitleTouchListener implements View.OnTouchListener {
	private CListGridImgTxtView layout;

	CListGridTitleTouchListener(CListGridImgTxtView layout, CListGridImgTxtActivity activity) {
		this.layout = layout;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		layout.activity.menuBar.hide();
		return false;
	}
}
