/*
 * Back-button handler for the account management screen. It finishes the activity held by the
 * layout and does not keep the constructor's activity argument.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.ManageAccountActivity;

final class CloseAccountClickListener implements View.OnClickListener {
	private ManageAccountLayout layout;

	CloseAccountClickListener(ManageAccountLayout manageaccountlayout,
			ManageAccountActivity manageaccountactivity) {
		layout = manageaccountlayout;
	}

	@Override
	public final void onClick(View view) {
		layout.activity.finish();
	}
}
