/*
 * Runs one chosen action for a list entry, and for some actions also drops that entry from the
 * activity's entry list and gives the list view a new adapter so the row disappears.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.CListFullActivity;

final class ActionItemClickListener implements android.view.View.OnClickListener
{
	private ListItemAdapter host;
	private ActionGroupItem action;
	private ListEntry item;

	ActionItemClickListener(ListItemAdapter host, ActionGroupItem action,
			ListEntry item)
	{
		this.host = host;
		this.action = action;
		this.item = item;
	}

	public final void onClick(View v)
	{
		ActionHelper.open(host.activity, action);
		// The check runs after the action is opened; either code 402, or state 1 on a page-type
		// action, leads to removal.
		if (action.code == 402
				|| (action.state == 1 && action.type == ActionGroupItem.TYPE_ACTION_PAGE))
		{
			// 删除自己
			CListFullActivity.getEntries(host.activity).remove(item);
			// The new adapter rereads the entry list from getEntries, so the removed row no longer
			// shows.
			host.activity.listView.setAdapter(new ListItemAdapter(host.activity, host.context));
		}
	}
}
