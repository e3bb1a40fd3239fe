/*
 * Touch listener for the account screen that calls hide() on the owning activity's menuBar
 * whenever a touch reaches the view it is attached to.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.ManageAccountActivity;

final class AccountHideTouchListener
		implements View.OnTouchListener
{
	private ManageAccountLayout owner;
	
	AccountHideTouchListener(ManageAccountLayout paramManageAccountLayout,
			ManageAccountActivity paramManageAccountActivity) {
		this.owner = paramManageAccountLayout;
	}
	
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	{
		this.owner.activity.menuBar.hide();
		// Returning false leaves the event unconsumed, so the touched view still handles it.
		return false;
	}
}
