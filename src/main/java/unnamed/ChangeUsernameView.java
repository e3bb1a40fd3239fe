/*
 * Builds the change-username screen. It inflates the form, sets up the title bar with back and
 * menu buttons, and hides the menu bar on touches anywhere. It also hooks the submit text to a
 * listener that holds the two input fields.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1643090.ChangeUsernameActivity;
import cn.ralrotra.client1643090.R;

public final class ChangeUsernameView extends RelativeLayout {
	final ChangeUsernameActivity activity;

	public ChangeUsernameView(ChangeUsernameActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, R.layout.change_username, this);
		// initView runs before any of the title-bar fields and buttons below are used.
		activity.initView();
		activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
		activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.ic_title_back));
		activity.btn_left.setOnClickListener(new ChangeUsernameBackListener(this, activity));
		activity.btn_menu.setOnClickListener(new ChangeUsernameMenuListener(this, activity));
		activity.titlebar.setOnTouchListener(new ChangeUsernameTitleTouchListener(this, activity));
		setOnTouchListener(new ChangeUsernameViewTouchListener(this, activity));
		activity.menuBar.setlistAdapter(activity, null);
		activity.titleText.setText(getResources().getString(R.string.change_username));
		// The fields are looked up after inflation, and the listener reads their text only when
		// submit is clicked.
		EditText passwordText = (EditText) findViewById(R.id.change_username_password);
		EditText newUsernameText = (EditText) findViewById(R.id.change_username_new);
		((TextView) findViewById(R.id.change_username_submit))
				.setOnClickListener(new ChangeUsernameSubmitListener(this, activity, passwordText, newUsernameText));
	}
}
