/*
 * Groups the image and title views of one default Weibo wall row, plus a link back to its adapter.
 */
package cn.ralrotra.client1643090.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class WeiboWallDefaultViewHolder {
    ImageView image;
    TextView title;
    final WeiboWallAdapter adapter;

    WeiboWallDefaultViewHolder(WeiboWallAdapter adapter) {
        this.adapter = adapter;
    }
}
