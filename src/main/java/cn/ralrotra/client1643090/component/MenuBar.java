/*
 * A drop-down list of menu entries. The constructor makes the view its own click listener and
 * registers it as its BaseActivity's menuBar. setlistAdapter must then be called with the activity
 * and either null, for the built-in screens, or a list of actions. A click hides the list and then
 * either opens the chosen action or starts the matching screen.
 */
package cn.ralrotra.client1643090.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import cn.ralrotra.client1643090.BaseActivity;
import cn.ralrotra.client1643090.ManageAccountActivity;
import cn.ralrotra.client1643090.OptionListActivity;
import cn.ralrotra.client1643090.R;
import cn.ralrotra.client1643090.main;
import unnamed.ActionGroupItem;
import unnamed.ActionHelper;

/**
 * The drop-down menu under the title bar. Without a list it offers the app's own screens (home,
 * account, options); with a list of actions it offers those.
 */
public class MenuBar extends ListView implements AdapterView.OnItemClickListener {
	private Activity activity;
	private ArrayList actions;

	public MenuBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Only a BaseActivity context gets the link, so that activity can toggle the menu through
		// its menuBar field.
		if (context instanceof BaseActivity) {
			((BaseActivity) context).menuBar = this;
		}
		setOnItemClickListener(this);
	}

	public void setlistAdapter(Activity activity, ArrayList actions) {
		this.activity = activity;
		this.actions = actions;
		ArrayList<String> names = new ArrayList<String>();
		// The three names are in the same order as the screens array in onItemClick.
		if (actions == null) {
			names.add(activity.getString(R.string.menu_home));
			names.add(activity.getString(R.string.menu_account));
			names.add(activity.getString(R.string.menu_options));
		} else {
			for (Object action : actions) {
				names.add(((ActionGroupItem) action).title);
			}
		}
		setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, names));
	}

	public void toggle() {
		setVisibility(getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	public void hide() {
		setVisibility(View.GONE);
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		hide();
		if (actions != null) {
			ActionHelper.open(activity, (ActionGroupItem) actions.get(position));
			return;
		}
		// Indexed by position, matching the order of the three names set in setlistAdapter.
		Class[] screens = { main.class, ManageAccountActivity.class, OptionListActivity.class };
		Intent intent = new Intent(activity, screens[position]);
		if (position == 0) {
			// Home is brought back to the top of the task rather than stacked again as a new copy.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		}
		activity.startActivity(intent);
	}
}
