/*
 * Handles a choice from the person detail action sheet. It either opens the chosen action or
 * starts a reload of the page on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1643090.PersonDetailPageActivity;

public final class PersonDetailDialogListener implements
		DialogInterface.OnClickListener {
	private PersonDetailPageActivity activity;
	private ActionSheetData sheet;

	public PersonDetailDialogListener(
			PersonDetailPageActivity persondetailpageactivity,
			ActionSheetData actionsheetdata) {
		activity = persondetailpageactivity;
		sheet = actionsheetdata;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		// For example, with three actions, which values 0 to 2 open an action. A value of 3 starts
		// a reload only while sheet.loaded is false, and any larger value does nothing.
		if (which < sheet.actions.size()) {
			ActionHelper.open(activity,
					(ActionGroupItem) sheet.actions.get(which));
		} else {
			// the entry right after the actions reloads the page
			if (which == sheet.actions.size() && !sheet.loaded) {
				(new Thread(PersonDetailPageActivity.getLoadTask(activity)))
						.start();
			}
		}
	}
}
