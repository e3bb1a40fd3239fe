/*
 * Fills an action page's content layout from its loaded page data, then runs any action that was
 * queued before loading finished. It picks the menu bar and title view either on the activity
 * itself or on the static ones of ContentActivityGroup. It then builds item views for type 0
 * pages, or hands other types to addSpecialContent, and adds a right-aligned row of buttons. Only
 * after that does it mark the activity as loaded. It changes views, so it has to run on the UI
 * thread.
 */
package unnamed;

import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.ralrotra.client1643090.ActionActivity;
import cn.ralrotra.client1643090.ContentActivityGroup;
import cn.ralrotra.client1643090.R;

import java.util.ArrayList;

final class ActionPageRefresher implements Runnable {
    final ActionPageState state;

    ActionPageRefresher(ActionPageState state) {
        super();
        this.state = state;
    }

    @Override
    public final void run() {
        // Inside the group, the menu bar and title are ContentActivityGroup's static fields;
        // otherwise the activity's own are used. Either way the menu list adapter is cleared to
        // null.
        if(!ActionActivity.isInGroup(this.state.activity)) {
            this.state.activity.menuBar.setlistAdapter(this.state.activity, null);
            this.state.activity.titleText.setText(Html.fromHtml(this.state.activity.pageData.title));
        }
        else {
            ContentActivityGroup.menuBar.setlistAdapter(this.state.activity, null);
            ContentActivityGroup.titleText.setText(Html.fromHtml(this.state.activity.pageData.title));
        }

        // Type 0 is a list of items plus optional buttons; any other type is drawn by
        // addSpecialContent.
        if(this.state.activity.pageData.type == 0) {
            int itemCount = this.state.activity.pageData.items.size();
            int index = 0;
            while(index < itemCount) {
                // A failing item is skipped, so one bad entry does not stop the rest; the index
                // still advances, so later items keep their own positions.
                try {
                    ActionActivity.addItemView(this.state.activity, this.state.activity.contentLayout, (ActionGroupItem) this.state.activity.pageData.items.get(index), index);
                }
                catch(Exception ignored) {
                }

                ++index;
            }

            // Runs once, after all items are in and before any buttons are added.
            ActionActivity.onItemsAdded(this.state.activity);
            LinearLayout buttonRow = new LinearLayout(this.state.activity);
            buttonRow.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            buttonRow.setOrientation(LinearLayout.HORIZONTAL);
            buttonRow.setGravity(Gravity.TOP | Gravity.RIGHT);
            if(this.state.activity.pageData.buttons != null) {
                int buttonCount = this.state.activity.pageData.buttons.size();
                // The row is attached only when there is at least one button; with a null or empty
                // list, no row is added.
                if(buttonCount > 0) {
                    int buttonIndex = 0;
                    while(buttonIndex < this.state.activity.pageData.buttons.size()) {
                        Button button = new Button(this.state.activity);
                        button.setBackgroundResource(R.drawable.action_button_bg);
                        button.setTextColor(this.state.activity.getResources().getColor(R.color.action_button_text));
                        button.setText(((ActionGroupItem) this.state.activity.pageData.buttons.get(buttonIndex)).label);
                        ActionGroupItem groupItem = (ActionGroupItem) this.state.activity.pageData.buttons.get(buttonIndex);
                        ArrayList items = this.state.activity.pageData.items;
                        // Each button gets its own item plus the page's full item list.
                        button.setOnClickListener(new ActionItemClickListener2(this, groupItem, items));
                        buttonRow.addView(button, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                        // Removing first lets the same row be added again, since addView throws if
                        // the view already has a parent. On the first pass removal does nothing;
                        // on later passes the row is detached and re-appended, so the layout holds
                        // one copy, at its end.
                        this.state.activity.contentLayout.removeView(buttonRow);
                        this.state.activity.contentLayout.addView(buttonRow, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                        ++buttonIndex;
                    }
                }
            }
        }
        else {
            ActionActivity.addSpecialContent(this.state.activity, this.state.activity.contentLayout, this.state.activity.pageData);
        }

        // loaded is set before the pending action runs, so that action sees a loaded page; the
        // flag is cleared afterwards, so the action runs once.
        this.state.activity.loaded = true;
        if(ActionActivity.hasPendingAction(this.state.activity)) {
            this.state.activity.runPendingAction(ActionActivity.getPendingContext(this.state.activity), ActionActivity.getPendingItem(this.state.activity), ActionActivity.getPendingItems(this.state.activity));
            ActionActivity.setPendingAction(this.state.activity, Boolean.valueOf(false));
        }
    }
}
