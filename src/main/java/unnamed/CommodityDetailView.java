package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1643090.CommodityDetailPageActivity;
import cn.ralrotra.client1643090.component.MyScrollView;

/**
 * Inflates the detail layout and hands each child view to the activity. It then wires touch and
 * menu handlers, shows a progress dialog and starts loading on a background thread.
 */
public final class CommodityDetailView extends RelativeLayout {
	
	final CommodityDetailPageActivity activity;

	public CommodityDetailView(CommodityDetailPageActivity activity2,
			final Context context) {
		super(context);

		activity = activity2;

		inflate(context, 2130903062, this);
		
		// InnerMode and ActionItem come from the launching intent. A missing InnerMode extra means
		// false.
		CommodityDetailPageActivity.setInnerMode(activity, activity.getIntent().getBooleanExtra("InnerMode", false));
	
		CommodityDetailPageActivity.setActionItem(activity, (ActionGroupItem) activity.getIntent().getSerializableExtra(
				"ActionItem"));
		
		// These lookups work only after the inflate call above has added the layout to this view.
		CommodityDetailPageActivity.setScrollView(activity, (MyScrollView) findViewById(2131296339));
		CommodityDetailPageActivity.setMainImage(activity, (ImageView) findViewById(2131296344));
		CommodityDetailPageActivity.setTitleView(activity, (TextView) findViewById(2131296342));
		CommodityDetailPageActivity.setDetailView(activity, (TextView) findViewById(2131296351));
		CommodityDetailPageActivity.setSecondaryDetailView(activity, (TextView) findViewById(2131296352));
		CommodityDetailPageActivity.setStrikeView(activity, (TextView) findViewById(2131296353));
		CommodityDetailPageActivity.setFirstNoteView(activity, (TextView) findViewById(2131296354));
		CommodityDetailPageActivity.setSecondNoteView(activity, (TextView) findViewById(2131296355));
		CommodityDetailPageActivity.setThirdNoteView(activity, (TextView) findViewById(2131296356));
		CommodityDetailPageActivity.setButtonLayout(activity, (RelativeLayout) findViewById(2131296348));
		CommodityDetailPageActivity.setButtonLabel(activity, (TextView) findViewById(2131296349));
		CommodityDetailPageActivity.setLinkLayout(activity, (RelativeLayout) findViewById(2131296357));
		CommodityDetailPageActivity.setLinkTitleView(activity, (TextView) findViewById(2131296360));
		CommodityDetailPageActivity.setLinkSubtitleView(activity, (TextView) findViewById(2131296358));
		CommodityDetailPageActivity.setLinkDescriptionView(activity, (TextView) findViewById(2131296359));
		CommodityDetailPageActivity.setBannerLayout(activity, (RelativeLayout) findViewById(2131296346));
		CommodityDetailPageActivity.setBannerLabel(activity, (TextView) findViewById(2131296347));
		CommodityDetailPageActivity.setProductLayout(activity, (RelativeLayout) findViewById(2131296361));
		CommodityDetailPageActivity.setProductImage(activity, (ImageView) findViewById(2131296365));
		CommodityDetailPageActivity.setProductTitleView(activity, (TextView) findViewById(2131296366));
		CommodityDetailPageActivity.setProductIcon(activity, (ImageView) findViewById(2131296367));
		CommodityDetailPageActivity.setProductLabelView(activity, (TextView) findViewById(2131296368));
		CommodityDetailPageActivity.setGalleryLayout(activity, (RelativeLayout) findViewById(2131296369));

		CommodityDetailPageActivity.setGalleryGrid(activity, (GridView) findViewById(2131296373));
		CommodityDetailPageActivity.setShareButton(activity, (ImageView) findViewById(2131296345));

		// In inner mode, only scroll touches hide the shared menu bar. Otherwise the activity's
		// own title bar, back button and menu button are set up, and touches hide its menu bar.
		if (CommodityDetailPageActivity.isInnerMode(activity)) {
			CommodityDetailPageActivity.getScrollView(activity).setOnTouchListener(new MenuDismissTouchListener(this, activity));
		} else {
			
			
			activity.initView();
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(RelativeLayout.VISIBLE);
			activity.btn_left.setImageDrawable(getResources().getDrawable(2130837562));
			activity.btn_left.setOnClickListener(new BackClickListener3(this, activity));
			
			activity.btn_menu.setOnClickListener(new MenuClickListener2(this, activity));
			
			activity.titlebar
					.setOnTouchListener(new TitleBarTouchListener2(this, activity));
			CommodityDetailPageActivity.getScrollView(activity).setOnTouchListener(new ContentTouchListener(this, activity));
			
		}

		// The dialog can be cancelled by back or by an outside touch. Nothing here stops the load
		// thread when it is cancelled.
		CommodityDetailPageActivity.setProgressDialog(activity, new ProgressDialog(activity));
		CommodityDetailPageActivity.getProgressDialog(activity).setProgressStyle(ProgressDialog.STYLE_SPINNER);
		CommodityDetailPageActivity.getProgressDialog(activity).setMessage(activity.getString(2131165371));
		CommodityDetailPageActivity.getProgressDialog(activity).setCancelable(true);
		CommodityDetailPageActivity.getProgressDialog(activity).setCanceledOnTouchOutside(true);
		CommodityDetailPageActivity.getProgressDialog(activity).show();

		// Loading starts only after every view has been handed to the activity and the dialog is
		// showing.
		new Thread(CommodityDetailPageActivity.getLoadTask(activity)).start();
	}
}
