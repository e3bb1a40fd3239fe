package unnamed;

import android.app.AlertDialog;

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
		// Shows the exception message with retry and exit choices; if the dialog cannot be shown,
		// the stack trace is only printed.
		try
		{(new AlertDialog.Builder(loader.activity))
		.setIcon(0x7f02006f)
		.setTitle(0x7f070023)
		.setMessage(exception.getMessage())
		.setPositiveButton(0x7f070022, new RetryClickListener(this))
		.setNegativeButton(0x7f070024, new ErrorExitListener(this)).show();
		}
		catch(Exception exception1)
		{
			exception1.printStackTrace();
		}
	}

}
