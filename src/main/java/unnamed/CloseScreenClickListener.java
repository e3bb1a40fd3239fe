/*
 * Finishes the given activity when its view is clicked, serving as the back button of the screens
 * that wire it to their title bar.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Back button of the screens whose view has none of its own (password, profile): closes the screen.
 */
final class CloseScreenClickListener implements View.OnClickListener {
	private Activity activity;

	CloseScreenClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
