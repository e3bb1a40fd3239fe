/*
 * Gives a Weibo wall row pressed feedback. On ACTION_DOWN it paints the pressed colour, and on any
 * other action except ACTION_MOVE it restores the adapter's styling. It returns false so the row's
 * click listener still fires.
 */
package cn.ralrotra.client1643090.modulepage;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.R;

class WeiboWallAdapterTouchListener implements View.OnTouchListener {
    final WeiboWallAdapter adapter;
    final int position;

    WeiboWallAdapterTouchListener(WeiboWallAdapter adapter, int i) {
        this.adapter = adapter;
        position  = i;
    }

    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN)
            v.setBackgroundColor(v.getResources().getColor(R.color.module_item_pressed));
        else
        if (event.getAction() != MotionEvent.ACTION_MOVE) {
            // A nonzero style first resets to module_item_normal, while style 0 relies on
            // setBGColor alone. Styles 8 and 9 then repaint by parity, e.g. position 4 in style 8
            // gets dualColor and position 5 gets dualAltColor.
            if (adapter.moduleStyle.bgStyle  != 0)
                v.setBackgroundColor(v.getResources().getColor(R.color.module_item_normal));
            adapter.layout.setBGColor(v, adapter.moduleStyle.bgStyle);
            if (adapter.moduleStyle.bgStyle > 7)
                if (adapter.moduleStyle.bgStyle == 8) {
                    if (position % 2 == 0)
                        v.setBackgroundColor(adapter.layout.colorSchema.dualColor);
                    else
                        v.setBackgroundColor(adapter.layout.colorSchema.dualAltColor);
                } else
                if (adapter.moduleStyle.bgStyle == 9)
                    if (position % 2 == 0)
                        v.setBackgroundColor(adapter.layout.colorSchema.highlightColor);
                    else
                        v.setBackgroundColor(adapter.layout.colorSchema.highlightAltColor);
        }
        return false;
    }

}
