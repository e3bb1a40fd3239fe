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
        // Uses the adapter's context rather than its activity to start the main screen.
        Intent localIntent = new Intent(adapter.context, main.class);
        // setFlags replaces all flags, then addFlags ORs in a second one.
        localIntent.setFlags(67108864);
        localIntent.addFlags(536870912);
        adapter.context.startActivity(localIntent);
    }
}
