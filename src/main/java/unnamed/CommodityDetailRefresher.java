/*
 * Fills the commodity detail screen from one loaded CommodityDetailData. run first stores the
 * button, link, picture, banner and product actions and the gallery list on the detail activity
 * through its static setters. Then, only when commodity is present, it fills the main image, the
 * texts, the button, link, banner and product blocks, the thumbnail grid and the share button. The
 * listeners it creates keep this object and read those stored values back when tapped, so the
 * setters must run before any view is bound. Nothing happens when detailData is null.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client1643090.CommodityDetailPageActivity;
import cn.ralrotra.client1643090.R;

public final class CommodityDetailRefresher implements Runnable {
/**
 * Holds the views and the stored actions that the listeners read back through the static getters.
 */
final CommodityDetailPageActivity detailActivity;
final CommodityDetailData detailData;
/**
 * Used as the context for image downloads, thumbnail URLs and ActionHelper.open, while
 * detailActivity holds the views and the stored state.
 */
final Activity hostActivity;

public CommodityDetailRefresher(CommodityDetailPageActivity activity, CommodityDetailData data, Activity activity1) {
	super();
	detailActivity = activity;
	detailData = data;
	hostActivity = activity1;
}

/**
 * Changes views directly, so it has to run on the main thread, as Android requires.
 */
