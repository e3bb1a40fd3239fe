/*
 * Handles a tap on one thumbnail. It reports the tap through the adapter's activity, then opens
 * that item's own action with the adapter's context.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.CommodityDetailPageActivity;

final class ThumbnailClickListener implements View.OnClickListener {
	
	private ThumbnailAdapter adapter;
	private GalleryItem item;

	ThumbnailClickListener(final ThumbnailAdapter adapter,final GalleryItem item) {
		super();
		this.adapter = adapter;
		this.item=item;
	}

	public final void onClick(final View view) {
		CommodityDetailPageActivity.onContentClick(adapter.activity);
	
		ActionHelper.open(adapter.context,item.action);
	}
}
