/*
 * Builds the rows of a list from feed items, picking one of four row layouts per item and filling
 * it through a view holder kept in the row's tag. getView asks getItemViewType for the kind and
 * lets the matching row method inflate or reuse the row. It then applies the module's background
 * and text colour, the optional stripes, and fresh touch and click listeners. Every row method
 * loads pictures through image, which hides the view when there is no address. The layout, context
 * and style fields are package-visible so the listener and holder classes built with this adapter
 * can reach them.
 */
package cn.ralrotra.client1643090.modulepage;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client1643090.R;

import unnamed.ContentLoader;
import unnamed.FeedItem;
import unnamed.ModuleStyle;

/**
 * Rows of the weibo wall. The item's link type picks the row kind: 1 forum post, 2 taobao
 * product, 3 weibo post, anything else a plain picture and title.
 */
class WeiboWallAdapter extends BaseAdapter {
	/**
	 * The kinds double as view type numbers, so they must stay within 0 to getViewTypeCount() - 1.
	 */
	static final int KIND_DEFAULT = 0, KIND_FORUM = 1, KIND_TAOBAO = 2, KIND_WEIBO = 3;

	final ModulePageLayout layout;
	final Context context;
	final ModuleStyle moduleStyle;
	private final ArrayList items;
	private final LayoutInflater inflater;

	WeiboWallAdapter(ModulePageLayout layout, Context context, ArrayList items, ModuleStyle moduleStyle) {
		this.layout = layout;
		this.context = context;
		this.items = items;
		this.moduleStyle = moduleStyle;
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// There is one type per kind constant. The list recycles a row only into a position of the
		// same type, which is what lets each row method cast a reused view's tag to its own holder
		// class.
		return 4;
	}

	@Override
	public int getItemViewType(int position) {
		int type = ((FeedItem) items.get(position)).link.type;
		// Link types outside 1..3, such as 0 or 7, fall back to the default row.
		return type >= KIND_FORUM && type <= KIND_WEIBO ? type : KIND_DEFAULT;
	}

	public View getView(int position, View view, ViewGroup parent) {
		FeedItem item = (FeedItem) items.get(position);
		switch (getItemViewType(position)) {
		case KIND_FORUM:
			view = forumRow(item, view);
			break;
		case KIND_TAOBAO:
			view = taobaoRow(item, view);
			break;
		case KIND_WEIBO:
			view = weiboRow(item, view);
			break;
		default:
			view = defaultRow(item, view);
		}
		// The colour returned for the style is pushed onto every TextView in the row, including
		// those just filled by the row method above.
		tint(view, layout.setBGColor(view, moduleStyle.bgStyle));
		// Styles 8 and 9 stripe the rows, as the touch listener restores them.
		if (moduleStyle.bgStyle == 8)
			view.setBackgroundColor(position % 2 == 0 ? layout.colorSchema.dualColor : layout.colorSchema.dualAltColor);
		else if (moduleStyle.bgStyle == 9)
			view.setBackgroundColor(position % 2 == 0 ? layout.colorSchema.highlightColor : layout.colorSchema.highlightAltColor);
		// Listeners are replaced on every call because a recycled row still carries the position
		// and item of the row it showed before.
		view.setOnTouchListener(new WeiboWallAdapterTouchListener(this, position));
		view.setOnClickListener(new WeiboWallAdapterItemClickListener(this, item));
		return view;
	}

	private View defaultRow(FeedItem item, View view) {
		WeiboWallDefaultViewHolder h;
		if (view == null) {
			view = inflater.inflate(R.layout.weibo_wall_default, null);
			h = new WeiboWallDefaultViewHolder(this);
			h.image = (ImageView) view.findViewById(R.id.weibo_default_image);
			h.title = (TextView) view.findViewById(R.id.weibo_default_title);
			view.setTag(h);
		} else {
			h = (WeiboWallDefaultViewHolder) view.getTag();
		}
		// Each field is set on every call, even for a reused row, so no text of an earlier item
		// survives.
		h.title.setText(Html.fromHtml(item.title));
		image(h.image, item.imageUrl);
		return view;
	}

	private View forumRow(FeedItem item, View view) {
		WeiboWallForumViewHolder h;
		if (view == null) {
			view = inflater.inflate(R.layout.weibo_wall_forum, null);
			h = new WeiboWallForumViewHolder(this);
			h.title = (TextView) view.findViewById(R.id.weibo_forum_title);
			h.date = (TextView) view.findViewById(R.id.weibo_forum_date);
			h.content = (TextView) view.findViewById(R.id.weibo_forum_content);
			h.image = (ImageView) view.findViewById(R.id.weibo_forum_image);
			view.setTag(h);
		} else {
			h = (WeiboWallForumViewHolder) view.getTag();
		}
		h.title.setText(Html.fromHtml(item.title));
		h.date.setText(item.addDate);
		h.content.setText(Html.fromHtml(item.summary));
		image(h.image, item.imageUrl);
		return view;
	}

