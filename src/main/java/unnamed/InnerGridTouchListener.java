/*
 * Touch handler for the grid in inner mode that hides ContentActivityGroup's static menu bar and
 * returns false, so the grid still scrolls.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.CListGridImgTxtActivity;
import cn.ralrotra.client1643090.ContentActivityGroup;

final class InnerGridTouchListener implements View.OnTouchListener {
	InnerGridTouchListener(CListGridImgTxtView layout, CListGridImgTxtActivity activity) {}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		ContentActivityGroup.menuBar.hide();
		return false;
	}
}
