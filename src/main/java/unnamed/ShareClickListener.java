/*
 * Starts ShareActivity for the current commodity. It passes the stored ActionItem, the commodity
 * title, and the first picture URL, or an empty string when there are no pictures.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1643090.CommodityDetailPageActivity;
import cn.ralrotra.client1643090.ShareActivity;

final class ShareClickListener implements View.OnClickListener {
	private CommodityDetailRefresher owner;

	ShareClickListener(final CommodityDetailRefresher owner) {
		super();
		this.owner = owner;
	}

	public final void onClick(final View view) {
		
		Intent intent = new Intent(owner.detailActivity.getBaseContext(),
				ShareActivity.class);
		intent.putExtra("ActionItem",CommodityDetailPageActivity.getActionItem(owner.detailActivity));
		intent.putExtra("Title", owner.detailData.commodity.title);
		// pictureUrls is non-null here, because run read its length before installing this
		// listener.
		intent.putExtra("ImageURL",((owner.detailData.commodity.pictureUrls.length > 0) ? owner.detailData.commodity.pictureUrls[0] : ""));
		
		owner.detailActivity.startActivity(intent);
	}
}