	private View taobaoRow(FeedItem item, View view) {
		WeiboWallTaobaoViewHolder h;
		if (view == null) {
			view = inflater.inflate(R.layout.weibo_wall_taobao, null);
			h = new WeiboWallTaobaoViewHolder(this);
			h.image = (ImageView) view.findViewById(R.id.weibo_taobao_image);
			h.title = (TextView) view.findViewById(R.id.weibo_taobao_title);
			h.summary = (TextView) view.findViewById(R.id.weibo_taobao_summary);
			view.setTag(h);
		} else {
			h = (WeiboWallTaobaoViewHolder) view.getTag();
		}
		h.title.setText(Html.fromHtml(item.title));
		h.summary.setText(Html.fromHtml(item.summary));
		// A product without its own picture shows the one of its link, as the gallery cells do.
		String url = item.imageUrl;
		// For example, an item with an empty picture whose link info has an extra shows extraUrl.
		// With no extra it shows info.url, and with no info the picture stays hidden.
		if (url.equals("") && item.link.info != null)
			url = item.link.info.extra != null ? item.link.info.extra.extraUrl : item.link.info.url;
		image(h.image, url);
		return view;
	}

	private View weiboRow(FeedItem item, View view) {
		WeiboWallWeiboViewHolder h;
		if (view == null) {
			view = inflater.inflate(R.layout.weibo_wall_weibo, null);
			h = new WeiboWallWeiboViewHolder(this);
			h.Avatar = (ImageView) view.findViewById(R.id.weibo_avatar);
			h.Name = (TextView) view.findViewById(R.id.weibo_name);
			h.CreateTime = (TextView) view.findViewById(R.id.weibo_create_time);
			h.Content = (TextView) view.findViewById(R.id.weibo_content);
			h.Picture = (ImageView) view.findViewById(R.id.weibo_picture);
			h.reTweetlayout = (RelativeLayout) view.findViewById(R.id.weibo_retweet_layout);
			h.reTweetName = (TextView) view.findViewById(R.id.weibo_retweet_name);
			h.reTweetContent = (TextView) view.findViewById(R.id.weibo_retweet_content);
			h.reTweetPicture = (ImageView) view.findViewById(R.id.weibo_retweet_picture);
			h.ForwardNumber = (TextView) view.findViewById(R.id.weibo_forward_number);
			h.CommentNumber = (TextView) view.findViewById(R.id.weibo_comment_number);
			view.setTag(h);
		} else {
			h = (WeiboWallWeiboViewHolder) view.getTag();
		}
		// This row reads item.weibo with its profile and status without checks, and items reach it
		// only when their link type is 3.
		h.Name.setText(item.weibo.profile.name);
		h.CreateTime.setText(item.weibo.status.createdAt);
		h.Content.setText(Html.fromHtml(item.weibo.status.text));
		h.ForwardNumber.setText(context.getString(R.string.home_forward, item.weibo.status.repostsCount));
		h.CommentNumber.setText(context.getString(R.string.home_comment, item.weibo.status.commentsCount));
		image(h.Avatar, item.weibo.profile.profileImageId);
		h.Avatar.setOnClickListener(new WeiboWallAdapterClickListener3(this, item));
		image(h.Picture, item.weibo.status.pictureId);
		h.Picture.setOnClickListener(new WeiboWallAdapterClickListener2(this, item));
		// Visibility is set on both branches because a reused row may come from a post with the
		// other retweet state.
		if (item.weibo.status.retweet == null) {
			h.reTweetlayout.setVisibility(View.GONE);
		} else {
			h.reTweetlayout.setVisibility(View.VISIBLE);
			h.reTweetName.setText(item.weibo.status.retweet.name);
			h.reTweetContent.setText(Html.fromHtml(item.weibo.status.retweet.text));
			image(h.reTweetPicture, item.weibo.status.retweet.retweetPictureId);
			h.reTweetPicture.setOnClickListener(new WeiboWallAdapterClickListener1(this, item));
		}
		return view;
	}

	/** Loads the picture at its view's size; a view without a picture is hidden. */
	private void image(ImageView view, String url) {
		// An empty address hides the view and skips the download.
		if (url.equals("")) {
			view.setVisibility(View.GONE);
			return;
		}
		// The view is made visible again because a reused view may have been hidden for an earlier
		// item.
		view.setVisibility(View.VISIBLE);
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		// The thumbnail address is built from the view's layout width and height, and the gray
		// bitmap is passed to the downloader together with the view.
		layout.imageDownloader.download(context, ContentLoader.getThumbUrl(context, url, lp.width, lp.height),
				view, layout.graybmp, 0, 0, null, 0);
	}

	/** The row's texts take the colour its style gives. */
	private static void tint(View view, int color) {
		// Walks the view tree depth first, so nested TextViews at any level get the colour, while
		// other leaf views are left as they are.
		if (view instanceof TextView) {
			((TextView) view).setTextColor(color);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				tint(((ViewGroup) view).getChildAt(i), color);
		}
	}
}
