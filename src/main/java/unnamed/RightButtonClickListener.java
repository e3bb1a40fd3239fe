/*
 * With three tabs, a tap on index 0 selects 1. On index 2, the last, the check fails and the tap
 * does nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.ContentActivityGroup;

/** Selects the tab after the selected one. */
final class RightButtonClickListener implements View.OnClickListener {
	private ContentActivityGroup group;

	RightButtonClickListener(ContentTabView view, ContentActivityGroup group) {
		this.group = group;
	}

	public final void onClick(View v) {
		if (group.selectedIndex < group.tabs.length - 1) {
			group.selectTab(group.selectedIndex + 1);
		}
	}
}
