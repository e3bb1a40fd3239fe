/*
 * Opens the picture album when the main commodity image is tapped. It reports the tap through
 * onContentClick, then starts AlbumActivity with the stored picture URL array under the "piclist"
 * extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1643090.AlbumActivity;
import cn.ralrotra.client1643090.CommodityDetailPageActivity;

final class AlbumOpenListener implements View.OnClickListener {
	private CommodityDetailRefresher owner;

	AlbumOpenListener(final CommodityDetailRefresher owner) {
		super();
		this.owner = owner;
	}

	public final void onClick(final View view) {
		CommodityDetailPageActivity.onContentClick(owner.detailActivity);
		
    	Intent intent = new Intent(owner.detailActivity,AlbumActivity.class);
    	intent.putExtra("piclist", CommodityDetailPageActivity.getPictureUrls(owner.detailActivity));
    	owner.detailActivity.startActivity(intent);
	}
}
