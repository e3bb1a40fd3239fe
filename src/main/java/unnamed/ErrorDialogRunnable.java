/*
 * Shows a dialog with the stored exception's message and with retry and close buttons, whose
 * listeners get this runnable so they can reach the host.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1643090.R;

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
		try
		{
			new AlertDialog.Builder(host.activity).setIcon(R.drawable.icon)
					.setTitle(R.string.dialog_title)
					.setMessage(error.getMessage())
					.setPositiveButton(R.string.retry, new ErrorDialogPositiveListener(this))
					.setNegativeButton(R.string.dialog_close, new ErrorDialogNegativeListener(this))
					.show();
			// The flag is set only after show returns; if building or showing the dialog throws,
			// the exception is swallowed and the flag keeps its old value.
			host.activity.errorShown = true;
		}
		catch (Exception ex)
		{
			// do nothing.
		}
	}

}
