/*
 * Handles taps on the enabled commodity button. It reports the tap, then opens the stored button
 * action, fetched at tap time, with the host activity as context.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.CommodityDetailPageActivity;

final class ButtonActionListener implements View.OnClickListener {
	private CommodityDetailRefresher owner;

	ButtonActionListener(final CommodityDetailRefresher owner) {
		super();
		this.owner = owner;
	}

	public final void onClick(final View view) {
		CommodityDetailPageActivity.onContentClick(owner.detailActivity);
	
		ActionHelper.open(owner.hostActivity,CommodityDetailPageActivity.getButtonAction(owner.detailActivity));
	}
}
