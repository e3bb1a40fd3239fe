/*
 * Lets the user drag a floating button up and down, with the toggle button moving alongside it,
 * and treats a tap as a back press. Down records the start position, each move shifts both views
 * by the change in raw Y within the allowed band, and up tells a tap from a drag. The Y values and
 * dragging flag live on the activity and are shared with ToolbarSwitchTouchListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.HtmlModeActivity;
import cn.ralrotra.client1643090.R;

public final class ToolbarDragListener implements View.OnTouchListener {
    /**
     * Package-visible so the exit dialog listeners reach the activity.
     */
    final HtmlModeActivity activity;

    public ToolbarDragListener(HtmlModeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // lastY follows each move, while downY stays at the press point for the tap test.
                HtmlModeActivity.setLastY(this.activity, ((int)event.getRawY()));
                HtmlModeActivity.setDownY(this.activity, HtmlModeActivity.getLastY(this.activity));
                HtmlModeActivity.setDragging(this.activity, true);
                break;
            }
            case MotionEvent.ACTION_UP: {
                HtmlModeActivity.setDragging(this.activity, false);
                // a touch that barely moved counts as a tap
                if(Math.abs(HtmlModeActivity.getDownY(this.activity) - ((int)event.getRawY())) < 5) {
                    if(this.activity.webView.canGoBack()) {
                        this.activity.webView.goBack();
                        return true;
                    }
                    else {
                        new AlertDialog.Builder(this.activity).setIcon(R.drawable.icon).setTitle(R.string.dialog_title).setMessage(R.string.exit_confirm).setPositiveButton(R.string.dialog_ok, new ToolbarExitListener(this)).setNegativeButton(R.string.dialog_cancel, new ToolbarCancelListener(this)).show();
                        // Returns false after showing the dialog, unlike the goBack path, which
                        // returns true.
                        return false;
                    }
                }

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if(HtmlModeActivity.isDragging(this.activity)) {
                    // Both edges shift by the same delta, so the height stays fixed.
                    int deltaY = ((int)event.getRawY()) - HtmlModeActivity.getLastY(this.activity);
                    int left = v.getLeft();
                    int partnerLeft = HtmlModeActivity.getFloatToggle(this.activity).getLeft();
                    int top = v.getTop() + deltaY;
                    int right = v.getRight();
                    int partnerRight = HtmlModeActivity.getFloatToggle(this.activity).getRight();
                    int bottom = v.getBottom() + deltaY;
                    // Top 10 with a delta of -30 gives -20, so top becomes 0 and bottom becomes
                    // the view's height.
                    if(top < 0) {
                        bottom = v.getHeight() + 0;
                        top = 0;
                    }

                    // With a limit of 800 and a height of 50, a bottom of 810 becomes 800 and top
                    // becomes 750.
                    if(bottom > HtmlModeActivity.getDragBottomLimit(this.activity)) {
                        bottom = HtmlModeActivity.getDragBottomLimit(this.activity);
                        top = bottom - v.getHeight();
                    }

                    v.layout(left, top, right, bottom);
                    // The toggle keeps its own left and right but takes the same top and bottom,
                    // so the two move as one.
                    HtmlModeActivity.getFloatToggle(this.activity).layout(partnerLeft, top, partnerRight, bottom);
                    // lastY is updated only after moving, so the next delta is measured from this
                    // event.
                    HtmlModeActivity.setLastY(this.activity, ((int)event.getRawY()));
                }

                break;
            }
            default: {
                break;
            }
        }

        return false;
    }
}
