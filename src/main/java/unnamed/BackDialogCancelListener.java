/*
 * Handles the cancel button of the exit dialog owned by a BackOrExitClickListener, reaching the
 * activity through that owner.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** Cancel of the exit dialog: RESULT_CANCELED (0); the dialog closes and the screen stays. */
final class BackDialogCancelListener implements DialogInterface.OnClickListener
{
	private BackOrExitClickListener owner;

	BackDialogCancelListener(BackOrExitClickListener owner)
	{
		this.owner = owner;
	}

	public final void onClick(DialogInterface dialog, int which)
	{
		// Because the result is set here, a caller that started this screen for a result reads
		// RESULT_CANCELED when the screen ends later, unless another result is set first.
		owner.activity.setResult(Activity.RESULT_CANCELED);
	}
}
