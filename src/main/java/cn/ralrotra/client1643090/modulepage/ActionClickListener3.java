/*
 * Dispatches a tap on a feed item's view according to how many actions the item carries. With
 * several actions it starts ContentActivityGroup and hands over the item. With exactly one action
 * it opens that action through ActionHelper on the layout's context.
 */
package cn.ralrotra.client1643090.modulepage;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1643090.ContentActivityGroup;

import unnamed.ActionHelper;
import unnamed.FeedItem;
import unnamed.ActionGroupItem;

class ActionClickListener3 implements View.OnClickListener {
    ActionClickListener3(ModulePageLayout mpl, FeedItem item) {
        this.modulePageLayout = mpl;
        this.item = item;
    }

    final ModulePageLayout modulePageLayout;
    final FeedItem item;

    @Override
    public void onClick(View view) {
        // A null or empty action list ends the tap here without any navigation.
        if ((this.item.actions != null) && (this.item.actions.size() > 0)) {
        // The first action is the fallback when no entry has its selected flag set.
        ActionGroupItem selectedAction = (ActionGroupItem)this.item.actions.get(0);
        for (int i = 0; i < this.item.actions.size(); i++) {
            if (((ActionGroupItem)this.item.actions.get(i)).selected) {
                selectedAction = (ActionGroupItem)this.item.actions.get(i);
                break;
            }
        }
        if (this.item.actions.size() > 1) {
            Intent intent = new Intent(this.modulePageLayout.context, ContentActivityGroup.class);
            // The extra key "mitem" must match whatever ContentActivityGroup reads.
            intent.putExtra("mitem", this.item);
            this.modulePageLayout.context.startActivity(intent);
        }
        else if ((this.item.actions.size() == 1) && (selectedAction != null)){
           ActionHelper.open(this.modulePageLayout.context, selectedAction);
        }  
        }
    }
}
