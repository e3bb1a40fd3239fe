/*
 * Toggles the detail activity's menu bar when the title-bar menu button is tapped in standalone
 * mode.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.CommodityDetailPageActivity;

final class MenuClickListener2 implements View.OnClickListener {
	
	private CommodityDetailView view;

	MenuClickListener2(final CommodityDetailView view, final CommodityDetailPageActivity activity) {
		super();
		this.view=view;
	}
	
	public final void onClick(final View view) {
		
		this.view.activity.menuBar.toggle();
	}
}
