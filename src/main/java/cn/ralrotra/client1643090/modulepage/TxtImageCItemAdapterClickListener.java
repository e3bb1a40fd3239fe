/*
 * Handles a tap on an image-text row by acting on the item's actions. With no actions it does
 * nothing; with more than one it opens ContentActivityGroup with the whole item as extra mitem;
 * with exactly one it opens that action through ActionHelper.
 */
package cn.ralrotra.client1643090.modulepage;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1643090.ContentActivityGroup;

import unnamed.ActionHelper;
import unnamed.ActionGroupItem;
import unnamed.FeedItem;

class TxtImageCItemAdapterClickListener implements View.OnClickListener {
    final TxtImageCItemAdapter adapter;
    final FeedItem item;

    TxtImageCItemAdapterClickListener(TxtImageCItemAdapter adapter, FeedItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public void onClick(View  v) {
        if (item.actions == null || item.actions.size() <= 0)
            return;
        // Starts at the first action and switches to the first one marked selected; the result is
        // used only when there is exactly one action.
        ActionGroupItem action;
        action = (ActionGroupItem)item.actions.get(0);
        for (int i =  0; i  < item.actions.size();  i++) {
            if (! ((ActionGroupItem)item.actions.get(i) ).selected)
                continue;
            action = (ActionGroupItem)item.actions.get(i);
            break;
        }
        if (item.actions.size() > 1) {
            Intent intent;
            intent = new Intent(adapter.context, ContentActivityGroup.class);
            intent.putExtra("mitem", item);
            adapter.context.startActivity(intent);
            return;
        }
        if (item.actions.size() == 1 && action !=  null)
            ActionHelper.open(adapter.context, action);
    }

}
