/*
 * Runs one worker thread for the life of the started service, which connects, reads lines and
 * reconnects after a five-second pause. running and socket are volatile because onDestroy changes
 * them on the main thread while the worker reads them.
 */
package cn.ralrotra.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;

import cn.ralrotra.client1643090.CheckAlarmReceiver;
import cn.ralrotra.client1643090.R;
import unnamed.ContentLoader;

/**
 * Push mode of the background notification: keeps a socket connection to the site's push port
 * (reconnecting while started); each message line announces new content and is turned into the
 * same check and notification as CheckNewService's alarm.
 */
public class TuisongService extends Service implements Runnable {
	private volatile boolean running;
	private volatile Socket socket;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The flag keeps repeated start commands from spawning a second reader thread.
		if (!running) {
			running = true;
			new Thread(this).start();
		}
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		running = false;
		try {
			// Closing the socket makes a blocked readLine fail, so the worker leaves its read
			// loop, sees running false and skips the pause.
			if (socket != null)
				socket.close();
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	public void run() {
		while (running) {
			try {
				socket = new Socket(getString(R.string.push_host), Integer.parseInt(getString(R.string.push_port)));
				BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
				String line;
				while ((line = in.readLine()) != null) {
					ContentLoader.log("TuisongService", "push:" + line);
					// The line's text is only logged, and each line, whatever it holds, triggers
					// one check with an empty Intent.
					new CheckAlarmReceiver().onReceive(getApplicationContext(), new Intent());
				}
			} catch (Exception e) {
				ContentLoader.log("TuisongService", "error:" + e.getMessage());
			}
			try {
				if (running)
					Thread.sleep(5000);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
