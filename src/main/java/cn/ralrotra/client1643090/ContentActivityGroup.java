/*
 * Builds a tab host. onCreate inflates the header once, with its title bar, menu bar, tab strip
 * and a content area that reacts to swipes, and showTabs attaches it. When the launching Intent
 * already carries "zidinfo" or "mitem", the tabs show at once. Otherwise a background thread
 * fetches the group from the server and, on the UI thread, stores it in the Intent as "zidinfo"
 * and shows the tabs; on failure it toasts the error and finishes. selectTab recolours the strip,
 * sets the title and replaces the content area's child with the decor view of the chosen action's
 * activity, started through the LocalActivityManager.
 */
package cn.ralrotra.client1643090;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;
import java.util.ArrayList;

import cn.ralrotra.client1643090.component.MenuBar;
import cn.ralrotra.client1643090.component.TouchableLayout;
import unnamed.ActionGroupItem;
import unnamed.ActionHelper;
import unnamed.ContentLoader;
import unnamed.ContentTabView;
import unnamed.FeedItem;
import unnamed.GroupInfo;
import unnamed.TabItemView;

/**
 * Tabs over several actions: those of the item ("mitem") or of the group ("zidinfo"; for a group
 * action, "ActionItem", loaded from the server). The selected tab's screen runs inside, in inner mode,
 * under the group's title and menu bar.
 */
public class ContentActivityGroup extends BaseActivityGroup implements View.OnClickListener {
	/**
	 * Static reference to the most recently created group, set at the start of onCreate; titleText
	 * and mainLayout are also static, so a newer instance replaces all three.
	 */
	public static ContentActivityGroup instance;
	public static TextView titleText;
	public static TouchableLayout mainLayout;
	public View contentView, leftButton, rightButton;
	public ViewGroup tabContainer;
	public LinearLayout topLayout;
	public GroupInfo groupInfo;
	public FeedItem feedItem;
	public TabItemView[] tabs;
	public int selectedIndex;
	private View header;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		header = getLayoutInflater().inflate(R.layout.content_group, null);
		menuBar = (MenuBar) header.findViewById(R.id.menuBar);
		menuBar.setlistAdapter(this, null);
		titleText = (TextView) header.findViewById(R.id.titleText);
		header.findViewById(R.id.titlebar).setVisibility(View.VISIBLE);
		header.findViewById(R.id.leftLayout).setVisibility(View.VISIBLE);
		header.findViewById(R.id.btn_left).setOnClickListener(this);
		header.findViewById(R.id.btn_menu).setOnClickListener(this);
		leftButton = header.findViewById(R.id.group_left);
		rightButton = header.findViewById(R.id.group_right);
		tabContainer = (ViewGroup) header.findViewById(R.id.group_tabs);
		mainLayout = (TouchableLayout) header.findViewById(R.id.group_content);
		// contentView and mainLayout refer to the same TouchableLayout.
		contentView = mainLayout;
		// A right swipe on the content area acts like a click on the group's left button.
		mainLayout.onSwipeRight = new Runnable() {
			public void run() {
				leftButton.performClick();
			}
		};
		final Intent intent = getIntent();
		if (intent.hasExtra("zidinfo") || intent.hasExtra("mitem")) {
			showTabs();
			return;
		}
		final ActionGroupItem action = (ActionGroupItem) intent.getSerializableExtra("ActionItem");
		new Thread(new Runnable() {
			public void run() {
				try {
					final GroupInfo info = new GroupInfo(ContentLoader.fetch(ContentActivityGroup.this,
							"/content/Group.aspx?ID=" + URLEncoder.encode(action.contentId, "UTF-8")));
					runOnUiThread(new Runnable() {
						public void run() {
							// The loaded group goes into the Intent's extras before showTabs, so
							// the Intent then carries "zidinfo" just as when the caller supplied
							// it.
							intent.putExtra("zidinfo", info);
							showTabs();
						}
					});
				} catch (final Exception e) {
					runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(ContentActivityGroup.this, e.getMessage(), Toast.LENGTH_LONG).show();
							// A failed fetch shows the exception message and then ends the screen.
							finish();
						}
					});
				}
			}
		}).start();
	}

	private void showTabs() {
		ContentTabView view = new ContentTabView(this, this);
		// Must run on the UI thread; both calls from onCreate reach it there, one directly and one
		// through runOnUiThread.
		topLayout.addView(header, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		setContentView(view);
	}

	/** Back finishes the group; the menu button opens or closes the menu bar. */
	public void onClick(View v) {
		if (v.getId() == R.id.btn_menu) {
			menuBar.toggle();
		} else {
			finish();
		}
	}

	/**
	 * Only hides the menu bar; the activity keeps running.
	 */
	public void close() {
		menuBar.hide();
	}

	/** Marks the tab and shows its action's screen inside (none for a type that no screen shows). */
	public void selectTab(int index) {
		// The selected tab gets tab_selected for both its text and its indicator; every other tab
		// gets tab_text_normal text and a module_item_normal indicator.
		for (int i = 0; i < tabs.length; i++) {
			int colour = getResources().getColor(i == index ? R.color.tab_selected : R.color.tab_text_normal);
			tabs[i].label.setTextColor(colour);
			tabs[i].indicator.setBackgroundColor(i == index ? colour : getResources().getColor(R.color.module_item_normal));
		}
		selectedIndex = index;
		// Items come from groupInfo when it is set and from feedItem otherwise; index must be a
		// valid position in that list.
		ArrayList items = groupInfo != null ? groupInfo.items : feedItem.items;
		ActionGroupItem action = (ActionGroupItem) items.get(index);
		titleText.setText(action.title);
		menuBar.hide();
		Intent intent = ActionHelper.intentFor(this, action);
		// The old screen is removed even when the new action has no screen, so such a tab leaves
		// the area empty.
		mainLayout.removeAllViews();
		if (intent == null) {
			return; // no screen shows this type
		}
		// The id "tab" plus the index names the embedded activity in the LocalActivityManager; the
		// InnerMode extra set to true marks it as running inside the group.
		View screen = getLocalActivityManager().startActivity("tab" + index, intent.putExtra("InnerMode", true)).getDecorView();
		mainLayout.addView(screen, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}
}
