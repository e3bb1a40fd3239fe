/*
 * On click, starts ManageAccountActivity from the adapter's activity with an explicit Intent; the
 * current screen is not finished and stays beneath it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1643090.ManageAccountActivity;

/**
 * Option 5: account management.
 */
final class OptionCaseFiveListener implements View.OnClickListener {
	private OptionListAdapter adapter;

	OptionCaseFiveListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		adapter.activity.startActivity(new Intent(adapter.activity, ManageAccountActivity.class));
	}
}
