/*
 * Handles the button of an entry with exactly one action: it opens that action, then removes the
 * entry and sets a new adapter when the action's code is 402, or when the entry is type 4 and the
 * action's state is 1.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.CListFullActivity;

final class SingleActionClickListener implements android.view.View.OnClickListener
{
	private ListItemAdapter adapter;
	private ListEntry item;

	SingleActionClickListener(ListItemAdapter adapter, ListEntry item)
	{
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View v)
	{
		CListFullActivity.beforeAction(adapter.activity);
		ActionHelper.open(adapter.activity, (ActionGroupItem) item.actions.get(0));
		if (((ActionGroupItem) item.actions.get(0)).code == 402
				|| (item.type == 4 && ((ActionGroupItem) item.actions.get(0)).state == 1))
		{
			// 删除自己
			CListFullActivity.getEntries(adapter.activity).remove(item);
			// The new adapter rereads the entry list, so the removed row is gone from the view.
			adapter.activity.listView.setAdapter(new ListItemAdapter(adapter.activity, adapter.context));
		}
	}
}
