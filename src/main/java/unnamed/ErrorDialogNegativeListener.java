/*
 * Keeps the ErrorDialogRunnable that showed the dialog; on the negative button it finishes the
 * activity reached through that runnable's host.
 */
package unnamed;

import android.content.DialogInterface;

/** Close of the action page's error dialog: finishes the page. */
class ErrorDialogNegativeListener implements DialogInterface.OnClickListener
{
	private ErrorDialogRunnable owner;

	ErrorDialogNegativeListener(ErrorDialogRunnable owner)
	{
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which)
	{
		owner.host.activity.finish();
	}
}
