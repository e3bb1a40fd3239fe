/*
 * Drags the toggle button vertically together with the back button, and collapses the floating
 * buttons when tapped. It shares lastY, downY and the dragging flag on the activity with
 * ToolbarDragListener. It uses the same five-pixel tap test and the same clamping between the top
 * and the drag limit.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.HtmlModeActivity;

public final class ToolbarSwitchTouchListener implements View.OnTouchListener {
    private HtmlModeActivity activity;

    public ToolbarSwitchTouchListener(HtmlModeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                HtmlModeActivity.setLastY(this.activity, ((int)event.getRawY()));
                // downY keeps the press point for the tap test, while lastY tracks each move.
                HtmlModeActivity.setDownY(this.activity, HtmlModeActivity.getLastY(this.activity));
                HtmlModeActivity.setDragging(this.activity, true);
                break;
            }
            case MotionEvent.ACTION_UP: {
                HtmlModeActivity.setDragging(this.activity, false);
                // on a tap, collapse the floating buttons
                if(Math.abs(HtmlModeActivity.getDownY(this.activity) - ((int)event.getRawY())) < 5
                        && HtmlModeActivity.getFloatCollapsed(this.activity).getVisibility() != View.VISIBLE) {
                    // Only the collapsed view stays shown.
                    HtmlModeActivity.getFloatCollapsed(this.activity).setVisibility(View.VISIBLE);
                    HtmlModeActivity.getFloatBack(this.activity).setVisibility(View.GONE);
                    HtmlModeActivity.getFloatToggle(this.activity).setVisibility(View.GONE);
                }

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if(HtmlModeActivity.isDragging(this.activity)) {
                    // Both edges shift by the same delta, keeping the view's height.
                    int deltaY = ((int)event.getRawY()) - HtmlModeActivity.getLastY(this.activity);
                    int partnerLeft = HtmlModeActivity.getFloatBack(this.activity).getLeft();
                    int left = v.getLeft();
                    int top = v.getTop() + deltaY;
                    int partnerRight = HtmlModeActivity.getFloatBack(this.activity).getRight();
                    int right = v.getRight();
                    int bottom = v.getBottom() + deltaY;
                    // A top of -15 becomes 0, and bottom becomes the height, for example 60.
                    if(top < 0) {
                        bottom = v.getHeight() + 0;
                        top = 0;
                    }

                    // With a limit of 900 and a height of 60, a bottom of 920 becomes 900 and top
                    // becomes 840.
                    if(bottom > HtmlModeActivity.getDragBottomLimit(this.activity)) {
                        bottom = HtmlModeActivity.getDragBottomLimit(this.activity);
                        top = bottom - v.getHeight();
                    }

                    v.layout(left, top, right, bottom);
                    // The back button takes the same top and bottom but keeps its own horizontal
                    // edges.
                    HtmlModeActivity.getFloatBack(this.activity).layout(partnerLeft, top, partnerRight, bottom);
                    HtmlModeActivity.setLastY(this.activity, ((int)event.getRawY()));
                }

                break;
            }
            default: {
                break;
            }
        }

        // Always false, so the view's own touch and click handling still run.
        return false;
    }
}
