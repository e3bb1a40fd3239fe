/*
 * On click, starts FileListActivity from the adapter's activity with an explicit Intent; the
 * current screen is not finished and stays beneath it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1643090.FileListActivity;

/**
 * Option 4: the file browser.
 */
final class OptionCaseFourListener implements View.OnClickListener {
	private OptionListAdapter adapter;

	OptionCaseFourListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		adapter.activity.startActivity(new Intent(adapter.activity, FileListActivity.class));
	}
}
