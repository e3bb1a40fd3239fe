/*
 * Shows an action page whose item arrives in the "ActionItem" extra. onCreate binds the page and
 * detail views, then starts ActionPageState on a new thread and hands it this activity. Rows made
 * by addItemView carry their item as the view tag and send taps back to onClick, which swaps the
 * main layout for the detail layout; onItemsAdded swaps them back. openItem either runs an action
 * at once or parks its context, item and list in the pending fields until loaded is true.
 * hasPendingAction and the getters expose what was parked.
 */
package cn.ralrotra.client1643090;

import java.util.ArrayList;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import unnamed.ActionClickListener;
import unnamed.ActionGroupItem;
import unnamed.ActionHelper;
import unnamed.ActionPageData;
import unnamed.ActionPageState;

/** An action page: its items in rows (each opens its detail) and a row of buttons, or its text. */
public class ActionActivity extends BaseActivity implements View.OnClickListener {
	public ActionGroupItem actionItem;
	public ActionPageData pageData;
	public LinearLayout contentLayout;
	public View mainLayout, detailLayout;
	public Object currentItem;
	/**
	 * loaded decides in openItem whether an action runs now or is parked; nothing in this class
	 * sets it, so it stays false until something outside sets it.
	 */
	public boolean errorShown, loaded;
	private TextView detailTitle, detailValue;
	/**
	 * Set when openItem parks an action; the three fields below hold that action's arguments, and
	 * a second parked call overwrites them, so only the last one is kept.
	 */
	private boolean pending;
	private Context pendingContext;
	private ActionGroupItem pendingItem;
	private ArrayList pendingItems;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionItem = (ActionGroupItem) getIntent().getSerializableExtra("ActionItem");
		setContentView(R.layout.action_page);
		mainLayout = findViewById(R.id.action_main);
		contentLayout = (LinearLayout) findViewById(R.id.action_content);
		detailLayout = findViewById(R.id.action_detail);
		detailTitle = (TextView) findViewById(R.id.action_detail_title);
		detailValue = (TextView) findViewById(R.id.action_detail_value);
		// The detail's back button gets its own listener object, built with this activity, rather
		// than going through onClick.
		findViewById(R.id.action_detail_back).setOnClickListener(new ActionClickListener(this));
		// With "InnerMode" set, initView is never called here, so btn_left and btn_menu stay null
		// and onClick's comparisons against them never match.
		if (!isInGroup(this)) {
			initView();
			titlebar.setVisibility(View.VISIBLE);
			leftLayout.setVisibility(View.VISIBLE);
			btn_left.setOnClickListener(this);
			btn_menu.setOnClickListener(this);
		}
		// Started last, after every view field is bound, so the loader finds them all in place.
		new Thread(new ActionPageState(this)).start();
	}

	/**
	 * Any view other than the two title buttons is treated as an item row and its tag is cast to
	 * ActionGroupItem, so only rows made by addItemView may use this listener.
	 */
	public void onClick(View v) {
		if (v == btn_left) {
			finish();
		} else if (v == btn_menu) {
			menuBar.toggle();
		} else {
			// an item row: show its detail in place of the page
			ActionGroupItem item = (ActionGroupItem) v.getTag();
			currentItem = item;
			detailTitle.setText(item.title);
			detailValue.setText(item.label);
			// The page hides while the detail shows; onItemsAdded is what brings the page back.
			mainLayout.setVisibility(View.GONE);
			detailLayout.setVisibility(View.VISIBLE);
		}
	}

	public static boolean isInGroup(ActionActivity a) {
		return a.getIntent().getBooleanExtra("InnerMode", false);
	}

	/** One row per item: its title and its value (label); a tap opens its detail. */
	public static void addItemView(ActionActivity a, LinearLayout layout, ActionGroupItem item, int index) {
		// Inflated against the parent for its layout params, but not attached, so the row joins
		// the list only through the addView call below.
		View row = a.getLayoutInflater().inflate(R.layout.action_item, layout, false);
		((TextView) row.findViewById(R.id.action_item_title)).setText(item.title);
		((TextView) row.findViewById(R.id.action_item_value)).setText(item.label);
		// The tag is what onClick reads back to find the tapped row's item.
		row.setTag(item);
		row.setOnClickListener(a);
		layout.addView(row);
	}

	public static void onItemsAdded(ActionActivity a) {
		a.mainLayout.setVisibility(View.VISIBLE);
		a.detailLayout.setVisibility(View.GONE);
	}

	/** A page of another type shows its content: plain text (type 1) or HTML. */
	public static void addSpecialContent(ActionActivity a, LinearLayout layout, ActionPageData data) {
		TextView text = new TextView(a);
		// Type 1 shows the string as it is; any other type goes through Html.fromHtml, so
		// "<b>x</b>" shows a bold x there but the literal tags under type 1.
		text.setText(data.type == 1 ? data.content : Html.fromHtml(data.content));
		layout.addView(text);
	}

	/**
	 * Clears the detail's two texts only; it does not change which layout is visible.
	 */
	public static void reset(ActionActivity a) {
		a.detailTitle.setText("");
		a.detailValue.setText("");
	}

	/** Runs a button's action; one asked for before the page has loaded waits until it has. */
	public static void openItem(ActionActivity a, Context context, ActionGroupItem item, ArrayList items) {
		// Before loading has finished only the last request survives, because each parked call
		// replaces the context, item and list.
		if (a.loaded) {
			a.runPendingAction(context, item, items);
		} else {
			a.pendingContext = context;
			a.pendingItem = item;
			a.pendingItems = items;
			a.pending = true;
		}
	}

	public void runPendingAction(Context context, ActionGroupItem item, ArrayList items) {
		// Opens through ActionHelper with the context the caller passed, not necessarily this
		// activity.
		ActionHelper.open(context, item);
	}

	public static boolean hasPendingAction(ActionActivity a) {
		return a.pending;
	}

	public static void setPendingAction(ActionActivity a, Boolean pending) {
		// The boxed argument is unboxed, so passing null throws NullPointerException.
		a.pending = pending.booleanValue();
	}

	/**
	 * These getters return what openItem parked; the values stay after setPendingAction clears the
	 * flag.
	 */
	public static Context getPendingContext(ActionActivity a) {
		return a.pendingContext;
	}

	public static ActionGroupItem getPendingItem(ActionActivity a) {
		return a.pendingItem;
	}

	public static ArrayList getPendingItems(ActionActivity a) {
		return a.pendingItems;
	}
}
