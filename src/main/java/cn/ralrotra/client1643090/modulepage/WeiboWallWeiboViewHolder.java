/*
 * Groups the views of one Weibo post row: avatar, name, content, picture, time, and comment and
 * forward counts. It also holds a retweet block with its own layout, name, content and picture,
 * plus the adapter.
 */
package cn.ralrotra.client1643090.modulepage;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class WeiboWallWeiboViewHolder {
    ImageView Avatar;
    TextView CommentNumber;
    TextView Content;
    TextView CreateTime;
    TextView ForwardNumber;
    TextView Name;
    ImageView Picture;
    TextView reTweetContent;
    TextView reTweetName;
    ImageView reTweetPicture;
    RelativeLayout reTweetlayout;
    final WeiboWallAdapter adapter;

    WeiboWallWeiboViewHolder(WeiboWallAdapter adapter) {
        this.adapter = adapter;
    }
}
