/*
 * Hides the holder activity's menu bar on every touch and returns false, so the touched view still
 * handles the event; the constructor's activity argument is not kept.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.FileListActivity;

final class ActionMenuTouchListener implements View.OnTouchListener {
    private FileListView holder;

    ActionMenuTouchListener(FileListView holder, FileListActivity activity) {
        super();
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.holder.activity.menuBar.hide();
        return false;
    }
}
