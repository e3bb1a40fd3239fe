/*
 * On click, calls finishAll on MyApplication's static instance, which must already be set.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.MyApplication;

/**
 * Option 6: leaves the app, closing every open screen.
 */
final class OptionCaseSixListener implements View.OnClickListener {
	OptionCaseSixListener(OptionListAdapter adapter) {
	}

	@Override
	public final void onClick(View v) {
		MyApplication.instance.finishAll();
	}
}
