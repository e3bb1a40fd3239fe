/*
 * Steps a Gallery one item at a time from any thread, clamped at both ends.
 */
package cn.ralrotra.client1643090.component;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Gallery;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A Gallery that the carousel tasks step one item at a time. They run on their own threads, so
 * the step is made on the main thread and waited for: the position read after it is the new one.
 */
public class MyGallery extends Gallery {

	public MyGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void next() {
		move(1);
	}

	public void previous() {
		move(-1);
	}

	private void move(int step) {
		if (getCount() == 0)
			return;
		// Clamped, not wrapped: next on the last of five items (position 4) stays at 4.
		final int pos = Math.max(0, Math.min(getSelectedItemPosition() + step, getCount() - 1));
		// On the main thread the selection is set directly; posting and waiting there would block
		// the very thread the post needs.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			setSelection(pos);
			return;
		}
		final CountDownLatch done = new CountDownLatch(1);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				setSelection(pos);
				done.countDown();
			}
		});
		try {
			// If the main thread stays busy past two seconds the caller goes on and may read the
			// old position.
			done.await(2, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
