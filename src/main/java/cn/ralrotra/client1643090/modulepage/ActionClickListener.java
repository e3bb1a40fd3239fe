/*
 * Handles taps on a view tied to one feed item by dispatching on its action list. Several actions
 * open ContentActivityGroup with the whole item, a single action is opened directly, and no
 * actions leaves the tap a no-op.
 */
package cn.ralrotra.client1643090.modulepage;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1643090.ContentActivityGroup;

import unnamed.ActionHelper;
import unnamed.FeedItem;
import unnamed.ActionGroupItem;

class ActionClickListener implements View.OnClickListener {
	ActionClickListener(ModulePageLayout mpl, FeedItem item){
		this.modulePageLayout = mpl;
		this.item = item;		
	}
	
    final ModulePageLayout modulePageLayout;
    final FeedItem item;

	@Override
	public void onClick(View view) {
		if ((item.actions != null) && (item.actions.size() > 0)){
		    // Defaults to the first action, then switches to the first one flagged selected.
		    ActionGroupItem selectedAction = (ActionGroupItem) item.actions.get(0);
		    for (int i = 0; i < item.actions.size(); i++) {
		        if (((ActionGroupItem) item.actions.get(i)).selected) {
		        	selectedAction = (ActionGroupItem) item.actions.get(i);
		        	break;
		        }
		    }
		    
		    if (item.actions.size() > 1) {
		    	Intent intent = new Intent(modulePageLayout.context, ContentActivityGroup.class);
		    	// Sending the item as an extra under "mitem" requires FeedItem to be Serializable
		    	// or Parcelable.
		    	intent.putExtra("mitem", item);
		        modulePageLayout.context.startActivity(intent);
		    } else if ((item.actions.size() == 1) && (selectedAction != null)) {
		        ActionHelper.open(modulePageLayout.context, selectedAction);
		    }
		}		
	}		
}
