/*
 * Click listener that finishes the MapCardActivity held by its MapCardView; used as the title
 * bar's back button.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.MapCardActivity;

final class MapCardCloseClickListener implements View.OnClickListener
{
	private MapCardView view;
	
	MapCardCloseClickListener(MapCardView view, MapCardActivity activity)
	{
		this.view = view;
	}
	
	public final void onClick(View paramView)
	{
		this.view.activity.finish();
	}
}
