/*
 * Seeks the media player when the user drags the seek bar, mapping the bar position to a time in
 * the track.
 */
package unnamed;

import android.widget.SeekBar;

import cn.ralrotra.client1643090.MediaPlayerActivity;

public final class MediaSeekListener implements SeekBar.OnSeekBarChangeListener
{
	private MediaPlayerActivity activity;
	
	public MediaSeekListener(MediaPlayerActivity paramMediaPlayerActivity)
	{
		this.activity = paramMediaPlayerActivity;
	}
	
	public final void onStopTrackingTouch(SeekBar paramSeekBar)
	{
	}
	
	public final void onStartTrackingTouch(SeekBar paramSeekBar)
	{
	}
	
	public final void onProgressChanged(SeekBar paramSeekBar, int paramInt,
			boolean paramBoolean)
	{
		// Only user changes seek; setProgress calls from code arrive with fromUser false and are
		// ignored, so they cause no seek.
		if (paramBoolean)
		{
			// The fraction of max scales the duration: progress 250 of max 1000 on a 200000 ms
			// track seeks to 50000 ms.
			double d = paramInt * 1.0D / paramSeekBar.getMax();
			MediaPlayerActivity.getMediaPlayer(this.activity).seekTo(
					(int) (d * MediaPlayerActivity.getMediaPlayer(this.activity).getDuration()));
			paramSeekBar.setProgress(paramInt);
		}
	}
}
