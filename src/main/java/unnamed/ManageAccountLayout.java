/*
 * Builds the account management screen. It inflates its layout and sets up the activity's title
 * bar with a back button, a menu toggle and touch handlers that hide the menu bar. It then fills
 * the activity's list with four account options. The list view is kept on the activity itself, so
 * other code reaches it through the activity.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1643090.ManageAccountActivity;
import cn.ralrotra.client1643090.R;

public final class ManageAccountLayout extends RelativeLayout {
	final ManageAccountActivity activity;

	public ManageAccountLayout(ManageAccountActivity manageaccountactivity,
			Context context) {
		super(context);
		activity = manageaccountactivity;
		inflate(context, R.layout.manage_account, this);

		activity.initView();
		activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
		// This field is stored before the adapter and the item click listener are attached below,
		// and both of those steps go through it.
		activity.listView = (ListView) findViewById(R.id.account_list);
		activity.listView.setDividerHeight(1);
		activity.btn_left.setImageDrawable(getResources().getDrawable(
				R.drawable.ic_title_back));
		activity.btn_left.setOnClickListener(new CloseAccountClickListener(
				this, manageaccountactivity));
		activity.btn_menu.setOnClickListener(new AccountMenuClickListener(
				this, manageaccountactivity));
		activity.titlebar.setOnTouchListener(new AccountTouchListener(this,
				manageaccountactivity));
		setOnTouchListener(new AccountHideTouchListener(this,
				manageaccountactivity));
		activity.menuBar.setlistAdapter(manageaccountactivity, null);
		activity.titleText.setText(getResources().getString(R.string.manage_account));
		// Array order sets the position each row reports to the item click listener: 0 is change
		// username, 1 is change password, 2 is account login and 3 is user info. Inserting or
		// reordering entries shifts those positions.
		String as[] = new String[4];
		as[0] = manageaccountactivity.getString(R.string.change_username);
		as[1] = manageaccountactivity.getString(R.string.change_password);
		as[2] = manageaccountactivity.getString(R.string.account_login);
		as[3] = manageaccountactivity.getString(R.string.user_info);
		activity.listView.setAdapter(new ArrayAdapter(manageaccountactivity,
				android.R.layout.simple_list_item_1, as));
		activity.listView.setOnItemClickListener(new AccountItemClickListener(this,
				manageaccountactivity));
	}
}
