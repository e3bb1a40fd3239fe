/*
 * Hides a view HIDE_DELAY milliseconds after the last show, through a main-thread Handler, using
 * itself as the Runnable that hides. toggle shows or hides the view at once, and each show
 * restarts the countdown.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A bar of controls that hides itself a few seconds after the last touch. */
public class ControlBar implements Runnable
{
	/**
	 * Three seconds, in milliseconds.
	 */
	static final long HIDE_DELAY = 3000;
	private final View bar;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public ControlBar(View bar)
	{
		this.bar = bar;
		// The countdown starts as soon as the bar is made.
		delayHide();
	}

	/** Hides the bar HIDE_DELAY from now (a hiding planned earlier is dropped). */
	public void delayHide()
	{
		// Dropping the pending run first keeps only one hide queued, so repeated touches push it
		// back instead of stacking up.
		handler.removeCallbacks(this);
		handler.postDelayed(this, HIDE_DELAY);
	}

	/** Shows a hidden bar (until it hides itself again) or hides a shown one. */
	public void toggle()
	{
		if (bar.getVisibility() == View.VISIBLE)
		{
			run();
		} else
		{
			bar.setVisibility(View.VISIBLE);
			delayHide();
		}
	}

	public void run()
	{
		// Also cancels any pending hide, so an immediate hide from toggle leaves nothing queued.
		handler.removeCallbacks(this);
		bar.setVisibility(View.GONE);
	}
}
