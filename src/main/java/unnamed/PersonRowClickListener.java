/*
 * When a list row is tapped, opens that row's action through ActionHelper, using the owning
 * adapter's context.
 */
package unnamed;

import android.view.View;

final class PersonRowClickListener implements View.OnClickListener {
	private PersonListAdapter owner;
	private ListItem item;

	PersonRowClickListener(PersonListAdapter personlistadapter,
			ListItem listitem) {
		owner = personlistadapter;
		item = listitem;
	}

	@Override
	public final void onClick(View view) {
		ActionHelper.open(owner.context, item.action);
	}
}
