/*
 * Closes the file confirm dialog; the row listener it is built with is not kept.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Cancel button of the file confirm dialog: the dialog closes and the list stays.
 */
final class CancelDialogListener implements DialogInterface.OnClickListener {
	CancelDialogListener(RowClickListener rowClick) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
