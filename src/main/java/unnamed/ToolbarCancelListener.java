/*
 * Cancel button of ToolbarDragListener's exit dialog: it sets RESULT_CANCELED on its activity and
 * leaves the app running.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

final class ToolbarCancelListener implements DialogInterface.OnClickListener {
    private ToolbarDragListener owner;

    ToolbarCancelListener(ToolbarDragListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.activity.setResult(Activity.RESULT_CANCELED);
    }
}
