/*
 * Click listener bound to one ActionGroupItem and its list; a click hands both, with the
 * refresher's activity and the clicked view's context, to ActionActivity.openItem.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.ActionActivity;

import java.util.ArrayList;

final class ActionItemClickListener2 implements View.OnClickListener
{
	private ActionPageRefresher owner;
	/**
	 * List captured at construction and passed along with the item on every click.
	 */
	private ArrayList items;
	private ActionGroupItem item;
	
	ActionItemClickListener2(ActionPageRefresher paramActionPageRefresher,
			ActionGroupItem paramActionGroupItem,
			ArrayList paramArrayList)
	{
		this.owner = paramActionPageRefresher;
		this.item = paramActionGroupItem;
		this.items = paramArrayList;
	}
	
	public final void onClick(View paramView)
	{
		ActionActivity.openItem(this.owner.state.activity, paramView.getContext(),
				this.item, this.items);
	}
}
