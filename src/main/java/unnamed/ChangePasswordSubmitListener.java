/*
 * Submit handler for the change-password form. It keeps the two input fields and, on each click,
 * starts a new thread running ChangePasswordTask, which reads the fields itself.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client1643090.ChangePasswordActivity;

final class ChangePasswordSubmitListener implements View.OnClickListener {
	final ChangePasswordView layout;
	final EditText oldPasswordText;
	final EditText newPasswordText;

	ChangePasswordSubmitListener(ChangePasswordView layout, ChangePasswordActivity activity, EditText oldPasswordText,
			EditText newPasswordText) {
		this.layout = layout;
		this.oldPasswordText = oldPasswordText;
		this.newPasswordText = newPasswordText;
	}

	@Override
	public final void onClick(View view) {
		new Thread(new ChangePasswordTask(this)).start();
	}
}
