/*
 * Shows one person's page. onCreate keeps the ActionItem extra and installs a PersonDetailLayout,
 * and the views are stored through the static setters. loadTask fetches the page for actionItem's
 * contentId and the current page number, then posts show to the UI thread. show dismisses
 * progressDialog, fills the header, three rows and the item list, and keeps the reply's action
 * sheet. The action button then lists the sheet's actions, with a load-more entry while the sheet
 * is not complete.
 */
package cn.ralrotra.client1643090;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import cn.ralrotra.client1643090.component.MyListView;
import cn.ralrotra.client1643090.component.MyScrollView;
import unnamed.ActionGroupItem;
import unnamed.ActionSheetData;
import unnamed.AppUtils;
import unnamed.ContentLoader;
import unnamed.ListItem;
import unnamed.PersonDetailDialogListener;
import unnamed.PersonDetailLayout;
import unnamed.PersonListAdapter;

/** A person's page: header, three label/value rows, a list and an action sheet, loaded from the server. */
public class PersonDetailPageActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * When true, show leaves the title bar's text alone.
	 */
	private boolean innerMode;
	private ActionGroupItem actionItem;
	/**
	 * Built from the latest reply's sheet object; null when the reply has none, which also hides
	 * the action button.
	 */
	private ActionSheetData sheet;
	/** The action sheet's page: each load while the sheet is not all loaded asks for one more. */
	private int page = 1;
	/**
	 * Must be set through setProgressDialog before loadTask runs, since both the success and the
	 * error path dismiss it.
	 */
	private ProgressDialog progressDialog;
	private MyScrollView scrollView;
	private MyListView listView;
	private Button actionButton;
	private RelativeLayout headerLayout, firstRow, secondRow, thirdRow;
	private ImageView headerImage, headerIcon;
	private TextView headerTitle, headerSubtitle, headerDescription, headerLabel, headerValue, firstRowLabel,
			firstRowValue, secondRowLabel, secondRowValue, thirdRowLabel, thirdRowValue;

	/** Loads the person page in the background, then fills the views on the UI thread. */
	private final Runnable loadTask = new Runnable() {
		// Fetches on whatever thread runs it and hands either the reply or the error to the UI
		// thread through handler, since both outcomes touch views.
		public void run() {
			try {
				// page is read when the task runs, so a load made after show has raised it asks
				// for the next page.
				final JSONObject o = ContentLoader.fetch(PersonDetailPageActivity.this, "/content/Person.aspx?ID="
						+ URLEncoder.encode(actionItem.contentId, "UTF-8") + "&Page=" + page);
				handler.post(new Runnable() {
					public void run() {
						show(o);
					}
				});
			} catch (final Exception e) {
				// e is declared final so this Runnable can read its message.
				handler.post(new Runnable() {
					public void run() {
						progressDialog.dismiss();
						Toast.makeText(PersonDetailPageActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
					}
				});
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionItem = (ActionGroupItem) getIntent().getSerializableExtra("ActionItem");
		setContentView(new PersonDetailLayout(this, this));
	}

	/**
	 * Runs on the UI thread. The dialog is dismissed first so it closes even when the reply
	 * reports failure.
	 */
	void show(JSONObject o) {
		progressDialog.dismiss();
		if (!o.optBoolean("success")) {
			Toast.makeText(this, o.optString("message"), Toast.LENGTH_LONG).show();
			return;
		}
		// Outside inner mode the reply's title replaces the title bar text, even when that title
		// is empty.
		if (!innerMode)
			titleText.setText(o.optString("title"));
		// A missing header object hides the whole header block instead of leaving old values on
		// screen.
		JSONObject header = o.optJSONObject("header");
		if (header != null) {
			headerLayout.setVisibility(View.VISIBLE);
			int width = AppUtils.getScreenWidth(this);
			// An empty image name skips the download, so the view keeps whatever it showed before.
			if (!header.optString("image").equals(""))
				imageDownload.download(this, ContentLoader.getImageUrl(this, header.optString("image"), width), headerImage,
						graybmp, 0, 0, null, 0);
			if (!header.optString("icon").equals("")) {
				// The icon is fetched as a square thumbnail, 32 dp on each side in pixels.
				int size = AppUtils.dipToPx(this, 32F);
				imageDownload.download(this, ContentLoader.getThumbUrl(this, header.optString("icon"), size, size), headerIcon,
						graybmp, 0, 0, null, 0);
			}
			headerTitle.setText(header.optString("title"));
			headerSubtitle.setText(header.optString("subtitle"));
			headerDescription.setText(header.optString("description"));
			headerLabel.setText(header.optString("label"));
			headerValue.setText(header.optString("value"));
		} else {
			headerLayout.setVisibility(View.GONE);
		}
		// rows may be missing or hold fewer than three entries; showRow hides any row it cannot
		// fill.
		JSONArray rows = o.optJSONArray("rows");
		showRow(rows, 0, firstRow, firstRowLabel, firstRowValue);
		showRow(rows, 1, secondRow, secondRowLabel, secondRowValue);
		showRow(rows, 2, thirdRow, thirdRowLabel, thirdRowValue);
		// A missing items array gives an empty list and adapter rather than an error.
		ArrayList items = new ArrayList();
		JSONArray itemArray = o.optJSONArray("items");
		for (int i = 0; itemArray != null && i < itemArray.length(); i++)
			items.add(new ListItem(itemArray.optJSONObject(i)));
		listView.setAdapter(new PersonListAdapter(this, this, items));
		JSONObject sheetJson = o.optJSONObject("sheet");
		sheet = sheetJson == null ? null : new ActionSheetData(sheetJson);
		// Example: page 1 with an incomplete sheet becomes 2, so the next run of loadTask requests
		// page 2; a complete or missing sheet leaves page as it is.
		if (sheet != null && !sheet.loaded)
			page++;
		actionButton.setVisibility(sheet == null ? View.GONE : View.VISIBLE);
		// The listener is set on every reply, but the button can only be tapped while visible,
		// that is while sheet is not null.
		actionButton.setOnClickListener(this);
	}

	/** A label/value row, hidden when the reply has no value for it. */
	private static void showRow(JSONArray rows, int i, View row, TextView label, TextView value) {
		// optJSONObject returns null for an index past the end, so a short array hides the rows it
		// lacks.
		JSONObject r = rows == null ? null : rows.optJSONObject(i);
		// A row that has a label but an empty value is hidden as well.
		if (r == null || r.optString("value").equals("")) {
			row.setVisibility(View.GONE);
		} else {
			row.setVisibility(View.VISIBLE);
			label.setText(r.optString("label"));
			value.setText(r.optString("value"));
		}
	}

	/** The action button: a list of the sheet's actions, and an entry that loads more while it is not all loaded. */
	public void onClick(View v) {
		// sheet is not null here because the button is visible only when a sheet exists.
		int n = sheet.actions.size();
		// Example: three actions and an incomplete sheet give four labels, the fourth being load
		// more; a complete sheet gives exactly three.
		CharSequence[] labels = new CharSequence[sheet.loaded ? n : n + 1];
		for (int i = 0; i < n; i++)
			labels[i] = ((ActionGroupItem) sheet.actions.get(i)).title;
		if (!sheet.loaded)
			labels[n] = getString(R.string.detail_load_more);
		// The listener gets the current sheet, so its action order matches the labels.
		new AlertDialog.Builder(this).setItems(labels, new PersonDetailDialogListener(this, sheet)).show();
	}

	/**
	 * Static accessors through which other classes reach the load task, the mode and the views.
	 */
	public static Runnable getLoadTask(PersonDetailPageActivity a) { return a.loadTask; }
	public static boolean isInnerMode(PersonDetailPageActivity a) { return a.innerMode; }
	public static void setInnerMode(PersonDetailPageActivity a, boolean v) { a.innerMode = v; }
	public static ProgressDialog getProgressDialog(PersonDetailPageActivity a) { return a.progressDialog; }
	public static void setProgressDialog(PersonDetailPageActivity a, ProgressDialog v) { a.progressDialog = v; }
	public static MyScrollView getScrollView(PersonDetailPageActivity a) { return a.scrollView; }
	public static void setScrollView(PersonDetailPageActivity a, MyScrollView v) { a.scrollView = v; }
	public static MyListView getListView(PersonDetailPageActivity a) { return a.listView; }
	public static void setListView(PersonDetailPageActivity a, MyListView v) { a.listView = v; }
	public static void setActionButton(PersonDetailPageActivity a, Button v) { a.actionButton = v; }
	public static void setHeaderLayout(PersonDetailPageActivity a, RelativeLayout v) { a.headerLayout = v; }
	public static void setHeaderImage(PersonDetailPageActivity a, ImageView v) { a.headerImage = v; }
	public static void setHeaderIcon(PersonDetailPageActivity a, ImageView v) { a.headerIcon = v; }
	public static void setHeaderTitle(PersonDetailPageActivity a, TextView v) { a.headerTitle = v; }
	public static void setHeaderSubtitle(PersonDetailPageActivity a, TextView v) { a.headerSubtitle = v; }
	public static void setHeaderDescription(PersonDetailPageActivity a, TextView v) { a.headerDescription = v; }
	public static void setHeaderLabel(PersonDetailPageActivity a, TextView v) { a.headerLabel = v; }
	public static void setHeaderValue(PersonDetailPageActivity a, TextView v) { a.headerValue = v; }
	public static void setFirstRow(PersonDetailPageActivity a, RelativeLayout v) { a.firstRow = v; }
	public static void setFirstRowLabel(PersonDetailPageActivity a, TextView v) { a.firstRowLabel = v; }
	public static void setFirstRowValue(PersonDetailPageActivity a, TextView v) { a.firstRowValue = v; }
	public static void setSecondRow(PersonDetailPageActivity a, RelativeLayout v) { a.secondRow = v; }
	public static void setSecondRowLabel(PersonDetailPageActivity a, TextView v) { a.secondRowLabel = v; }
	public static void setSecondRowValue(PersonDetailPageActivity a, TextView v) { a.secondRowValue = v; }
	public static void setThirdRow(PersonDetailPageActivity a, RelativeLayout v) { a.thirdRow = v; }
	public static void setThirdRowLabel(PersonDetailPageActivity a, TextView v) { a.thirdRowLabel = v; }
	public static void setThirdRowValue(PersonDetailPageActivity a, TextView v) { a.thirdRowValue = v; }
}
