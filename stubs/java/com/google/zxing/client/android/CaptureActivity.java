/*
 * Stand-in for zxing's barcode scanner screen (com.google.zxing.client.android.CaptureActivity).
 * A camera scanner can't be had here: this plain screen only says that no camera is available,
 * so that the options' scan row runs; back closes it.
 */
package com.google.zxing.client.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CaptureActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// No result is ever set, so a caller gets RESULT_CANCELED on back, whereas zxing's scanner
		// returns RESULT_OK with the scanned text.
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setGravity(Gravity.CENTER);
		text.setText("没有可用的摄像头，无法扫描。");
		setContentView(text);
	}
}
