/*
 * Opens ImageViewDialogActivity for the retweeted post's picture, passing retweetPictureId as
 * extra SourceID; item.weibo.status.retweet must be non-null when the click arrives.
 */
package cn.ralrotra.client1643090.modulepage;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1643090.ImageViewDialogActivity;

import unnamed.FeedItem;

class WeiboWallAdapterClickListener1 implements View.OnClickListener {
    final WeiboWallAdapter adapter;
    final FeedItem item;

    WeiboWallAdapterClickListener1(WeiboWallAdapter adapter, FeedItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ImageViewDialogActivity.class);
        intent.putExtra("SourceID",  item.weibo.status.retweet.retweetPictureId);
        adapter.context.startActivity(intent);
    }
}
