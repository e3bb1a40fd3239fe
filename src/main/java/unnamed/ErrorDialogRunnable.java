package unnamed;

import android.app.AlertDialog;

final class ErrorDialogRunnable implements Runnable
{
	final ActionPageState host;
	private Exception error;

	ErrorDialogRunnable(ActionPageState host, Exception e)
	{
		this.host = host;
		error = e;
	}

	@Override
	public final void run()
	{
		// Any failure while showing the dialog is swallowed. errorShown is set only after show()
		// returns.
		try
		{
			new AlertDialog.Builder(host.activity).setIcon(2130837615)
					.setTitle(2131165219)
					.setMessage(error.getMessage())
					.setPositiveButton(2131165218, new ErrorDialogPositiveListener(this))
					.setNegativeButton(2131165220, new ErrorDialogNegativeListener(this))
					.show();
			host.activity.errorShown = true;
		}
		catch (Exception ex)
		{
			// do nothing.
		}
	}

}
