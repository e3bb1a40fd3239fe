/*
 * Click listener that forwards every click to toggle() on the menuBar of the activity reached
 * through the owning ManageAccountLayout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.ManageAccountActivity;

final class AccountMenuClickListener
		implements View.OnClickListener
{
	private ManageAccountLayout owner;
	
	AccountMenuClickListener(ManageAccountLayout paramManageAccountLayout,
			ManageAccountActivity paramManageAccountActivity) {
		this.owner = paramManageAccountLayout;
	}
	
	public final void onClick(View paramView)
	{
		this.owner.activity.menuBar.toggle();
	}
}
