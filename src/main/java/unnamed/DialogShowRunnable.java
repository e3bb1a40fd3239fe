/*
 * Creates and shows a dialog from the given builder when run, so a builder prepared elsewhere can
 * be shown through a posted Runnable.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1643090.ContentShowActivity;

public final class DialogShowRunnable implements Runnable
{
	public DialogShowRunnable(ContentShowActivity contentshowactivity, AlertDialog.Builder builder)
	{
		dialogBuilder = builder;
	}

	public final void run()
	{
		dialogBuilder.create().show();
	}

	private AlertDialog.Builder dialogBuilder;
}
