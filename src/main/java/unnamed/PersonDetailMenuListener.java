/*
 * Menu-button handler for the standalone person detail page. It toggles the menu bar of the
 * activity held by the detail layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.PersonDetailPageActivity;

final class PersonDetailMenuListener implements View.OnClickListener {
	private PersonDetailLayout layout;

	PersonDetailMenuListener(PersonDetailLayout persondetaillayout,
			PersonDetailPageActivity persondetailpageactivity) {
		layout = persondetaillayout;
	}

	@Override
	public final void onClick(View view) {
		layout.activity.menuBar.toggle();
	}
}
