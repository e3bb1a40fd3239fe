/*
 * Binds one tab index to a ContentActivityGroup, so that a click on the tab's view calls selectTab
 * with that index.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.ContentActivityGroup;

/** A tap on a tab selects it. */
final class FeedTabClickListener implements View.OnClickListener {
	private ContentActivityGroup group;
	private int index;

	FeedTabClickListener(ContentTabView view, ContentActivityGroup group, int index) {
		this.group = group;
		this.index = index;
	}

	public final void onClick(View v) {
		group.selectTab(index);
	}
}
