/*
 * Click handler that opens the content item's action through ActionHelper, using the activity that
 * the profile layout holds.
 */
package unnamed;

import android.view.View;

final class OpenSourceClickListener implements View.OnClickListener {
	private ProfileLayout layout;
	private ContentItem content;

	OpenSourceClickListener(ProfileLayout profilelayout,
			ContentItem contentitem) {
		layout = profilelayout;
		content = contentitem;
	}

	@Override
	public final void onClick(View view) {
		ActionHelper.open(layout.activity, content.action);
	}
}
