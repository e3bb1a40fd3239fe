/*
 * Runs one action of a list entry on click: the first action marked selected, or the first action
 * when none is; an entry with a null or empty action list does nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.CListFullActivity;

final class FirstSelectableActionClickListener implements android.view.View.OnClickListener
{
	private ListItemAdapter host;
	private ListEntry item;

	FirstSelectableActionClickListener(ListItemAdapter host, ListEntry item)
	{
		this.host = host;
		this.item = item;
	}

	public final void onClick(View v)
	{
		if (item.actions != null && item.actions.size() > 0)
		{
			// 默认取第一个Action，存在被选中的Action时取被选中的
			ActionGroupItem action = (ActionGroupItem) item.actions.get(0);
			// The scan stops at the first selected action, so with several selected the lowest
			// index wins, e.g. selections at 1 and 3 pick 1.
			for (int i = 0; i < item.actions.size(); i++)
			{
				if (((ActionGroupItem) item.actions.get(i)).selected == true)
				{
					action = (ActionGroupItem) item.actions.get(i);
					break;
				}
			}
			// Covers the case where no action is selected and the element at index 0 is null.
			if (action != null)
			{
				CListFullActivity.beforeAction(host.activity);
				ActionHelper.open(host.activity, action);
			}
		}
	}
}
