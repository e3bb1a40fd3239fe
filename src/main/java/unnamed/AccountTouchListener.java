/*
 * Touch listener for the account screen: each touch calls hide() on the activity's menuBar through
 * the owning layout.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.ManageAccountActivity;

final class AccountTouchListener
		implements View.OnTouchListener
{
	private ManageAccountLayout owner;
	
	AccountTouchListener(ManageAccountLayout paramManageAccountLayout,
			ManageAccountActivity paramManageAccountActivity) {
		this.owner = paramManageAccountLayout;
	}
	
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	{
		this.owner.activity.menuBar.hide();
		// False keeps the event unconsumed, so the view's own touch handling still runs.
		return false;
	}
}
