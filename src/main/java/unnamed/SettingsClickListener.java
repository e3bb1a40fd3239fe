/*
 * Click handler for option id 2 that starts LocalSettingsActivity from the option list activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1643090.LocalSettingsActivity;

final class SettingsClickListener implements View.OnClickListener{

    private OptionListAdapter adapter;

    SettingsClickListener(OptionListAdapter adapter) {
        this.adapter = adapter;
    }
	
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.activity, LocalSettingsActivity.class);
	    adapter.activity.startActivity(intent);
    }
	
}
