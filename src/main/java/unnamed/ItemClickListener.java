/*
 * Opens a clicked entry in the same list: resets paging, points the activity's action item at the
 * entry's content id, and reloads on a new thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.CListFullActivity;

final class ItemClickListener implements android.view.View.OnClickListener
{
	private ListItemAdapter adapter;
	private ListEntry item;

	ItemClickListener(ListItemAdapter adapter, ListEntry item)
	{
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View v)
	{
		CListFullActivity.beforeAction(adapter.activity);
		// 分页从第1页开始
		adapter.activity.page = 1;
		// The page, content id and fresh flag are all set before prepareLoad and the thread start.
		adapter.activity.actionItem.contentId = this.item.contentId;
		CListFullActivity.setFreshLoad(adapter.activity, true);
		CListFullActivity.prepareLoad(adapter.activity);

		new Thread(CListFullActivity.getLoadTask(adapter.activity)).start();
	}
}
