/*
 * Positive-button handler of the file-selection dialog; it returns the chosen path to the caller
 * and closes the file list.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

final class ConfirmDialogListener
		implements DialogInterface.OnClickListener
{
	private RowClickListener rowClick;
	private String path;
	
	ConfirmDialogListener(RowClickListener paramRowClickListener, String paramString)
	{
		this.rowClick = paramRowClickListener;
		this.path = paramString;
	}
	
	public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		// The path travels as the Intent's action with RESULT_OK; setResult comes before finish so
		// the caller receives it.
		this.rowClick.adapter.activity.setResult(Activity.RESULT_OK, new Intent().setAction(this.path));
		this.rowClick.adapter.activity.finish();
	}
}
