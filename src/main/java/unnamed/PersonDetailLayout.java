package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1643090.PersonDetailPageActivity;
import cn.ralrotra.client1643090.component.MyListView;
import cn.ralrotra.client1643090.component.MyScrollView;

public final class PersonDetailLayout extends RelativeLayout {
	final PersonDetailPageActivity activity;

	public PersonDetailLayout(PersonDetailPageActivity persondetailpageactivity,
			Context context) {
		super(context);
		activity = persondetailpageactivity;
		inflate(context, 2130903064, this);
		
		PersonDetailPageActivity.setInnerMode(persondetailpageactivity, persondetailpageactivity.getIntent()
				.getBooleanExtra("InnerMode", false));
		PersonDetailPageActivity.setScrollView(persondetailpageactivity,(MyScrollView) findViewById(2131296339));
		PersonDetailPageActivity.setHeaderLayout(persondetailpageactivity,(RelativeLayout) findViewById(2131296397));
		PersonDetailPageActivity.setHeaderImage(persondetailpageactivity, (ImageView) findViewById(2131296398));
		PersonDetailPageActivity.setHeaderTitle(persondetailpageactivity, (TextView) findViewById(2131296399));
		PersonDetailPageActivity.setHeaderSubtitle(persondetailpageactivity, (TextView) findViewById(2131296400));
		PersonDetailPageActivity.setHeaderDescription(persondetailpageactivity, (TextView) findViewById(2131296401));
		PersonDetailPageActivity.setHeaderIcon(persondetailpageactivity, (ImageView) findViewById(2131296402));
		PersonDetailPageActivity.setHeaderLabel(persondetailpageactivity, (TextView) findViewById(2131296403));
		PersonDetailPageActivity.setHeaderValue(persondetailpageactivity, (TextView) findViewById(2131296404));
		PersonDetailPageActivity.setFirstRow(persondetailpageactivity,(RelativeLayout) findViewById(2131296405));
		PersonDetailPageActivity.setFirstRowLabel(persondetailpageactivity, (TextView) findViewById(2131296406));
		PersonDetailPageActivity.setFirstRowValue(persondetailpageactivity, (TextView) findViewById(2131296407));
		PersonDetailPageActivity.setSecondRow(persondetailpageactivity,(RelativeLayout) findViewById(2131296408));
		PersonDetailPageActivity.setSecondRowLabel(persondetailpageactivity, (TextView) findViewById(2131296409));
		PersonDetailPageActivity.setSecondRowValue(persondetailpageactivity, (TextView) findViewById(2131296410));
		PersonDetailPageActivity.setThirdRow(persondetailpageactivity,(RelativeLayout) findViewById(2131296411));
		PersonDetailPageActivity.setThirdRowLabel(persondetailpageactivity, (TextView) findViewById(2131296412));
		PersonDetailPageActivity.setThirdRowValue(persondetailpageactivity, (TextView) findViewById(2131296413));
		PersonDetailPageActivity.setListView(persondetailpageactivity, (MyListView) findViewById(2131296414));
		PersonDetailPageActivity.getListView(persondetailpageactivity).setDividerHeight(1);
		PersonDetailPageActivity.setActionButton(persondetailpageactivity, (Button) findViewById(2131296415));
		
		if (PersonDetailPageActivity.isInnerMode(persondetailpageactivity)) {
			PersonDetailPageActivity.getScrollView(persondetailpageactivity).setOnTouchListener(
					new PersonDetailTouchListener(this,
							persondetailpageactivity));
		} else {
			persondetailpageactivity.initView();
			persondetailpageactivity.leftLayout.setVisibility(0);
			persondetailpageactivity.titlebar.setVisibility(0);
			persondetailpageactivity.btn_left.setImageDrawable(getResources()
					.getDrawable(2130837562));
			persondetailpageactivity.btn_left
					.setOnClickListener(new PersonDetailCloseListener(this,
							persondetailpageactivity));
			persondetailpageactivity.btn_menu
					.setOnClickListener(new PersonDetailMenuListener(this,
							persondetailpageactivity));
			persondetailpageactivity.titlebar
					.setOnTouchListener(new PersonDetailTitlebarTouchListener(
							this, persondetailpageactivity));
			PersonDetailPageActivity.getScrollView(persondetailpageactivity).setOnTouchListener(
					new PersonDetailScreenTouchListener(this,
							persondetailpageactivity));
		}
		
		PersonDetailPageActivity.setProgressDialog(persondetailpageactivity, new ProgressDialog(persondetailpageactivity));
		PersonDetailPageActivity.getProgressDialog(persondetailpageactivity).setProgressStyle(0);
		PersonDetailPageActivity.getProgressDialog(persondetailpageactivity).setMessage(persondetailpageactivity.
				getString(2131165371));
		PersonDetailPageActivity.getProgressDialog(persondetailpageactivity).setCancelable(true);
		PersonDetailPageActivity.getProgressDialog(persondetailpageactivity).setCanceledOnTouchOutside(true);
		PersonDetailPageActivity.getProgressDialog(persondetailpageactivity).show();
		(new Thread(PersonDetailPageActivity.getLoadTask(persondetailpageactivity)))
				.start();
	}
}
