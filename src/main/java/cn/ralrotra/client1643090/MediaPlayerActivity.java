/*
 * Plays one media item streamed from the site. onCreate binds the layout's views, attaches the
 * seek, play/pause and close listeners, and starts an asynchronous prepare of a URL built from the
 * item's contentId plus the auth parameters; MediaPreparedListener is called once the player is
 * ready. The static getters give those listener classes the player, scheduler, handler and views.
 * onDestroy stops the scheduler before it releases the player.
 */
package cn.ralrotra.client1643090;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.ActionGroupItem;
import unnamed.ApiConfig;
import unnamed.FinishOnClickListener;
import unnamed.MediaPreparedListener;
import unnamed.MediaSeekListener;
import unnamed.PlayPauseClickListener;

/**
 * Plays the media of the site of its action ("ActionItem": contentId) with a time text, a progress
 * bar to seek with, play/pause and close.
 */
public class MediaPlayerActivity extends BaseActivity
{
	private MediaPlayer player;
	/**
	 * One background thread for periodic work, reached by other classes through getScheduler.
	 */
	private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
	private View loadingView;
	private TextView timeText, mediaTitle;
	private SeekBar progressBar;
	private ImageView playPauseButton;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ActionGroupItem action = (ActionGroupItem) getIntent().getSerializableExtra("ActionItem");
		setContentView(R.layout.media_player);
		loadingView = findViewById(R.id.media_loading);
		timeText = (TextView) findViewById(R.id.media_time);
		mediaTitle = (TextView) findViewById(R.id.media_title);
		progressBar = (SeekBar) findViewById(R.id.media_seek);
		progressBar.setOnSeekBarChangeListener(new MediaSeekListener(this));
		playPauseButton = (ImageView) findViewById(R.id.media_play_pause);
		playPauseButton.setOnClickListener(new PlayPauseClickListener(this));
		findViewById(R.id.media_close).setOnClickListener(new FinishOnClickListener(this));
		player = new MediaPlayer();
		// Set before prepareAsync so the prepared callback cannot be missed.
		player.setOnPreparedListener(new MediaPreparedListener(this));
		try
		{
			player.setDataSource(ApiConfig.baseUrl(this, "/utility/MediaShow.ashx?ID=")
					+ URLEncoder.encode(action.contentId, "UTF-8") + ApiConfig.authParams(this));
			// Prepares without blocking the UI thread; nothing can play until the prepared
			// callback fires.
			player.prepareAsync();
		} catch (Exception e)
		{
			// A bad URL or data source shows its error message; String.valueOf turns a null
			// message into the text null.
			Toast.makeText(this, String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onDestroy()
	{
		// Scheduled tasks are stopped first so none of them can touch the player after it is
		// released.
		scheduler.shutdownNow();
		player.release();
		super.onDestroy();
	}

	/** A time in milliseconds as "mm:ss". */
	public static String formatTime(int ms)
	{
		// Minutes are not wrapped at hours: 125000 ms gives 02:05 and 3900000 ms gives 65:00.
		return String.format("%02d:%02d", ms / 60000, ms / 1000 % 60);
	}

	public static MediaPlayer getMediaPlayer(MediaPlayerActivity a) { return a.player; }
	public static ScheduledExecutorService getScheduler(MediaPlayerActivity a) { return a.scheduler; }
	public static android.os.Handler getHandler(MediaPlayerActivity a) { return a.handler; }
	public static View getLoadingView(MediaPlayerActivity a) { return a.loadingView; }
	public static TextView getTimeText(MediaPlayerActivity a) { return a.timeText; }
	public static TextView getTitleText(MediaPlayerActivity a) { return a.mediaTitle; }
	public static ProgressBar getProgressBar(MediaPlayerActivity a) { return a.progressBar; }
	public static ImageView getPlayPauseButton(MediaPlayerActivity a) { return a.playPauseButton; }
}
