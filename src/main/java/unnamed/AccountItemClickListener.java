/*
 * Maps a tap on a row of the account list to a screen and starts it from the activity held by the
 * owning layout.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client1643090.ChangePasswordActivity;
import cn.ralrotra.client1643090.ChangeUsernameActivity;
import cn.ralrotra.client1643090.LoginActivity;
import cn.ralrotra.client1643090.ManageAccountActivity;
import cn.ralrotra.client1643090.UserInfoActivity;

final class AccountItemClickListener
		implements AdapterView.OnItemClickListener
{
	private ManageAccountLayout owner;
	
	AccountItemClickListener(ManageAccountLayout paramManageAccountLayout,
			ManageAccountActivity paramManageAccountActivity) {
		this.owner = paramManageAccountLayout;
	}
	
	public final void onItemClick(AdapterView paramAdapterView,
			View paramView, int paramInt, long paramLong)
	{
		Intent localIntent = new Intent();
		// The position picks the target: row 0 opens ChangeUsernameActivity, 1
		// ChangePasswordActivity, 2 LoginActivity, 3 UserInfoActivity; the row id is not used.
		switch (paramInt)
		{
		default:
			break;
		case 0:
			localIntent.setClass(this.owner.activity,
					ChangeUsernameActivity.class);
			break;
		case 1:
			localIntent.setClass(this.owner.activity,
					ChangePasswordActivity.class);
			break;
		case 2:
			localIntent.setClass(this.owner.activity, LoginActivity.class);
			break;
		case 3:
			localIntent.setClass(this.owner.activity, UserInfoActivity.class);
		}
		
		// One activity is started per tap, using whichever class the switch set on the Intent.
		this.owner.activity.startActivity(localIntent);
	}
}
