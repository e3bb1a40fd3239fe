/*
 * Click listener that calls toggle() on the menuBar of the MapCardActivity held by its
 * MapCardView.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.MapCardActivity;

final class MapCardMenuClickListener
		implements View.OnClickListener
{
	private MapCardView view;
	
	MapCardMenuClickListener(MapCardView view, MapCardActivity activity)
	{
		this.view = view;
	}
	
	public final void onClick(View paramView)
	{
		this.view.activity.menuBar.toggle();
	}
}
