/*
 * On click, runs the list activity's pre-action step, then hands the entry's full action list to
 * ActionHelper.showActions.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.CListFullActivity;

final class OpenActionClickListener implements android.view.View.OnClickListener
{
	private ListItemAdapter host;
	private ListEntry item;

	OpenActionClickListener(ListItemAdapter host, ListEntry item)
	{
		this.host = host;
		this.item = item;
	}

	public final void onClick(View v)
	{
		CListFullActivity.beforeAction(host.activity);
		ActionHelper.showActions(host.activity, item.actions);
	}
}
