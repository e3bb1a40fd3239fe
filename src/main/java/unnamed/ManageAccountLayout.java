package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1643090.ManageAccountActivity;

public final class ManageAccountLayout extends RelativeLayout {
	final ManageAccountActivity activity;

	public ManageAccountLayout(ManageAccountActivity manageaccountactivity,
			Context context) {
		super(context);
		activity = manageaccountactivity;
		inflate(context, 2130903118, this);

		activity.initView();
		activity.leftLayout.setVisibility(0);
		activity.titlebar.setVisibility(0);
		activity.listView = (ListView) findViewById(2131296524);
		activity.listView.setDividerHeight(1);
		activity.btn_left.setImageDrawable(getResources().getDrawable(
				2130837562));
		activity.btn_left.setOnClickListener(new CloseAccountClickListener(
				this, manageaccountactivity));
		activity.btn_menu.setOnClickListener(new AccountMenuClickListener(
				this, manageaccountactivity));
		activity.titlebar.setOnTouchListener(new AccountTouchListener(this,
				manageaccountactivity));
		setOnTouchListener(new AccountHideTouchListener(this,
				manageaccountactivity));
		activity.menuBar.setlistAdapter(manageaccountactivity, null);
		activity.titleText.setText(getResources().getString(2131165268));
		String as[] = new String[4];
		as[0] = manageaccountactivity.getString(2131165328);
		as[1] = manageaccountactivity.getString(2131165243);
		as[2] = manageaccountactivity.getString(2131165330);
		as[3] = manageaccountactivity.getString(2131165331);
		activity.listView.setAdapter(new ArrayAdapter(manageaccountactivity,
				android.R.layout.simple_list_item_1, as));
		activity.listView.setOnItemClickListener(new AccountItemClickListener(this,
				manageaccountactivity));
	}
}
