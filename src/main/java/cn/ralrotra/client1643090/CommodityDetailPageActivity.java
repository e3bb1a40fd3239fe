/*
 * Runs a commodity page built by CommodityDetailView: onCreate measures the screen width and sets
 * the view, and each onResume posts CommodityDetailUpdateRunnable to the main thread. One
 * LoadHtmlRunnable fetches the page. applyDetail wraps a JSON reply in CommodityDetailData and
 * posts CommodityDetailRefresher to fill the views, while showResult reports an unsuccessful
 * reply. The view, loader and refreshers reach the private fields only through the static
 * accessors, which take the activity as an argument. Views, actions, request and dialog are null
 * until something sets them.
 */
package cn.ralrotra.client1643090;

import java.util.ArrayList;

import org.json.JSONObject;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.ralrotra.client1643090.component.MyScrollView;
import unnamed.ActionGroupItem;
import unnamed.AppUtils;
import unnamed.CommodityDetailData;
import unnamed.CommodityDetailData.CommodityPageData;
import unnamed.CommodityDetailData.CommodityRequest;
import unnamed.CommodityDetailRefresher;
import unnamed.CommodityDetailUpdateRunnable;
import unnamed.CommodityDetailView;
import unnamed.DetailContent;
import unnamed.LoadHtmlRunnable;
import unnamed.PickerDialogClickListener;

