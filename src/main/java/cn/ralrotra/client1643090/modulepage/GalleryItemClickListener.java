/*
 * Opens the feed item behind a tapped gallery cell. Several actions open ContentActivityGroup with
 * the item under "mitem", a single action is opened directly through ActionHelper, and no actions
 * means nothing happens.
 */
package cn.ralrotra.client1643090.modulepage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client1643090.ContentActivityGroup;

import java.util.ArrayList;

import unnamed.ActionHelper;
import unnamed.FeedItem;
import unnamed.ActionGroupItem;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	GalleryItemClickListener(ModulePageLayout mpl, ArrayList mitems){
		this.modulePageLayout = mpl;
		this.mitems = mitems;		
	}
	
    final ModulePageLayout modulePageLayout;
    final ArrayList mitems;

	@Override
	public void onItemClick(AdapterView adapterView, View view, int position, long id) {
		
		// The adapter position indexes mitems directly, so the adapter must list items in the same
		// order and count. A position past the end of mitems throws.
		if ((((FeedItem) mitems.get(position)).actions != null) && (((FeedItem) mitems.get(position)).actions.size() > 0)){
		    FeedItem item = (FeedItem) mitems.get(position);
		    // Defaults to the first action and takes the first one flagged selected instead.
		    ActionGroupItem selectedAction = (ActionGroupItem) item.actions.get(0);
		    for (int i = 0; i < item.actions.size(); i++) {
		        if (((ActionGroupItem) item.actions.get(i)).selected) {
		        	selectedAction = (ActionGroupItem) item.actions.get(i);
		        	break;
		        }
		    }
		    
		    if (item.actions.size() > 1) {
		    	Intent intent = new Intent(modulePageLayout.context, ContentActivityGroup.class);
		    	intent.putExtra("mitem", item);
		        modulePageLayout.context.startActivity(intent);
		    } else if ((item.actions.size() == 1) && (selectedAction != null)) {
		        ActionHelper.open(modulePageLayout.context, selectedAction);
		    }
		}		
	}	
	
}
