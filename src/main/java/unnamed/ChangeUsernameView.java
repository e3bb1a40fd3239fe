package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1643090.ChangeUsernameActivity;

public final class ChangeUsernameView extends RelativeLayout {
	final ChangeUsernameActivity activity;

	public ChangeUsernameView(ChangeUsernameActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, 2130903052, this);
		activity.initView();
		activity.leftLayout.setVisibility(0);
		activity.titlebar.setVisibility(0);
		activity.btn_left.setImageDrawable(getResources().getDrawable(2130837562));
		activity.btn_left.setOnClickListener(new ChangeUsernameBackListener(this, activity));
		activity.btn_menu.setOnClickListener(new ChangeUsernameMenuListener(this, activity));
		activity.titlebar.setOnTouchListener(new ChangeUsernameTitleTouchListener(this, activity));
		setOnTouchListener(new ChangeUsernameViewTouchListener(this, activity));
		activity.menuBar.setlistAdapter(activity, null);
		activity.titleText.setText(getResources().getString(2131165328));
		EditText passwordText = (EditText) findViewById(2131296308);
		EditText newUsernameText = (EditText) findViewById(2131296309);
		((TextView) findViewById(2131296311))
				.setOnClickListener(new ChangeUsernameSubmitListener(this, activity, passwordText, newUsernameText));
	}
}
