/*
 * Inflates the change-password layout into itself and wires the owning activity's title bar to it.
 * Back closes the screen; the menu button, the title bar and the view each get their own listener;
 * the submit control gets both password fields. The steps after inflate rely on the title bar
 * fields that the activity's initView sets up.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1643090.ChangePasswordActivity;
import cn.ralrotra.client1643090.R;

public final class ChangePasswordView extends RelativeLayout {
	final ChangePasswordActivity activity;

	public ChangePasswordView(ChangePasswordActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, R.layout.change_password, this);
		// Runs after inflate and before any title bar field is used, because the lines below use
		// leftLayout, titlebar and the buttons.
		activity.initView();
		activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
		activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.ic_title_back));
		activity.btn_left.setOnClickListener(new CloseScreenClickListener(activity));
		activity.btn_menu.setOnClickListener(new ChangePasswordMenuClickListener(this, activity));
		activity.titlebar.setOnTouchListener(new ChangePasswordTitleTouchListener(this, activity));
		setOnTouchListener(new ChangePasswordViewTouchListener(this, activity));
		activity.titleText.setText(getResources().getString(R.string.change_password));
		// Both fields are looked up in this view after inflation; a layout without these ids would
		// give null here.
		EditText oldPasswordText = (EditText) findViewById(R.id.change_password_old);
		EditText newPasswordText = (EditText) findViewById(R.id.change_password_new);
		((TextView) findViewById(R.id.change_password_submit))
				.setOnClickListener(new ChangePasswordSubmitListener(this, activity, oldPasswordText, newPasswordText));
	}
}
