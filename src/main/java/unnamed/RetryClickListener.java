/*
 * Retry button handler of the load error dialog: it shows the progress dialog again and starts the
 * activity's load runnable on a new thread, reaching the activity through the error runnable's
 * loader.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1643090.CommodityDetailPageActivity;

final class RetryClickListener
	implements android.content.DialogInterface.OnClickListener
{
	private LoadErrorRunnable owner;
	
	RetryClickListener(LoadErrorRunnable loaderrorrunnable) {
		owner = loaderrorrunnable;
	}

	public final void onClick(DialogInterface dialoginterface, int i)
	{
		CommodityDetailPageActivity.getProgressDialog(owner.loader.activity).show();
		(new Thread(CommodityDetailPageActivity.getLoadRunnable(owner.loader.activity))).start();
	}

}
