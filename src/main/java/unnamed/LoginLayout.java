/*
 * Builds the login screen. It inflates the login layout into itself and sets up the activity's
 * shared title bar with a back arrow, a menu toggle and touch listeners that hide the menu bar.
 * Tapping the submit text starts a login with the username and password fields.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1643090.LoginActivity;
import cn.ralrotra.client1643090.R;

public final class LoginLayout extends RelativeLayout {
	final LoginActivity activity;

	public LoginLayout(LoginActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, R.layout.login, this);

		this.activity.initView();
		this.activity.leftLayout.setVisibility(View.VISIBLE);
		this.activity.titlebar.setVisibility(View.VISIBLE);
		this.activity.btn_left.setImageDrawable(getResources().getDrawable(
				R.drawable.arrow_left_white));
		this.activity.btn_left
				.setOnClickListener(new LoginFinishClickListener(this, activity));
		this.activity.btn_menu
				.setOnClickListener(new LoginMenuClickListener(this, activity));
		this.activity.titlebar.setOnTouchListener(new TitlebarTouchListener(
				this, activity));
		setOnTouchListener(new ScreenTouchListener(this, activity));
		this.activity.menuBar.setlistAdapter(activity, null);

		this.activity.titleText.setText(getResources().getString(
				R.string.title_login));
		// The fields are looked up once here, after inflation. The submit listener reads their
		// text only when it is clicked, so it always sends what the user typed last.
		EditText username = (EditText) findViewById(R.id.login_username);
		EditText pw = (EditText) findViewById(R.id.login_password);
		((TextView) findViewById(R.id.tv_login_submit))
				.setOnClickListener(new LoginSubmitListener(this,
						activity, username, pw));
	}
}
