/*
 * On the positive button, clears the activity's errorShown flag and then runs the owner's host
 * again on a new thread, which starts the load over.
 */
package unnamed;

import android.content.DialogInterface;

/** Retry of the action page's error dialog: loads the page again. */
class ErrorDialogPositiveListener implements DialogInterface.OnClickListener
{
	private ErrorDialogRunnable owner;

	ErrorDialogPositiveListener(ErrorDialogRunnable owner)
	{
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which)
	{
		owner.host.activity.errorShown = false;
		new Thread(owner.host).start();
	}
}
