/*
 * Back-button handler for the option list screen that finishes the activity held by the
 * OptionListLayout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.OptionListActivity;

final class OptionBackClickListener implements View.OnClickListener{

    private OptionListLayout layout;

    OptionBackClickListener(OptionListLayout layout, OptionListActivity activity) {
        this.layout = layout;
    }

    public final void onClick(View v) {
        layout.activity.finish();
    }
}
