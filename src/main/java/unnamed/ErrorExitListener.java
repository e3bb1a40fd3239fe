/*
 * Negative button handler of the load error dialog; it closes the activity, reached through the
 * error runnable and its loader.
 */
package unnamed;

import android.content.DialogInterface;

final class ErrorExitListener
	implements android.content.DialogInterface.OnClickListener
{
	private LoadErrorRunnable owner;
	
	ErrorExitListener(LoadErrorRunnable loaderrorrunnable) {
		owner = loaderrorrunnable;
	}

	public final void onClick(DialogInterface dialoginterface, int i)
	{
		owner.loader.activity.finish();
	}

}
