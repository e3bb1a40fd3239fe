/*
 * Click handler for a grid cell. It sets the cell's action item on the activity after prepareOpen
 * and before openAction, so openAction runs with that item in place.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.CListGridImgTxtActivity;

final class GridItemClickListener implements View.OnClickListener {
	private GridImgTxtAdapter adapter;
	private ActionGroupItem item;

	GridItemClickListener(GridImgTxtAdapter adapter, ActionGroupItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		CListGridImgTxtActivity.prepareOpen(adapter.activity);
		adapter.activity.actionItem = this.item;
		CListGridImgTxtActivity.openAction(adapter.activity, adapter.context);
	}
}