public final void run() {
	if (detailData != null) {
		// The button action and picture list fall back to null when commodity is missing. link,
		// banner and product are dereferenced without a check, so those three must be non-null.
		CommodityDetailPageActivity.setButtonAction(detailActivity, detailData.commodity == null ? null : detailData.commodity.action);
		
		CommodityDetailPageActivity.setLinkAction(detailActivity, detailData.link.action);
		
		CommodityDetailPageActivity.setPictureUrls(detailActivity, detailData.commodity == null ? null : detailData.commodity.pictureUrls);
		
		CommodityDetailPageActivity.setBannerAction(detailActivity, detailData.banner.action);
		
		CommodityDetailPageActivity.setProductAction(detailActivity, detailData.product.action);
		
		// ThumbnailAdapter copies this field in its constructor, so it is assigned here, before
		// the adapter is built further down.
		detailActivity.galleryItems=detailData.galleryItems;
		// 显示图片库
		
		if (detailData.commodity != null) {
		
		// An empty array or an empty first URL leaves the main image view, its size and its click
		// handler untouched.
		if (CommodityDetailPageActivity.getPictureUrls(detailActivity).length>0 && !CommodityDetailPageActivity.getPictureUrls(detailActivity)[0].equals(""))
		{
			
			// 根据屏幕宽度调整图片大小
			final int imageWidth = detailActivity.screenWidth * 95 / 100;
			
			// The square side is 95% of the screen width with integer division; for example 1080
			// gives 1080*95/100 = 1026 for both layout width and height.
			CommodityDetailPageActivity.getMainImage(detailActivity).getLayoutParams().width=imageWidth;
			CommodityDetailPageActivity.getMainImage(detailActivity).getLayoutParams().height=imageWidth;
		
			 // Asks ContentLoader for a thumbnail URL sized imageWidth by imageWidth and hands it
			 // to the activity's downloader with the main image view as target.
			 detailActivity.imageDownload.download(hostActivity,ContentLoader.getThumbUrl(hostActivity, CommodityDetailPageActivity.getPictureUrls(detailActivity)[0], imageWidth, imageWidth),
					 CommodityDetailPageActivity.getMainImage(detailActivity), detailActivity.graybmp, 0, 0, null,0);
			
			
			// 图片点击处理
			CommodityDetailPageActivity.getMainImage(detailActivity).setOnClickListener(new AlbumOpenListener(this));
		}
		
		// 显示标题
		if (!detailData.commodity.title.equals(""))
		{
		// An empty title, detail or secondary detail leaves the view's existing text as it is,
		// while the strike and note views below are set GONE when empty. All these strings must be
		// non-null because equals is called on them.
		CommodityDetailPageActivity.getTitleView(detailActivity).setText(detailData.commodity.title);
		}
		
		
		// 显示详细
		if (!detailData.commodity.detail.equals(""))
		{
		CommodityDetailPageActivity.getDetailView(detailActivity).setText(detailData.commodity.detail);
		}
		
		if (!detailData.commodity.secondaryDetail.equals(""))
		{
		CommodityDetailPageActivity.getSecondaryDetailView(detailActivity).setText(detailData.commodity.secondaryDetail);
		}
		
		// setFlags replaces every paint flag with the strike-through flag instead of adding it to
		// the current ones.
		if (!detailData.commodity.strikeText.equals(""))
		{
		CommodityDetailPageActivity.getStrikeView(detailActivity).setVisibility(TextView.VISIBLE);
		CommodityDetailPageActivity.getStrikeView(detailActivity).setText(detailData.commodity.strikeText);
		CommodityDetailPageActivity.getStrikeView(detailActivity).getPaint().setFlags(
		        Paint.STRIKE_THRU_TEXT_FLAG);
		}
		else CommodityDetailPageActivity.getStrikeView(detailActivity).setVisibility(TextView.GONE);
		
		// Each note view is shown with its text when its note is non-empty and set GONE otherwise.
		if (!detailData.commodity.firstNote.equals(""))
		{
		CommodityDetailPageActivity.getFirstNoteView(detailActivity).setVisibility(TextView.VISIBLE);
		CommodityDetailPageActivity.getFirstNoteView(detailActivity).setText(detailData.commodity.firstNote);
		}
		else CommodityDetailPageActivity.getFirstNoteView(detailActivity).setVisibility(TextView.GONE);
		
		if (!detailData.commodity.secondNote.equals(""))
		{
		CommodityDetailPageActivity.getSecondNoteView(detailActivity).setVisibility(TextView.VISIBLE);
		CommodityDetailPageActivity.getSecondNoteView(detailActivity).setText(detailData.commodity.secondNote);
		}
		else CommodityDetailPageActivity.getSecondNoteView(detailActivity).setVisibility(TextView.GONE);
		
		if (!detailData.commodity.thirdNote.equals(""))
		{
		CommodityDetailPageActivity.getThirdNoteView(detailActivity).setVisibility(TextView.VISIBLE);
		CommodityDetailPageActivity.getThirdNoteView(detailActivity).setText(detailData.commodity.thirdNote);
		}
		else CommodityDetailPageActivity.getThirdNoteView(detailActivity).setVisibility(TextView.GONE);
		
		// 显示按钮
		if (detailData.commodity.button != null && CommodityDetailPageActivity.getButtonAction(detailActivity) != null)
		{
				// Reached only when commodity.button exists and the button action stored above is
				// non-null. In every other case, and when visible is false, the whole button
				// layout is GONE.
				if (detailData.commodity.button.visible) {
				CommodityDetailPageActivity.getButtonLayout(detailActivity).setVisibility(TextView.VISIBLE);
				CommodityDetailPageActivity.getButtonLayout(detailActivity).setClickable(true);
				CommodityDetailPageActivity.getButtonLabel(detailActivity).setText(detailData.commodity.button.label);
			
		
				if (!detailData.commodity.button.disabled) {
					// Styles 0, 1 and 2 pick the matching drawable; any other value keeps whatever
					// background the layout already has.
					switch (detailData.commodity.button.style) {
						case 0:
							CommodityDetailPageActivity.getButtonLayout(detailActivity)
									.setBackgroundDrawable(detailActivity.getResources()
											.getDrawable(R.drawable.commodity_btn_style0));
							break;
						case 1:
							CommodityDetailPageActivity.getButtonLayout(detailActivity)
									.setBackgroundDrawable(detailActivity.getResources()
											.getDrawable(R.drawable.commodity_btn_style1));
							break;
						case 2:
							CommodityDetailPageActivity.getButtonLayout(detailActivity)
									.setBackgroundDrawable(detailActivity.getResources()
											.getDrawable(R.drawable.commodity_btn_style2));
							break;
						default:
							break;
					}
					
				
					
					// Only an enabled button gets a listener here; ButtonActionListener fetches
					// the stored action when tapped.
					CommodityDetailPageActivity.getButtonLayout(detailActivity).setOnClickListener(new ButtonActionListener(this));
					}
				else {
					// A disabled button is still shown and clickable, with the style0 background,
					// but gets no listener from this method.
					CommodityDetailPageActivity.getButtonLayout(detailActivity)
					.setBackgroundDrawable(detailActivity.getResources()
							.getDrawable(R.drawable.commodity_btn_style0));
				}
		 
				
				}	
				else CommodityDetailPageActivity.getButtonLayout(detailActivity).setVisibility(TextView.GONE);
		}else CommodityDetailPageActivity.getButtonLayout(detailActivity).setVisibility(TextView.GONE);
		
	
		// 显示链接
		if (detailData.link.title.equals("")) CommodityDetailPageActivity.getLinkLayout(detailActivity).setVisibility(TextView.GONE);
		else {
			// The link block is shown only for a non-empty link title. The subtitle and
			// description views keep their previous text when their values are empty, and a tap
			// handler is added only when the stored link action is non-null.
			CommodityDetailPageActivity.getLinkLayout(detailActivity).setVisibility(TextView.VISIBLE);
			
				if (!detailData.link.title.equals(""))
				CommodityDetailPageActivity.getLinkTitleView(detailActivity).setText(detailData.link.title);
				
				if (!detailData.link.subtitle.equals(""))
				CommodityDetailPageActivity.getLinkSubtitleView(detailActivity).setText(detailData.link.subtitle);
				
				if (!detailData.link.description.equals(""))
				CommodityDetailPageActivity.getLinkDescriptionView(detailActivity).setText(detailData.link.description);
			
				if (CommodityDetailPageActivity.getLinkAction(detailActivity) != null) {
					CommodityDetailPageActivity.getLinkLayout(detailActivity).setOnClickListener(new LinkActionListener(this));
				}
				
			}
			
		
		
		
		// 显示横幅
		if (detailData.banner.button != null && CommodityDetailPageActivity.getBannerAction(detailActivity) != null)
		{
					// Same rules as the commodity button: it needs banner.button and a stored
					// banner action, respects the visible flag, takes style 0 to 2, and gets a
					// listener only when not disabled.
					if (detailData.banner.button.visible) {
					CommodityDetailPageActivity.getBannerLayout(detailActivity).setVisibility(TextView.VISIBLE);
					CommodityDetailPageActivity.getBannerLayout(detailActivity).setClickable(true);
					CommodityDetailPageActivity.getBannerLabel(detailActivity).setText(detailData.banner.button.label);
				
					if (!detailData.banner.button.disabled) 
					{
						switch (detailData.banner.button.style) {
							case 0:
								CommodityDetailPageActivity.getBannerLayout(detailActivity)
										.setBackgroundDrawable(detailActivity.getResources()
												.getDrawable(R.drawable.commodity_btn_style0));
								break;
							case 1:
								CommodityDetailPageActivity.getBannerLayout(detailActivity)
										.setBackgroundDrawable(detailActivity.getResources()
												.getDrawable(R.drawable.commodity_btn_style1));
								break;
							case 2:
								CommodityDetailPageActivity.getBannerLayout(detailActivity)
										.setBackgroundDrawable(detailActivity.getResources()
												.getDrawable(R.drawable.commodity_btn_style2));
								break;
							default:
								break;
						}
						CommodityDetailPageActivity.getBannerLayout(detailActivity).setOnClickListener(new BannerActionListener(this));
						}
					else {
						CommodityDetailPageActivity.getBannerLayout(detailActivity)
						.setBackgroundDrawable(detailActivity.getResources()
								.getDrawable(R.drawable.commodity_btn_style0));
					}
			 
					
					}
					else CommodityDetailPageActivity.getBannerLayout(detailActivity).setVisibility(TextView.GONE);
		 }else CommodityDetailPageActivity.getBannerLayout(detailActivity).setVisibility(TextView.GONE);
		
		
		// 显示商品
		if (detailData.product.title.equals("")) CommodityDetailPageActivity.getProductLayout(detailActivity).setVisibility(TextView.GONE);
		else {
			// The product block is shown only when product.title is non-empty.
			CommodityDetailPageActivity.getProductLayout(detailActivity).setVisibility(TextView.VISIBLE);
			
				if (!detailData.product.imageUrl.equals("")) {
					// The product image view's layout width, in pixels and set before it is laid out,
					// is used for both sides of the requested size.
					final int imageWidth = CommodityDetailPageActivity.getProductImage(detailActivity).getLayoutParams().width;
					detailActivity.imageDownload.download(hostActivity,ContentLoader.getThumbUrl(hostActivity, detailData.product.imageUrl, imageWidth, imageWidth),
							CommodityDetailPageActivity.getProductImage(detailActivity), detailActivity.graybmp, 0, 0, null,0);
				}
				
				if (!detailData.product.title.equals("")) 
				CommodityDetailPageActivity.getProductTitleView(detailActivity).setText(detailData.product.title);
				
				if (!detailData.product.icon.equals("")) 
				{ 
					// A non-zero id means the icon name matched a local drawable, which is set
					// directly. Zero makes the downloader fetch product.icon, sized to the icon
					// view's current getWidth and getHeight, which are 0 before the view is laid
					// out.
					int extralink = AppUtils.findDrawableId(detailActivity, detailData.product.icon);
				 
					// 无对应的本地图标时从网络下载
					if (extralink == 0) {
						detailActivity.imageDownload.download(hostActivity,detailData.product.icon,
								CommodityDetailPageActivity.getProductIcon(detailActivity),
								detailActivity.graybmp,
								CommodityDetailPageActivity.getProductIcon(detailActivity).getWidth(),
								CommodityDetailPageActivity.getProductIcon(detailActivity).getHeight(), "png",1);
					}
					else CommodityDetailPageActivity.getProductIcon(detailActivity).setImageResource(extralink);
				}
			
					// The tap target is the product button, not the whole product layout.
					if (CommodityDetailPageActivity.getProductAction(detailActivity) != null) {
						CommodityDetailPageActivity.getProductButton(detailActivity).setOnClickListener(new ExtraActionListener(this));
					}
					
		}
		
		// 显示图片缩略图
		
		if (detailData.galleryItems == null || detailData.galleryItems.size() == 0 || ((GalleryItem) detailData.galleryItems.get(0)).imageUrl.equals("")) {
			// Only the first item decides: a null or empty list, or an empty first imageUrl, hides
			// the grid. Later items with empty URLs are still shown and handled row by row by the
			// adapter.
			CommodityDetailPageActivity.getGalleryLayout(detailActivity).setVisibility(View.GONE);
			
		} else {
			CommodityDetailPageActivity.getGalleryLayout(detailActivity).setVisibility(View.VISIBLE);
			// The detail activity serves as both the adapter's owner and its Context.
			final ThumbnailAdapter gallery = new ThumbnailAdapter(detailActivity,detailActivity);
			CommodityDetailPageActivity.getGalleryGrid(detailActivity).setAdapter(gallery);
			
		}
		
		// 显示分享按钮
		CommodityDetailPageActivity.getShareButton(detailActivity).setImageResource(R.drawable.ic_share);
		// The share listener reads commodity.title and pictureUrls again at tap time.
		CommodityDetailPageActivity.getShareButton(detailActivity).setOnClickListener(new ShareClickListener(this));
		
	}
	
	}
}
}
