/*
 * Click handler for option id 1 that starts the ZXing CaptureActivity from the option list
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.zxing.client.android.CaptureActivity;

final class ScanClickListener implements View.OnClickListener{

    private OptionListAdapter adapter;

    ScanClickListener(OptionListAdapter adapter) {
        this.adapter = adapter;
    }
	
    public final void onClick(View v) {
		Intent intent = new Intent(adapter.activity, CaptureActivity.class);
	    adapter.activity.startActivity(intent);
    }
	
}
