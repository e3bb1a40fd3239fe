/*
 * Opens the phone dialer with the current map card's phone number; MapCardUpdater attaches it to
 * the phone row.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.ralrotra.client1643090.MapCardActivity;

final class DialClickListener implements View.OnClickListener
{
	private MapCardUpdater updater;
	
	DialClickListener(MapCardUpdater updater)
	{
		this.updater = updater;
	}
	
	public final void onClick(View paramView)
	{
		// ACTION_DIAL with a tel: URI only fills in the number; the user still places the call.
		Uri localUri = Uri.parse("tel:"
				+ MapCardActivity.getCard(this.updater.activity).phone);
		Intent localIntent = new Intent(Intent.ACTION_DIAL, localUri);
		this.updater.activity.startActivity(localIntent);
	}
}
