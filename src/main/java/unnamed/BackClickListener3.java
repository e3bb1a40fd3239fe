/*
 * Handles the back button of the standalone detail title bar by finishing the activity held by the
 * detail view.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.CommodityDetailPageActivity;

final class BackClickListener3 implements View.OnClickListener {

	private CommodityDetailView view;

	BackClickListener3(final CommodityDetailView view,final CommodityDetailPageActivity activity) {
		super();
		this.view=view;
	}

	public final void onClick(final View view) {
		
		this.view.activity.finish();
	}
}
