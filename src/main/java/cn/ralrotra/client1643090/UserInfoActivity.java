/*
 * A profile screen whose only content is a ProfileLayout built around this activity.
 */
package cn.ralrotra.client1643090;

import android.os.Bundle;

import unnamed.ProfileLayout;

public class UserInfoActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new ProfileLayout(this, this));
	}
}
