/*
 * Touch listener for the HTML mode WebView: on any touch it re-expands the collapsed floating
 * buttons and makes sure the touched view holds focus. It always returns false, so the view's own
 * touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.HtmlModeActivity;

public final class FocusTouchListener implements View.OnTouchListener {
    private HtmlModeActivity activity;

    public FocusTouchListener(HtmlModeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Acts only when float buttons are enabled and the collapsed view is showing: the
        // collapsed view is hidden and the back and toggle buttons are shown again.
        if(this.activity.config.floatButtons && HtmlModeActivity.getFloatCollapsed(this.activity).getVisibility() == View.VISIBLE) {
            HtmlModeActivity.getFloatCollapsed(this.activity).setVisibility(View.GONE);
            HtmlModeActivity.getFloatBack(this.activity).setVisibility(View.VISIBLE);
            HtmlModeActivity.getFloatToggle(this.activity).setVisibility(View.VISIBLE);
        }

        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            // Down and up fall through to the default return; moves and other actions skip only
            // the focus request.
            case MotionEvent.ACTION_UP: {
                if(!v.hasFocus()) {
                    v.requestFocus();
                }
            }
            default: {
                return false;
            }
        }
    }
}
