/*
 * Maps a dialog choice onto the detail activity. An index below the action count opens that
 * action, and the index just past the last one starts the load task again while complete is false.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1643090.CommodityDetailPageActivity;

public final class PickerDialogClickListener implements DialogInterface.OnClickListener {
	private CommodityDetailPageActivity activity;
	private DetailContent dialogData;

	public PickerDialogClickListener(final CommodityDetailPageActivity activity, final DetailContent content) {
		super();
		this.activity = activity;
		dialogData = content;
	}
	public void onClick(final DialogInterface dialogInterface, final int i) {
		// With 3 actions, indices 0 to 2 open an action, 3 reloads only when complete is false,
		// and any other index does nothing.
		if (i < dialogData.actions.size()) {
			ActionHelper.open(activity, (ActionGroupItem) dialogData.actions.get(i));
		} else if (i == dialogData.actions.size() && !dialogData.complete) {
			new Thread(CommodityDetailPageActivity.getLoadTask(activity)).start();
		}
	}
}
