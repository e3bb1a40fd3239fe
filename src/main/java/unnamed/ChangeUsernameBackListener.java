/*
 * Back-button click handler for the change-username screen that finishes the activity held by its
 * layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.ChangeUsernameActivity;

final class ChangeUsernameBackListener implements View.OnClickListener {
	private ChangeUsernameView layout;

	ChangeUsernameBackListener(ChangeUsernameView layout, ChangeUsernameActivity activity) {
		this.layout = layout;
	}

	@Override
	public final void onClick(View view) {
		layout.activity.finish();
	}
}
