/*
 * An account screen whose only content is a ManageAccountLayout built around this activity.
 */
package cn.ralrotra.client1643090;

import android.os.Bundle;
import android.widget.ListView;

import unnamed.ManageAccountLayout;

public class ManageAccountActivity extends BaseActivity {
	/**
	 * Public and never assigned here, so code outside this class sets it.
	 */
	public ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new ManageAccountLayout(this, this));
	}
}
