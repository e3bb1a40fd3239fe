/*
 * Builds the commodity detail screen inside the detail activity. It inflates the layout, reads the
 * InnerMode flag and ActionItem from the activity's intent, and stores each view it finds on the
 * activity through static setters for CommodityDetailRefresher to read back. In inner mode the
 * scroll view only dismisses the shared menu bar on touch; otherwise the activity's own title bar
 * is set up with back and menu buttons. It then shows a cancelable spinner dialog and starts the
 * activity's load task on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1643090.CommodityDetailPageActivity;
import cn.ralrotra.client1643090.R;
import cn.ralrotra.client1643090.component.MyScrollView;

public final class CommodityDetailView extends RelativeLayout {
	
	/**
	 * Kept for the listeners created below, which reach the activity through this field.
	 */
	final CommodityDetailPageActivity activity;

	public CommodityDetailView(CommodityDetailPageActivity activity,
			final Context context) {
		super(context);

		this.activity = activity;

		// Inflation has to come first, because every findViewById below searches the layout
		// attached to this view.
		inflate(context, R.layout.commodity_detail, this);
		
		// A missing InnerMode extra means standalone mode. A missing ActionItem stores null, which
		// ShareClickListener later passes on as its extra.
		CommodityDetailPageActivity.setInnerMode(activity, activity.getIntent().getBooleanExtra("InnerMode", false));
	
		CommodityDetailPageActivity.setActionItem(activity, (ActionGroupItem) activity.getIntent().getSerializableExtra(
				"ActionItem"));
		
		// Each cast assumes the layout id has that view type; a mismatch throws ClassCastException
		// here. CommodityDetailRefresher.run reads these views through the matching getters, so
		// they must be bound before it runs.
		CommodityDetailPageActivity.setScrollView(activity, (MyScrollView) findViewById(R.id.detail_scroll));
		CommodityDetailPageActivity.setMainImage(activity, (ImageView) findViewById(R.id.commodity_main_image));
		CommodityDetailPageActivity.setTitleView(activity, (TextView) findViewById(R.id.commodity_title));
		CommodityDetailPageActivity.setDetailView(activity, (TextView) findViewById(R.id.commodity_detail_text));
		CommodityDetailPageActivity.setSecondaryDetailView(activity, (TextView) findViewById(R.id.commodity_secondary_detail));
		CommodityDetailPageActivity.setStrikeView(activity, (TextView) findViewById(R.id.commodity_strike_text));
		CommodityDetailPageActivity.setFirstNoteView(activity, (TextView) findViewById(R.id.commodity_note1));
		CommodityDetailPageActivity.setSecondNoteView(activity, (TextView) findViewById(R.id.commodity_note2));
		CommodityDetailPageActivity.setThirdNoteView(activity, (TextView) findViewById(R.id.commodity_note3));
		CommodityDetailPageActivity.setButtonLayout(activity, (RelativeLayout) findViewById(R.id.commodity_button_layout));
		CommodityDetailPageActivity.setButtonLabel(activity, (TextView) findViewById(R.id.commodity_button_label));
		CommodityDetailPageActivity.setLinkLayout(activity, (RelativeLayout) findViewById(R.id.commodity_link_layout));
		CommodityDetailPageActivity.setLinkTitleView(activity, (TextView) findViewById(R.id.commodity_link_title));
		CommodityDetailPageActivity.setLinkSubtitleView(activity, (TextView) findViewById(R.id.commodity_link_subtitle));
		CommodityDetailPageActivity.setLinkDescriptionView(activity, (TextView) findViewById(R.id.commodity_link_description));
		CommodityDetailPageActivity.setBannerLayout(activity, (RelativeLayout) findViewById(R.id.commodity_banner_layout));
		CommodityDetailPageActivity.setBannerLabel(activity, (TextView) findViewById(R.id.commodity_banner_label));
		CommodityDetailPageActivity.setProductLayout(activity, (RelativeLayout) findViewById(R.id.commodity_product_layout));
		CommodityDetailPageActivity.setProductImage(activity, (ImageView) findViewById(R.id.commodity_product_image));
		CommodityDetailPageActivity.setProductTitleView(activity, (TextView) findViewById(R.id.commodity_product_title));
		CommodityDetailPageActivity.setProductIcon(activity, (ImageView) findViewById(R.id.commodity_product_icon));
		CommodityDetailPageActivity.setProductLabelView(activity, (TextView) findViewById(R.id.commodity_product_label));
		CommodityDetailPageActivity.setGalleryLayout(activity, (RelativeLayout) findViewById(R.id.commodity_gallery_layout));

		CommodityDetailPageActivity.setGalleryGrid(activity, (GridView) findViewById(R.id.commodity_gallery_grid));
		CommodityDetailPageActivity.setShareButton(activity, (ImageView) findViewById(R.id.commodity_share));

		// Inner mode uses the static menu bar of ContentActivityGroup, and no title bar is set up.
		if (CommodityDetailPageActivity.isInnerMode(activity)) {
			CommodityDetailPageActivity.getScrollView(activity).setOnTouchListener(new MenuDismissTouchListener(this, activity));
		} else {
			
			
			// In standalone mode the title bar is shown, the left button becomes a back arrow that
			// finishes the activity, and the menu button toggles activity.menuBar. Touches on the
			// title bar or the content hide that menu bar.
			activity.initView();
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(RelativeLayout.VISIBLE);
			activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.ic_title_back));
			activity.btn_left.setOnClickListener(new BackClickListener3(this, activity));
			
			activity.btn_menu.setOnClickListener(new MenuClickListener2(this, activity));
			
			activity.titlebar
					.setOnTouchListener(new TitleBarTouchListener2(this, activity));
			CommodityDetailPageActivity.getScrollView(activity).setOnTouchListener(new ContentTouchListener(this, activity));
			
		}

		// The spinner can be dismissed with back or an outside touch.
		CommodityDetailPageActivity.setProgressDialog(activity, new ProgressDialog(activity));
		CommodityDetailPageActivity.getProgressDialog(activity).setProgressStyle(ProgressDialog.STYLE_SPINNER);
		CommodityDetailPageActivity.getProgressDialog(activity).setMessage(activity.getString(R.string.loading));
		CommodityDetailPageActivity.getProgressDialog(activity).setCancelable(true);
		CommodityDetailPageActivity.getProgressDialog(activity).setCanceledOnTouchOutside(true);
		CommodityDetailPageActivity.getProgressDialog(activity).show();

		// PickerDialogClickListener starts this same shared load task again, also on a new Thread.
		new Thread(CommodityDetailPageActivity.getLoadTask(activity)).start();
	}
}
