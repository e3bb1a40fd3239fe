/*
 * Click handler that opens the action of the profile card's first link through ActionHelper, using
 * the profile layout's activity.
 */
package unnamed;

import android.view.View;

final class OpenFirstLinkClickListener implements View.OnClickListener {
	private ProfileLayout layout;
	private ProfileCard card;

	OpenFirstLinkClickListener(ProfileLayout profilelayout,
			ProfileCard profilecard) {
		layout = profilelayout;
		card = profilecard;
	}

	@Override
	public final void onClick(View view) {
		ActionHelper.open(layout.activity, card.firstLink.action);
	}
}
