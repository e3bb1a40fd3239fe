/*
 * Click handler for option id 3 that runs a new UpdateTask on a new thread each click, off the
 * main thread.
 */
package unnamed;

import android.view.View;

final class UpdateClickListener implements View.OnClickListener{

    final OptionListAdapter adapter;

    UpdateClickListener(OptionListAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onClick(View v) {
        new Thread(new UpdateTask(this)).start();
    }
}