/** A commodity's page: CommodityDetailView filled from the server by LoadHtmlRunnable. */
public class CommodityDetailPageActivity extends BaseActivity {
	public ArrayList galleryItems;
	/**
	 * Pixel width from AppUtils, filled before the view is built.
	 */
	public int screenWidth;
	/**
	 * innerMode decides in onContentClick which menu bar closes; loading is cleared by showResult
	 * and otherwise moved only through the accessors.
	 */
	private boolean innerMode, loading;
	/**
	 * actionItem is the page being shown; the four others go with the button, link, banner and
	 * product layouts of the same names.
	 */
	private ActionGroupItem actionItem, buttonAction, linkAction, bannerAction, productAction;
	/**
	 * Made lazily by getRequest from actionItem.
	 */
	private CommodityRequest request;
	private CommodityPageData pageData;
	private String[] pictureUrls;
	private ProgressDialog progressDialog;
	private MyScrollView scrollView;
	private ImageView mainImage, productImage, productIcon, shareButton;
	private TextView titleView, detailView, secondaryDetailView, strikeView, firstNoteView, secondNoteView,
			thirdNoteView, buttonLabel, linkTitleView, linkSubtitleView, linkDescriptionView, bannerLabel,
			productTitleView, productLabelView;
	private RelativeLayout buttonLayout, linkLayout, bannerLayout, productLayout, galleryLayout;
	private GridView galleryGrid;
	/**
	 * One loader per activity: getLoadTask and getLoadRunnable both return this same instance.
	 */
	private final LoadHtmlRunnable loadTask = new LoadHtmlRunnable(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Measured before setContentView, so the view constructed on the next line can already
		// read screenWidth.
		screenWidth = AppUtils.getScreenWidth(this);
		setContentView(new CommodityDetailView(this, this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Posted rather than run inline, so the update runs after onResume returns, on every
		// return to the page.
		handler.post(new CommodityDetailUpdateRunnable(this));
	}

	/** Runs on the loading thread: the page's content becomes CommodityDetailData for the views. */
	public void applyDetail(CommodityDetailPageActivity a, Object content) {
		// content must be a JSONObject or the cast throws; the conversion happens on the calling
		// thread, and only the refresher is posted to the main thread.
		handler.post(new CommodityDetailRefresher(a, new CommodityDetailData((JSONObject) content), a));
	}

	/**
	 * An unsuccessful reply: its message, with the reply's actions to pick from (and an entry that
	 * loads more while they are not complete).
	 */
	public void showResult(CommodityDetailPageActivity a, DetailContent content) {
		// Closing the dialog and clearing loading come first, so a later load may start while the
		// message shows.
		a.progressDialog.dismiss();
		a.loading = false;
		AlertDialog.Builder b = new AlertDialog.Builder(a).setTitle(content.message);
		// With no actions the message has a single OK button that just closes the dialog.
		if (content.actions.isEmpty()) {
			b.setPositiveButton(R.string.detail_ok, null);
		} else {
			int n = content.actions.size();
			// One more slot when the actions are incomplete: 3 actions give 4 labels, with index 3
			// the load-more entry.
			CharSequence[] labels = new CharSequence[content.complete ? n : n + 1];
			for (int i = 0; i < n; i++)
				labels[i] = ((ActionGroupItem) content.actions.get(i)).title;
			if (!content.complete)
				labels[n] = a.getString(R.string.detail_load_more);
			// The listener gets the same content the labels came from, so a picked index below n
			// is an action and n itself is load-more.
			b.setItems(labels, new PickerDialogClickListener(a, content));
		}
		b.show();
	}

	/** A tap on the page's content closes the menu first. */
	public static void onContentClick(CommodityDetailPageActivity a) {
		// Inside a group the shared static ContentActivityGroup.menuBar is hidden; otherwise this
		// screen's own menu bar is.
		if (a.innerMode)
			ContentActivityGroup.menuBar.hide();
		else
			a.menuBar.hide();
	}

	public static CommodityRequest getRequest(CommodityDetailPageActivity a) {
		// Built once from actionItem as it is at that moment; a later setActionItem does not
		// change an existing request.
		if (a.request == null)
			a.request = new CommodityRequest(a.actionItem);
		return a.request;
	}

	public static Runnable getLoadTask(CommodityDetailPageActivity a) { return a.loadTask; }
	/**
	 * Same object as getLoadTask.
	 */
	public static Runnable getLoadRunnable(CommodityDetailPageActivity a) { return a.loadTask; }
	public static Handler getHandler(CommodityDetailPageActivity a) { return a.handler; }
	/**
	 * Looked up from the content view on every call rather than kept in a field.
	 */
	public static View getProductButton(CommodityDetailPageActivity a) { return a.findViewById(R.id.commodity_product_button); }

	/**
	 * Flags and page state are reachable only through these pairs, which the helper classes use in
	 * place of field access.
	 */
	public static boolean isInnerMode(CommodityDetailPageActivity a) { return a.innerMode; }
	public static void setInnerMode(CommodityDetailPageActivity a, boolean v) { a.innerMode = v; }
	public static boolean isLoading(CommodityDetailPageActivity a) { return a.loading; }
	public static void setLoading(CommodityDetailPageActivity a, boolean v) { a.loading = v; }
	/**
	 * pageData stays null until a loader stores it, so readers must allow for null.
	 */
	public static CommodityPageData getPageData(CommodityDetailPageActivity a) { return a.pageData; }
	public static void setPageData(CommodityDetailPageActivity a, CommodityPageData v) { a.pageData = v; }
	/**
	 * The array itself is stored and returned, so changes made through either side are seen by
	 * both.
	 */
	public static String[] getPictureUrls(CommodityDetailPageActivity a) { return a.pictureUrls; }
	public static void setPictureUrls(CommodityDetailPageActivity a, String[] v) { a.pictureUrls = v; }
	/**
	 * This is the dialog showResult dismisses; it must be set before an unsuccessful reply
	 * arrives.
	 */
	public static ProgressDialog getProgressDialog(CommodityDetailPageActivity a) { return a.progressDialog; }
	public static void setProgressDialog(CommodityDetailPageActivity a, ProgressDialog v) { a.progressDialog = v; }
	public static MyScrollView getScrollView(CommodityDetailPageActivity a) { return a.scrollView; }
	public static void setScrollView(CommodityDetailPageActivity a, MyScrollView v) { a.scrollView = v; }

	/**
	 * Set actionItem before getRequest first runs, since the request is built from it only once.
	 */
	public static ActionGroupItem getActionItem(CommodityDetailPageActivity a) { return a.actionItem; }
	public static void setActionItem(CommodityDetailPageActivity a, ActionGroupItem v) { a.actionItem = v; }
	public static ActionGroupItem getButtonAction(CommodityDetailPageActivity a) { return a.buttonAction; }
	public static void setButtonAction(CommodityDetailPageActivity a, ActionGroupItem v) { a.buttonAction = v; }
	public static ActionGroupItem getLinkAction(CommodityDetailPageActivity a) { return a.linkAction; }
	public static void setLinkAction(CommodityDetailPageActivity a, ActionGroupItem v) { a.linkAction = v; }
	public static ActionGroupItem getBannerAction(CommodityDetailPageActivity a) { return a.bannerAction; }
	public static void setBannerAction(CommodityDetailPageActivity a, ActionGroupItem v) { a.bannerAction = v; }
	public static ActionGroupItem getProductAction(CommodityDetailPageActivity a) { return a.productAction; }
	public static void setProductAction(CommodityDetailPageActivity a, ActionGroupItem v) { a.productAction = v; }

	/**
	 * Image views are handed in by the view builder after it creates them; until then each getter
	 * returns null.
	 */
	public static ImageView getMainImage(CommodityDetailPageActivity a) { return a.mainImage; }
	public static void setMainImage(CommodityDetailPageActivity a, ImageView v) { a.mainImage = v; }
	public static ImageView getProductImage(CommodityDetailPageActivity a) { return a.productImage; }
	public static void setProductImage(CommodityDetailPageActivity a, ImageView v) { a.productImage = v; }
	public static ImageView getProductIcon(CommodityDetailPageActivity a) { return a.productIcon; }
	public static void setProductIcon(CommodityDetailPageActivity a, ImageView v) { a.productIcon = v; }
	public static ImageView getShareButton(CommodityDetailPageActivity a) { return a.shareButton; }
	public static void setShareButton(CommodityDetailPageActivity a, ImageView v) { a.shareButton = v; }

	/**
	 * Text views are handed in the same way and are null until their setters have run.
	 */
	public static TextView getTitleView(CommodityDetailPageActivity a) { return a.titleView; }
	public static void setTitleView(CommodityDetailPageActivity a, TextView v) { a.titleView = v; }
	public static TextView getDetailView(CommodityDetailPageActivity a) { return a.detailView; }
	public static void setDetailView(CommodityDetailPageActivity a, TextView v) { a.detailView = v; }
	public static TextView getSecondaryDetailView(CommodityDetailPageActivity a) { return a.secondaryDetailView; }
	public static void setSecondaryDetailView(CommodityDetailPageActivity a, TextView v) { a.secondaryDetailView = v; }
	public static TextView getStrikeView(CommodityDetailPageActivity a) { return a.strikeView; }
	public static void setStrikeView(CommodityDetailPageActivity a, TextView v) { a.strikeView = v; }
	public static TextView getFirstNoteView(CommodityDetailPageActivity a) { return a.firstNoteView; }
	public static void setFirstNoteView(CommodityDetailPageActivity a, TextView v) { a.firstNoteView = v; }
	public static TextView getSecondNoteView(CommodityDetailPageActivity a) { return a.secondNoteView; }
	public static void setSecondNoteView(CommodityDetailPageActivity a, TextView v) { a.secondNoteView = v; }
	public static TextView getThirdNoteView(CommodityDetailPageActivity a) { return a.thirdNoteView; }
	public static void setThirdNoteView(CommodityDetailPageActivity a, TextView v) { a.thirdNoteView = v; }
	public static TextView getButtonLabel(CommodityDetailPageActivity a) { return a.buttonLabel; }
	public static void setButtonLabel(CommodityDetailPageActivity a, TextView v) { a.buttonLabel = v; }
	public static TextView getLinkTitleView(CommodityDetailPageActivity a) { return a.linkTitleView; }
	public static void setLinkTitleView(CommodityDetailPageActivity a, TextView v) { a.linkTitleView = v; }
	public static TextView getLinkSubtitleView(CommodityDetailPageActivity a) { return a.linkSubtitleView; }
	public static void setLinkSubtitleView(CommodityDetailPageActivity a, TextView v) { a.linkSubtitleView = v; }
	public static TextView getLinkDescriptionView(CommodityDetailPageActivity a) { return a.linkDescriptionView; }
	public static void setLinkDescriptionView(CommodityDetailPageActivity a, TextView v) { a.linkDescriptionView = v; }
	public static TextView getBannerLabel(CommodityDetailPageActivity a) { return a.bannerLabel; }
	public static void setBannerLabel(CommodityDetailPageActivity a, TextView v) { a.bannerLabel = v; }
	public static TextView getProductTitleView(CommodityDetailPageActivity a) { return a.productTitleView; }
	public static void setProductTitleView(CommodityDetailPageActivity a, TextView v) { a.productTitleView = v; }
	/**
	 * productLabelView has a setter but no getter, so outside code can set it but not read it
	 * back.
	 */
	public static void setProductLabelView(CommodityDetailPageActivity a, TextView v) { a.productLabelView = v; }

	/**
	 * Container layouts of the page's areas, set by the builder and null until set.
	 */
	public static RelativeLayout getButtonLayout(CommodityDetailPageActivity a) { return a.buttonLayout; }
	public static void setButtonLayout(CommodityDetailPageActivity a, RelativeLayout v) { a.buttonLayout = v; }
	public static RelativeLayout getLinkLayout(CommodityDetailPageActivity a) { return a.linkLayout; }
	public static void setLinkLayout(CommodityDetailPageActivity a, RelativeLayout v) { a.linkLayout = v; }
	public static RelativeLayout getBannerLayout(CommodityDetailPageActivity a) { return a.bannerLayout; }
	public static void setBannerLayout(CommodityDetailPageActivity a, RelativeLayout v) { a.bannerLayout = v; }
	public static RelativeLayout getProductLayout(CommodityDetailPageActivity a) { return a.productLayout; }
	public static void setProductLayout(CommodityDetailPageActivity a, RelativeLayout v) { a.productLayout = v; }
	public static RelativeLayout getGalleryLayout(CommodityDetailPageActivity a) { return a.galleryLayout; }
	public static void setGalleryLayout(CommodityDetailPageActivity a, RelativeLayout v) { a.galleryLayout = v; }
	/**
	 * galleryItems, unlike the grid, is public and is not reached through accessors.
	 */
	public static GridView getGalleryGrid(CommodityDetailPageActivity a) { return a.galleryGrid; }
	public static void setGalleryGrid(CommodityDetailPageActivity a, GridView v) { a.galleryGrid = v; }
}
