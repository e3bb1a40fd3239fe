/*
 * Click handler for the image viewer's home row that returns to the main activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1643090.main;

final class MainClickListener implements View.OnClickListener{

    private ImageListAdapter adapter;

    MainClickListener(ImageListAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onClick(View v) {
        Intent localIntent = new Intent(adapter.context, main.class);
        // CLEAR_TOP removes activities above an existing main instance, and SINGLE_TOP then
        // delivers the intent to that instance instead of creating a new one.
        localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        localIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        adapter.context.startActivity(localIntent);
    }
}
