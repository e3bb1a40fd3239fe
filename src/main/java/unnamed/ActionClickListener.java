/*
 * Click handler that takes the action screen from its detail view back to its main view, after
 * running the activity's reset and clearing its current item.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.ActionActivity;

public final class ActionClickListener implements View.OnClickListener {
	private ActionActivity activity;

	public ActionClickListener(ActionActivity actionactivity) {
		activity = actionactivity;
	}

	@Override
	public final void onClick(View view) {
		ActionActivity.reset(activity);
		activity.currentItem = null;
		activity.mainLayout.setVisibility(View.VISIBLE);
		activity.detailLayout.setVisibility(View.GONE);
	}
}
