/*
 * Click handler that opens the bound item's action through ActionHelper, using the activity held
 * by the profile layout.
 */
package unnamed;

import android.view.View;

final class OpenItemLinkClickListener implements View.OnClickListener {
	private ProfileLayout layout;
	private ItemInfo item;

	OpenItemLinkClickListener(ProfileLayout profilelayout, ItemInfo iteminfo) {
		layout = profilelayout;
		item = iteminfo;
	}

	@Override
	public final void onClick(View view) {
		ActionHelper.open(layout.activity, item.action);
	}
}
