/*
 * Opens ImageViewDialogActivity for the profile image, passing weibo.profile.profileImageId as
 * extra SourceID; item.weibo and its profile must be non-null when the click arrives.
 */
package cn.ralrotra.client1643090.modulepage;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1643090.ImageViewDialogActivity;

import unnamed.FeedItem;

class WeiboWallAdapterClickListener3 implements View.OnClickListener {
    final WeiboWallAdapter adapter;
    final FeedItem item;

    WeiboWallAdapterClickListener3(WeiboWallAdapter adapter, FeedItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ImageViewDialogActivity.class);
        intent.putExtra("SourceID", item.weibo.profile.profileImageId);
        adapter.context.startActivity(intent);
    }
}
