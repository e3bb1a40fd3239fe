/*
 * Back-button handler for the standalone person detail page. It finishes the activity held by the
 * detail layout and does not keep the constructor's activity argument.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.PersonDetailPageActivity;

final class PersonDetailCloseListener implements View.OnClickListener {
	private PersonDetailLayout layout;

	PersonDetailCloseListener(PersonDetailLayout persondetaillayout,
			PersonDetailPageActivity persondetailpageactivity) {
		layout = persondetaillayout;
	}

	@Override
	public final void onClick(View view) {
		layout.activity.finish();
	}
}
