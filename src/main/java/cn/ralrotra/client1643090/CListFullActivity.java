/*
 * Holds the state of a paged content list whose view is built by ListActivityLayout and whose
 * loading is done by ListLoadTask; both get this activity and work through its fields and static
 * helpers. page starts at 1, entries keeps the rows, and loading and freshLoad tell a load whether
 * it may start and whether it replaces or appends.
 */
package cn.ralrotra.client1643090;

import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.ActionGroupItem;
import unnamed.ListActivityLayout;
import unnamed.ListLoadTask;

/**
 * A content list ("ActionItem": the list's contentId), loaded a page at a time; a row opens the
 * entries under it or runs its actions. Inside ContentActivityGroup ("InnerMode") without title bar.
 */
public class CListFullActivity extends BaseActivity {
	public ActionGroupItem actionItem;
	public boolean innerMode;
	public boolean loading;
	public ListView listView;
	/**
	 * One-based page counter; pageCount stays 0 until a load stores it.
	 */
	public int page = 1;
	public int pageCount;
	/** The next load replaces the rows (else it appends a page). */
	public boolean freshLoad = true;
	/**
	 * Package-visible; outside classes reach it through getEntries, which hands back this same
	 * list object.
	 */
	ArrayList entries = new ArrayList();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new ListActivityLayout(this, this));
	}

	public static ArrayList getEntries(CListFullActivity activity) {
		return activity.entries;
	}

	public static Runnable getLoadTask(CListFullActivity activity) {
		return new ListLoadTask(activity);
	}

	/** Before a row's action or a load: the menu closes. */
	public static void beforeAction(CListFullActivity activity) {
		(activity.innerMode ? ContentActivityGroup.menuBar : activity.menuBar).hide();
	}

	/** A load is about to start: no other starts meanwhile. */
	public static void prepareLoad(CListFullActivity activity) {
		activity.loading = true;
	}

	public static void setFreshLoad(CListFullActivity activity, boolean fresh) {
		activity.freshLoad = fresh;
	}
}
