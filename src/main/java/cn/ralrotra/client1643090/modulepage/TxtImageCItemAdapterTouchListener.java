/*
 * Gives an image-text row pressed feedback. On ACTION_DOWN it paints the pressed colour, and on
 * any other action except ACTION_MOVE it restores the background the way the adapter styled it. It
 * returns false so the click listener still receives the events.
 */
package cn.ralrotra.client1643090.modulepage;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.R;

class TxtImageCItemAdapterTouchListener implements View.OnTouchListener {
    final TxtImageCItemAdapter adapter;
    final int position;

    TxtImageCItemAdapterTouchListener(TxtImageCItemAdapter adapter, int i) {
        this.adapter = adapter;
        position = i;
    }

    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            view.setBackgroundColor(view.getResources().getColor(R.color.module_item_pressed));
        else
        if (event.getAction() != MotionEvent.ACTION_MOVE) {
            if (adapter.moduleStyle.bgStyle != 0)
                view.setBackgroundColor(view.getResources().getColor(R.color.module_item_normal));
            // Restoring mirrors getView: setBGColor reapplies the base style, then styles 8 and 9
            // repaint by position parity, e.g. position 3 in style 9 gets highlightAltColor.
            adapter.layout.setBGColor(view, adapter.moduleStyle.bgStyle);
            if (adapter.moduleStyle.bgStyle > 7)
                if (adapter.moduleStyle.bgStyle == 8) {
                    if (position % 2 == 0)
                        view.setBackgroundColor(adapter.layout.colorSchema.dualColor);
                    else
                        view.setBackgroundColor(adapter.layout.colorSchema.dualAltColor);
                } else
                if (adapter.moduleStyle.bgStyle == 9)
                    if (position % 2 == 0)
                        view.setBackgroundColor(adapter.layout.colorSchema.highlightColor);
                    else
                        view.setBackgroundColor(adapter.layout.colorSchema.highlightAltColor);
        }
        return false;
    }
}
