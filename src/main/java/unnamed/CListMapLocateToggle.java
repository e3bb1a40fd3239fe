/*
 * Flips the map screen's locating flag, then brings the location client, the compass and the
 * button image in line with the new state.
 */
package unnamed;

import cn.ralrotra.client1643090.CListMapActivity;
import cn.ralrotra.client1643090.R;

final class CListMapLocateToggle implements Runnable {
	private CListMapLocateClickListener listener;

	CListMapLocateToggle(CListMapLocateClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		// The flag is flipped first and then read back, so successive runs alternate between the
		// two branches.
		CListMapActivity.setLocating(this.listener.activity, !CListMapActivity.isLocating(this.listener.activity));
		if (CListMapActivity.isLocating(this.listener.activity)) {
			// The isStarted checks keep start and stop from being called when the client is
			// already in that state.
			if (!this.listener.activity.locationClient.isStarted()) {
				this.listener.activity.locationClient.start();
			}
			CListMapActivity.applyLocationOption(this.listener.activity);
			this.listener.activity.locationClient.requestLocation();
			this.listener.activity.locationOverlay.enableCompass();
			CListMapActivity.getLocateButton(this.listener.activity).setBackgroundResource(R.drawable.ic_locate_on);
		} else {
			if (this.listener.activity.locationClient.isStarted()) {
				this.listener.activity.locationClient.stop();
			}
			this.listener.activity.locationOverlay.disableCompass();
			CListMapActivity.getLocateButton(this.listener.activity).setBackgroundResource(R.drawable.ic_locate_off);
		}
	}
}
