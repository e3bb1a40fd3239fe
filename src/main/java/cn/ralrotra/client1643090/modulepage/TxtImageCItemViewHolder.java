/*
 * Holds the views of one image-text row and is stored as the row's tag; view, the separator, is
 * set only when the style has a line.
 */
package cn.ralrotra.client1643090.modulepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class TxtImageCItemViewHolder {
    TextView adddate;
    ImageView imgview;
    TextView summary;
    TextView title;
    View view;
    final TxtImageCItemAdapter adapter;

    TxtImageCItemViewHolder(TxtImageCItemAdapter adapter) {
        this.adapter = adapter;
    }
}
