/*
 * Menu-button click handler for the change-password screen that toggles the activity's menu bar;
 * the activity argument is not kept.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.ChangePasswordActivity;

final class ChangePasswordMenuClickListener implements View.OnClickListener {
	private ChangePasswordView layout;

	ChangePasswordMenuClickListener(ChangePasswordView layout, ChangePasswordActivity activity) {
		this.layout = layout;
	}

	@Override
	public final void onClick(View view) {
		layout.activity.menuBar.toggle();
	}
}
