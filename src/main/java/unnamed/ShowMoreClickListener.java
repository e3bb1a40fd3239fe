/*
 * Handles the ">>" button shown for entries with more than one action: runs the pre-action step,
 * then hands all the entry's actions to ActionHelper.showActions.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.CListFullActivity;

final class ShowMoreClickListener implements android.view.View.OnClickListener
{
	private ListItemAdapter adapter;
	private ListEntry item;

	ShowMoreClickListener(ListItemAdapter adapter, ListEntry item)
	{
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View v)
	{
		CListFullActivity.beforeAction(adapter.activity);
		ActionHelper.showActions(adapter.activity, item.actions);
	}
}
