/*
 * Root view of the option list screen. The constructor inflates optionview into itself, stores the
 * menu ListView on the activity and calls activity.initView. It then sets up the title bar: the
 * left layout and title are shown, the menu bar and menu button are hidden, and the left button
 * becomes a back arrow that finishes the activity. Last, it loads the options into the list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1643090.OptionListActivity;
import cn.ralrotra.client1643090.R;

public final class OptionListLayout extends RelativeLayout {

    final OptionListActivity activity;

    public OptionListLayout(OptionListActivity activity, Context context) {
        super(context);
        this.activity = activity;
        inflate(context, R.layout.optionview, this);
        // Stored on the activity so OptionListAdapter can later set its background through it.
        activity.listView = (ListView) findViewById(R.id.menuListView);
        activity.listView.setDividerHeight(1);
        // The title bar fields below are touched only after initView has run.
        activity.initView();
        activity.leftLayout.setVisibility(View.VISIBLE);
        activity.titlebar.setVisibility(View.VISIBLE);
        activity.menuBar.setVisibility(View.GONE);
        activity.btn_menu.setVisibility(View.GONE);
        activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.ic_location_arrow_back_white_24dp));
        activity.btn_left.setOnClickListener(new OptionBackClickListener(this, activity));
        OptionListActivity.loadOptions(activity);
    }
}
