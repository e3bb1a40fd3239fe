/*
 * Submit handler for the change-username form. Each click starts a new thread running
 * ChangeUsernameTask, which reads the password and new name from the stored fields.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client1643090.ChangeUsernameActivity;

final class ChangeUsernameSubmitListener implements View.OnClickListener {
	final ChangeUsernameView layout;
	final EditText passwordText;
	final EditText newUsernameText;

	ChangeUsernameSubmitListener(ChangeUsernameView layout, ChangeUsernameActivity activity, EditText passwordText,
			EditText newUsernameText) {
		this.layout = layout;
		this.passwordText = passwordText;
		this.newUsernameText = newUsernameText;
	}

	@Override
	public final void onClick(View view) {
		new Thread(new ChangeUsernameTask(this)).start();
	}
}
