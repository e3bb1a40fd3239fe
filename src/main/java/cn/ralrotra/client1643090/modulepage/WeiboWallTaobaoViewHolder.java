/*
 * Groups the image, title and summary views of one Taobao Weibo wall row, plus its adapter.
 */
package cn.ralrotra.client1643090.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class WeiboWallTaobaoViewHolder {
    ImageView image;
    TextView summary;
    TextView title;
    final WeiboWallAdapter adapter;

    WeiboWallTaobaoViewHolder(WeiboWallAdapter adapter) {
        this.adapter = adapter;
    }
}
