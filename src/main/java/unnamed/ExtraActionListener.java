/*
 * Handles taps on the product button. It reports the tap through onContentClick, then opens the
 * stored product action with the host activity as context.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.CommodityDetailPageActivity;

final class ExtraActionListener implements View.OnClickListener {
	private CommodityDetailRefresher owner;

	ExtraActionListener(final CommodityDetailRefresher owner) {
		super();
		this.owner = owner;
	}

	public final void onClick(final View view) {
		CommodityDetailPageActivity.onContentClick(owner.detailActivity);
		
		ActionHelper.open(owner.hostActivity,CommodityDetailPageActivity.getProductAction(owner.detailActivity));
	}
}
