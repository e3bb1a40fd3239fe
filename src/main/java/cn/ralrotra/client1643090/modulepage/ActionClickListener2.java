/*
 * Routes a tap on one feed item's view through the ModulePageLayout context. An item with two or
 * more actions opens ContentActivityGroup, an item with one action has it opened by ActionHelper,
 * and a null or empty action list does nothing.
 */
package cn.ralrotra.client1643090.modulepage;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1643090.ContentActivityGroup;

import unnamed.ActionHelper;
import unnamed.FeedItem;
import unnamed.ActionGroupItem;

class ActionClickListener2 implements View.OnClickListener {
	ActionClickListener2(ModulePageLayout mpl, FeedItem item){
		this.modulePageLayout = mpl;
		this.item = item;		
	}
	
    final ModulePageLayout modulePageLayout;
    final FeedItem item;

	@Override
	public void onClick(View view) {
		if ((item.actions != null) && (item.actions.size() > 0)){
		    ActionGroupItem selectedAction = (ActionGroupItem) item.actions.get(0);
		    for (int i = 0; i < item.actions.size(); i++) {
		        // Every element is cast to ActionGroupItem, so the list must hold only that type.
		        if (((ActionGroupItem) item.actions.get(i)).selected) {
		        	selectedAction = (ActionGroupItem) item.actions.get(i);
		        	break;
		        }
		    }
		    
		    if (item.actions.size() > 1) {
		    	Intent intent = new Intent(modulePageLayout.context, ContentActivityGroup.class);
		    	// ContentActivityGroup receives the item, not the selected action, under the
		    	// "mitem" key.
		    	intent.putExtra("mitem", item);
		        modulePageLayout.context.startActivity(intent);
		    } else if ((item.actions.size() == 1) && (selectedAction != null)) {
		        ActionHelper.open(modulePageLayout.context, selectedAction);
		    }
		}		
	}		
}
