/*
 * Keeps the failing load task and its exception; when run, it shows a long toast built from
 * list_load_failed and the exception's message.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client1643090.R;

/** A load that failed with an exception: its message shows. */
final class ImgTxtLoadFailRunnable implements Runnable {
	private ImgTxtLoadRunnable task;
	private Exception error;

	ImgTxtLoadFailRunnable(ImgTxtLoadRunnable task, Exception error) {
		this.task = task;
		this.error = error;
	}

	public final void run() {
		Toast.makeText(task.activity, task.activity.getString(R.string.list_load_failed, error.getMessage()),
				Toast.LENGTH_LONG).show();
	}
}
