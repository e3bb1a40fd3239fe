/*
 * Moves the activity's loaded result into its cells, sets the title, and attaches or refreshes the
 * grid adapter. It then dismisses the progress dialog and clears loading.
 */
package unnamed;

import cn.ralrotra.client1643090.CListGridImgTxtActivity;
import cn.ralrotra.client1643090.ContentActivityGroup;

/** Shows the loaded page: the first page replaces the cells, a later one is added; the load ends. */
final class ImgTxtLoadSuccessRunnable implements Runnable {
	private ImgTxtLoadRunnable task;

	ImgTxtLoadSuccessRunnable(ImgTxtLoadRunnable task) {
		this.task = task;
	}

	public final void run() {
		CListGridImgTxtActivity activity = task.activity;
		// A page of 1 or less clears the cells first; page 3, for example, keeps the earlier cells
		// and appends to them.
		if (activity.result.paging.page <= 1) {
			activity.cells.clear();
		}
		activity.cells.addAll(activity.result.entries);
		(activity.innerMode ? ContentActivityGroup.titleText : activity.titleText).setText(activity.result.title);
		// The adapter is made on the first success; later results only notify it.
		if (activity.gridView.getAdapter() == null) {
			activity.gridView.setAdapter(new GridImgTxtAdapter(activity, activity));
		} else {
			((GridImgTxtAdapter) activity.gridView.getAdapter()).notifyDataSetChanged();
		}
		activity.progressDialog.dismiss();
		activity.loading = false;
	}
}
