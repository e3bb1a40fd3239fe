/*
 * Reads the group's selectedIndex on each click and selects the tab before it; at index 0 the
 * click does nothing, so it never wraps around.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.ContentActivityGroup;

/** Selects the tab before the selected one. */
final class LeftButtonClickListener implements View.OnClickListener {
	private ContentActivityGroup group;

	LeftButtonClickListener(ContentTabView view, ContentActivityGroup group) {
		this.group = group;
	}

	public final void onClick(View v) {
		if (group.selectedIndex > 0) {
			group.selectTab(group.selectedIndex - 1);
		}
	}
}
