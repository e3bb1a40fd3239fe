/*
 * Shows the load error dialog with the exception's message, a retry button and a close button;
 * LoadHtmlRunnable posts it to the activity's handler when a load throws.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1643090.R;

final class LoadErrorRunnable
	implements Runnable
{
	private Exception exception;
	final LoadHtmlRunnable loader;
	LoadErrorRunnable(LoadHtmlRunnable loadhtmlrunnable, Exception exception1)
	{
		loader = loadhtmlrunnable;
		exception = exception1;
	}

	public final void run()
	{
		// Failures while building or showing the dialog are printed and swallowed, so no error
		// escapes run.
		try
		{(new AlertDialog.Builder(loader.activity))
		.setIcon(R.drawable.icon)
		.setTitle(R.string.dialog_title)
		.setMessage(exception.getMessage())
		.setPositiveButton(R.string.retry, new RetryClickListener(this))
		.setNegativeButton(R.string.dialog_close, new ErrorExitListener(this)).show();
		}
		catch(Exception exception1)
		{
			exception1.printStackTrace();
		}
	}

}
