/*
 * Builds the tab strip of a content activity group. It reads a GroupInfo ("zidinfo") or a FeedItem
 * ("mitem") from the group's intent and makes one TabItemView per item of whichever is present,
 * preferring GroupInfo. Each tab is added to the group's tab container with a click listener that
 * knows its index. Tab 0 starts highlighted and selectTab(0) runs at the end. The group's
 * contentView, leftButton, rightButton and tabContainer must already be set, since they are used
 * here but not assigned.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1643090.ContentActivityGroup;
import cn.ralrotra.client1643090.R;

public final class ContentTabView extends RelativeLayout {
	final ContentActivityGroup group;

	public ContentTabView(ContentActivityGroup activityGroup, final Context context) {
		super(context);
		group=activityGroup;
		inflate(context, R.layout.content_tab, this);
		group.groupInfo = (GroupInfo) group.getIntent().getSerializableExtra("zidinfo");
		group.feedItem = (FeedItem) group.getIntent().getSerializableExtra("mitem");

		// topLayout is the only group view this constructor looks up itself.
		group.topLayout = (LinearLayout) findViewById(R.id.topGroupLayout);
		
		group.contentView.setOnTouchListener(new GroupTouchListener(this, group));
		group.leftButton.setOnClickListener(new LeftButtonClickListener(this, group));
		group.rightButton.setOnClickListener(new RightButtonClickListener(this, group));
		// Set before the loops, which compare each index with it to choose the selected or normal
		// colours.
		group.selectedIndex = 0;

		if (group.groupInfo != null) {
			// The array length equals the item count, so tab i always matches item i and the index
			// given to its listener.
			group.tabs = new TabItemView[group.groupInfo.items.size()];

			for (int i = 0; i < group.groupInfo.items.size(); ++i) {
				group.tabs[i] = new TabItemView(group, context);
				RelativeLayout.LayoutParams hugeButtonParams = new RelativeLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				group.tabs[i].setLayoutParams(hugeButtonParams);

				// An empty title is replaced in the item object itself with the untitled_tab
				// string, so later readers of that item see the replacement too.
				if (((ActionGroupItem) group.groupInfo.items.get(i)).title
						.equals("")) {
					((ActionGroupItem) group.groupInfo.items.get(i)).title = getResources()
							.getString(R.string.untitled_tab);
				}

				group.tabs[i].label
						.setText(((ActionGroupItem) group.groupInfo.items.get(i)).title);
				
				// The selected tab uses tab_selected for both label and indicator. Every other tab
				// gets tab_text_normal text over a module_item_normal indicator.
				if (group.selectedIndex == i) {
					group.tabs[i].label.setTextColor(getResources()
							.getColor(R.color.tab_selected));
					group.tabs[i].indicator
							.setBackgroundColor(getResources()
									.getColor(R.color.tab_selected));
					
				} else {
					group.tabs[i].indicator.setBackgroundColor(getResources().getColor(
							R.color.module_item_normal));
					group.tabs[i].label.setTextColor(getResources().getColor(
							R.color.tab_text_normal));
				}

				group.tabs[i].setOnClickListener(new GroupTabClickListener(this, group,i));
				group.tabContainer.addView(group.tabs[i]);
				
			}
		} else {
			// Fallback path: feedItem must be non-null here, and its tabs use FeedTabClickListener
			// instead of GroupTabClickListener.
			group.tabs = new TabItemView[group.feedItem.items.size()];
			
			for (int i = 0; i < group.feedItem.items.size(); ++i) {
				group.tabs[i] = new TabItemView(group, context);
				RelativeLayout.LayoutParams hugeButtonParams = new RelativeLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				group.tabs[i].setLayoutParams(hugeButtonParams);

				if (((ActionGroupItem) group.feedItem.items.get(i)).title
						.equals("")) {
					((ActionGroupItem) group.feedItem.items.get(i)).title = getResources()
							.getString(R.string.untitled_tab);
				}

				group.tabs[i].label
						.setText(((ActionGroupItem) group.feedItem.items.get(i)).title);

				if (group.selectedIndex == i) {
					group.tabs[i].label.setTextColor(getResources()
							.getColor(R.color.tab_selected));
					group.tabs[i].indicator
							.setBackgroundColor(getResources()
									.getColor(R.color.tab_selected));
					
				} else {
					group.tabs[i].indicator.setBackgroundColor(getResources().getColor(
							R.color.module_item_normal));
					group.tabs[i].label.setTextColor(getResources().getColor(
							R.color.tab_text_normal));
				}

				group.tabs[i].setOnClickListener(new FeedTabClickListener(this, group,i));
				group.tabContainer.addView(group.tabs[i]);
				
			}
		}
		// Runs once every tab has been added, with index 0.
		group.selectTab(group.selectedIndex);
	}
}
