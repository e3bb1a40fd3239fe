/*
 * Builds the person detail page and starts its first load. It inflates the detail layout, reads
 * the InnerMode flag from the intent, and registers every header, row, list and button view with
 * the activity through its static setters. In inner mode the page is embedded, and the only
 * addition is a scroll touch handler that hides the group's menu bar; otherwise the activity's own
 * title bar is set up. It then shows a cancelable spinner dialog and starts the load task on a new
 * thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1643090.PersonDetailPageActivity;
import cn.ralrotra.client1643090.R;
import cn.ralrotra.client1643090.component.MyListView;
import cn.ralrotra.client1643090.component.MyScrollView;

public final class PersonDetailLayout extends RelativeLayout {
	final PersonDetailPageActivity activity;

	public PersonDetailLayout(PersonDetailPageActivity persondetailpageactivity,
			Context context) {
		super(context);
		activity = persondetailpageactivity;
		inflate(context, R.layout.person_detail, this);
		
		// The flag defaults to false, so a caller that leaves out the InnerMode extra gets the
		// standalone title bar setup below.
		PersonDetailPageActivity.setInnerMode(persondetailpageactivity, persondetailpageactivity.getIntent()
				.getBooleanExtra("InnerMode", false));
		// These views are stored on the activity, not in the layout. Their ids come from the
		// person_detail layout inflated just above, so an id missing there makes findViewById
		// return null here.
		PersonDetailPageActivity.setScrollView(persondetailpageactivity,(MyScrollView) findViewById(R.id.detail_scroll));
		PersonDetailPageActivity.setHeaderLayout(persondetailpageactivity,(RelativeLayout) findViewById(R.id.person_header_layout));
		PersonDetailPageActivity.setHeaderImage(persondetailpageactivity, (ImageView) findViewById(R.id.person_header_image));
		PersonDetailPageActivity.setHeaderTitle(persondetailpageactivity, (TextView) findViewById(R.id.person_header_title));
		PersonDetailPageActivity.setHeaderSubtitle(persondetailpageactivity, (TextView) findViewById(R.id.person_header_subtitle));
		PersonDetailPageActivity.setHeaderDescription(persondetailpageactivity, (TextView) findViewById(R.id.person_header_description));
		PersonDetailPageActivity.setHeaderIcon(persondetailpageactivity, (ImageView) findViewById(R.id.person_header_icon));
		PersonDetailPageActivity.setHeaderLabel(persondetailpageactivity, (TextView) findViewById(R.id.person_header_label));
		PersonDetailPageActivity.setHeaderValue(persondetailpageactivity, (TextView) findViewById(R.id.person_header_value));
		PersonDetailPageActivity.setFirstRow(persondetailpageactivity,(RelativeLayout) findViewById(R.id.person_row1_layout));
		PersonDetailPageActivity.setFirstRowLabel(persondetailpageactivity, (TextView) findViewById(R.id.person_row1_label));
		PersonDetailPageActivity.setFirstRowValue(persondetailpageactivity, (TextView) findViewById(R.id.person_row1_value));
		PersonDetailPageActivity.setSecondRow(persondetailpageactivity,(RelativeLayout) findViewById(R.id.person_row2_layout));
		PersonDetailPageActivity.setSecondRowLabel(persondetailpageactivity, (TextView) findViewById(R.id.person_row2_label));
		PersonDetailPageActivity.setSecondRowValue(persondetailpageactivity, (TextView) findViewById(R.id.person_row2_value));
		PersonDetailPageActivity.setThirdRow(persondetailpageactivity,(RelativeLayout) findViewById(R.id.person_row3_layout));
		PersonDetailPageActivity.setThirdRowLabel(persondetailpageactivity, (TextView) findViewById(R.id.person_row3_label));
		PersonDetailPageActivity.setThirdRowValue(persondetailpageactivity, (TextView) findViewById(R.id.person_row3_value));
		PersonDetailPageActivity.setListView(persondetailpageactivity, (MyListView) findViewById(R.id.person_list));
		// The list is read back through its getter right after it is stored, so setListView has to
		// run first.
		PersonDetailPageActivity.getListView(persondetailpageactivity).setDividerHeight(1);
		PersonDetailPageActivity.setActionButton(persondetailpageactivity, (Button) findViewById(R.id.person_action_button));
		
		// Inner mode skips initView and the title bar entirely. Its touch handler hides the static
		// menu bar of ContentActivityGroup rather than this activity's own menu bar.
		if (PersonDetailPageActivity.isInnerMode(persondetailpageactivity)) {
			PersonDetailPageActivity.getScrollView(persondetailpageactivity).setOnTouchListener(
					new PersonDetailTouchListener(this,
							persondetailpageactivity));
		} else {
			persondetailpageactivity.initView();
			persondetailpageactivity.leftLayout.setVisibility(View.VISIBLE);
			persondetailpageactivity.titlebar.setVisibility(View.VISIBLE);
			persondetailpageactivity.btn_left.setImageDrawable(getResources()
					.getDrawable(R.drawable.ic_title_back));
			persondetailpageactivity.btn_left
					.setOnClickListener(new PersonDetailCloseListener(this,
							persondetailpageactivity));
			persondetailpageactivity.btn_menu
					.setOnClickListener(new PersonDetailMenuListener(this,
							persondetailpageactivity));
			persondetailpageactivity.titlebar
					.setOnTouchListener(new PersonDetailTitlebarTouchListener(
							this, persondetailpageactivity));
			// Touching the scroll view hides this activity's menu bar. The listener returns false,
			// so scrolling still works.
			PersonDetailPageActivity.getScrollView(persondetailpageactivity).setOnTouchListener(
					new PersonDetailScreenTouchListener(this,
							persondetailpageactivity));
		}
		
		// The dialog is built and shown before the load thread starts, so it is already visible
		// when loading begins. Because it is cancelable, the user can dismiss it with back or with
		// a tap outside it.
		PersonDetailPageActivity.setProgressDialog(persondetailpageactivity, new ProgressDialog(persondetailpageactivity));
		PersonDetailPageActivity.getProgressDialog(persondetailpageactivity).setProgressStyle(ProgressDialog.STYLE_SPINNER);
		PersonDetailPageActivity.getProgressDialog(persondetailpageactivity).setMessage(persondetailpageactivity.
				getString(R.string.loading));
		PersonDetailPageActivity.getProgressDialog(persondetailpageactivity).setCancelable(true);
		PersonDetailPageActivity.getProgressDialog(persondetailpageactivity).setCanceledOnTouchOutside(true);
		PersonDetailPageActivity.getProgressDialog(persondetailpageactivity).show();
		(new Thread(PersonDetailPageActivity.getLoadTask(persondetailpageactivity)))
				.start();
	}
}
