/*
 * A list of options: loadOptions turns the option_names string array into OptionItems and sets
 * them on listView through an OptionListAdapter.
 */
package cn.ralrotra.client1643090;

import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.OptionItem;
import unnamed.OptionListAdapter;
import unnamed.OptionListLayout;

public class OptionListActivity extends BaseActivity {
	public ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new OptionListLayout(this, this));
	}

	/** The options in order; an option's id (1 to 6) picks its click action in OptionListAdapter. */
	public static void loadOptions(OptionListActivity activity) {
		String[] names = activity.getResources().getStringArray(R.array.option_names);
		ArrayList<OptionItem> items = new ArrayList<OptionItem>();
		for (int i = 0; i < names.length; i++) {
			// Ids start at 1, so the third name gets id 3.
			items.add(new OptionItem(activity, names[i], i + 1));
		}
		// listView must already be assigned when this runs, or this throws NullPointerException.
		activity.listView.setAdapter(new OptionListAdapter(activity, activity, items));
	}
}
