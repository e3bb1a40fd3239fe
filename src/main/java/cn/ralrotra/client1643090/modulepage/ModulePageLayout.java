/*
 * Builds a vertical page from a JSON page description. setPage reads the colour schema first,
 * clears the old views, then calls addModule for each module. addModule picks a nested view class
 * by the module's type string, fills it from the module's style and items, and appends it in
 * order. Carousel modules also start a daemon thread, recorded in threads and interrupted when the
 * page leaves its window. The nested view classes inflate layouts and expose their children;
 * GalleryCItemAdapter sizes and fills gallery and grid cells from the shared screenWidth,
 * imageDownloader and graybmp.
 */
package cn.ralrotra.client1643090.modulepage;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import cn.ralrotra.client1643090.BaseActivity;
import cn.ralrotra.client1643090.R;
import cn.ralrotra.client1643090.component.FrameImageView;
import cn.ralrotra.client1643090.component.FrameTextView;
import cn.ralrotra.client1643090.component.MyGallery;
import cn.ralrotra.client1643090.component.MyGridView;
import cn.ralrotra.client1643090.component.MyListView;
import cn.ralrotra.client1643090.component.PointPageView;

import unnamed.AppUtils;
import unnamed.ColorSchema;
import unnamed.ContentLoader;
import unnamed.FeedItem;
import unnamed.ImageDownloader;
import unnamed.ModuleStyle;

/**
 * The home page: one view per module of the site's page, in order. The module's type names the
 * view (TextTitle, Search, CarouselsAuto, ..., WeiboWall); its style and items fill it.
 */
public class ModulePageLayout extends LinearLayout {
	public final Context context;
	public final int screenWidth;
	public final ImageDownloader imageDownloader;
	public final Bitmap graybmp;
	/**
	 * Replaced by setPage; nested views read it while being built, so it must be current before
	 * modules are added.
	 */
	public ColorSchema colorSchema = new ColorSchema();
	/**
	 * Holds the carousel threads of every setPage call so far; onDetachedFromWindow interrupts all
	 * of them.
	 */
	final ArrayList<Thread> threads = new ArrayList<Thread>();

	public ModulePageLayout(BaseActivity activity) {
		super(activity);
		setOrientation(VERTICAL);
		context = activity;
		// Cell, picture and jigsaw sizes all derive from this width, read once here.
		screenWidth = AppUtils.getScreenWidth(activity);
		imageDownloader = activity.imageDownload;
		// The activity's downloader and bitmap are shared, so nested views and adapters reach them
		// through these fields.
		graybmp = activity.graybmp;
	}

	/** Shows a page: its colours, then its modules. */
	public void setPage(JSONObject page) {
		// Set before removeAllViews and addModule so that the new modules and setBGColor use the
		// new colours.
		colorSchema = ColorSchema.fromJson(page.optJSONObject("colorSchema"));
		// Calling setPage again replaces the modules rather than appending to them.
		removeAllViews();
		JSONArray modules = page.optJSONArray("modules");
		// A missing modules array leaves the page empty.
		for (int i = 0; modules != null && i < modules.length(); i++)
			addModule(modules.optJSONObject(i));
	}

	/**
	 * Sets the row background of a style and returns the text colour that goes with it: 0 plain,
	 * 1 none of its own, 2 and 9 highlighted (light text), 8 striped (its first colour), others plain.
	 */
	public int setBGColor(View view, int bgStyle) {
		switch (bgStyle) {
		// Style 1 sets no background, so the view keeps what its layout gave it.
		case 1:
			return colorSchema.textColor;
		case 2:
		// Example: bgStyle 9 paints highlightColor and returns textAltColor, exactly like 2.
		case 9:
			view.setBackgroundColor(colorSchema.highlightColor);
			return colorSchema.textAltColor;
		case 8:
			// Style 8 always paints dualColor, whatever the row's position.
			view.setBackgroundColor(colorSchema.dualColor);
			return colorSchema.textColor;
		default:
			// Style 0 and every unlisted value, such as 3 or -1, get bgColor.
			view.setBackgroundColor(colorSchema.bgColor);
			return colorSchema.textColor;
		}
	}

	void addModule(JSONObject m) {
		// An unknown type adds nothing; the items are parsed for every type, even those that
		// ignore them.
		String type = m.optString("type");
		ModuleStyle style = ModuleStyle.fromJson(m.optJSONObject("style"));
		ArrayList<FeedItem> items = FeedItem.listFromJson(m.optJSONArray("items"));
		// A title always uses the normal frame state; it is never drawn as selected.
		if (type.equals("TextTitle")) {
			TextTitle t = new TextTitle(this, context);
			t.text.setText(m.optString("title"));
			t.text.setStyle(style, FrameTextView.STATE_NORMAL, colorSchema);
			// Text colour comes from the module style, not from the colour schema.
			t.text.setTextColor(style.textColor);
			addView(t);
		} else if (type.equals("Search")) {
			Search s = new Search(this, context);
			s.button.setOnClickListener(new SearchClickListener(this, s, style));
			addView(s);
		} else if (type.equals("CarouselsAuto")) {
			CarouselsAuto c = new CarouselsAuto(this, context);
			// The gallery gets its adapter before the view is added and before its task starts.
			gallery(c.gallery, items, GalleryCItemAdapter.GALLERYTYPE_AUTO, style);
			addView(c);
			// The task thread is started only after the view is in the page, and it is recorded in
			// threads for later interruption.
			start(new AutoCarouselTask(this, c, items, style));
		} else if (type.equals("CarouselsManual")) {
			CarouselsManual c = new CarouselsManual(this, context);
			gallery((MyGallery) c.findViewById(R.id.iosview_gallery), items,
					GalleryCItemAdapter.GALLERYTYPE_NORMAL, style);
			addView(c);
		} else if (type.equals("SingleCarousels_Dot")) {
			SingleCarousels_Dot d = new SingleCarousels_Dot(this, context);
			gallery(d.gallery, items, GalleryCItemAdapter.GALLERYTYPE_DOT, style);
			// Selection changes move the dots; the listener gets the whole dot carousel.
			d.gallery.setOnItemSelectedListener(new DotSelectedListener(this, d));
			// One dot per item, matching the adapter's count.
			d.pageView.setPageCount(items.size());
			addView(d);
			// The dot carousel's task gets no style, unlike the auto carousel's.
			start(new DotAutoPlayTask(this, d, items));
		} else if (type.equals("Channelnavigate_H")) {
			Channelnavigate_H h = new Channelnavigate_H(this, context);
			// Zero or negative columns show a single column.
			h.grid.setNumColumns(Math.max(style.columns, 1));
			h.grid.setAdapter(new GalleryCItemAdapter(this, context, items,
					GalleryCItemAdapter.GALLERYTYPE_NORMAL, style));
			// Grid clicks go through the same GalleryItemClickListener over the same items as
			// gallery clicks.
			h.grid.setOnItemClickListener(new GalleryItemClickListener(this, items));
			addView(h);
		} else if (type.equals("Channelnavigate_V")) {
			Channelnavigate_V v = new Channelnavigate_V(this, context);
			// Channelnavigate_V and ImagetxtSummary are filled identically; only the view class
			// differs.
			v.list.setAdapter(new TxtImageCItemAdapter(this, context, items, style));
			addView(v);
		} else if (type.equals("ImagetxtSummary")) {
			ImagetxtSummary v = new ImagetxtSummary(this, context);
			v.list.setAdapter(new TxtImageCItemAdapter(this, context, items, style));
			addView(v);
		} else if (type.equals("ImageLink")) {
			// box() appends itself at once, so the module keeps its place in the page even with no
			// items.
			LinearLayout box = box();
			for (FeedItem item : items) {
				ImageLink l = new ImageLink(this, context);
				// On a 720 px screen each picture is 720 by 240.
				picture(l.image, item, screenWidth / 3);
				box.addView(l);
			}
		} else if (type.equals("ImageTitle")) {
			LinearLayout box = box();
			for (FeedItem item : items) {
				ImageTitle l = new ImageTitle(this, context);
				// On a 720 px screen each picture is 720 by 120.
				picture(l.image, item, screenWidth / 6);
				box.addView(l);
			}
		} else if (type.equals("Jigsaw")) {
			Jigsaw j = new Jigsaw(this, context, m.optString("jigsaw"));
			ArrayList<ImageView> cells = new ArrayList<ImageView>();
			// Cells are collected depth-first through the inflated jigsaw layout.
			cells(j, cells);
			// Cells pair with items by position; extra items are dropped and extra cells get no
			// picture. Each thumbnail is requested at half the width by five sixteenths of it, 360
			// by 225 on a 720 px screen.
			for (int i = 0; i < cells.size() && i < items.size(); i++)
				image(cells.get(i), items.get(i), screenWidth / 2, screenWidth * 5 / 16);
			addView(j);
		} else if (type.equals("TextLabel")) {
			// Labels fill rows of style.columns (one row when no columns are set).
			int selected = m.optInt("selected", -1);
			LinearLayout box = box();
			LinearLayout row = null;
			for (int i = 0; i < items.size(); i++) {
				// Example: seven labels with columns 3 give rows of 3, 3 and 1.
				if (row == null || row.getChildCount() == style.columns) {
					row = new LinearLayout(context);
					box.addView(row);
				}
				// selected defaults to -1 when absent, so then no label matches i == selected and
				// none is drawn selected.
				TextLabel l = new TextLabel(this, context, style, i == selected);
				l.text.setText(items.get(i).title);
				// Each label's click listener is bound to its own item.
				l.text.setOnClickListener(new ActionClickListener2(this, items.get(i)));
				row.addView(l);
			}
		} else if (type.equals("TextLink")) {
			LinearLayout box = box();
			for (FeedItem item : items) {
				TextLink l = new TextLink(this, context);
				l.text.setText(item.title);
				// setBGColor paints the link's row and returns the text colour that suits that
				// background.
				l.text.setTextColor(setBGColor(l, style.bgStyle));
				l.text.setOnClickListener(new ActionClickListener3(this, item));
				box.addView(l);
			}
		} else if (type.equals("WeiboWall")) {
			WeiboWall w = new WeiboWall(this, context);
			w.list.setAdapter(new WeiboWallAdapter(this, context, items, style));
			addView(w);
		}
	}

	/**
	 * Shared wiring for the three carousel types: a cell adapter plus an item click listener over
	 * the same items.
	 */
	private void gallery(MyGallery gallery, ArrayList items, int galleryType, ModuleStyle style) {
		gallery.setAdapter(new GalleryCItemAdapter(this, context, items, galleryType, style));
		gallery.setOnItemClickListener(new GalleryItemClickListener(this, items));
	}

	/** The module's view when it shows one view per item. */
	private LinearLayout box() {
		LinearLayout box = new LinearLayout(context);
		// Vertical, so the per-item views stack down the page.
		box.setOrientation(VERTICAL);
		addView(box);
		return box;
	}

	/** A picture across the screen: a link picture is a third of the width high, a title picture a sixth. */
	private void picture(ImageView view, FeedItem item, int height) {
		// Relies on layout params from inflation; the picture spans the whole screen width.
		view.getLayoutParams().width = screenWidth;
		view.getLayoutParams().height = height;
		image(view, item, screenWidth, height);
	}

	private void image(ImageView view, FeedItem item, int width, int height) {
		view.setContentDescription(item.title);
		// The thumbnail URL asks for exactly the given width and height.
		imageDownloader.download(context, ContentLoader.getThumbUrl(context, item.imageUrl, width, height), view, graybmp,
				0, 0, null, 0);
		// Each picture gets its own click listener bound to its item.
		view.setOnClickListener(new ActionClickListener(this, item));
	}

	/** The picture cells of a jigsaw layout, in layout order. */
	private static void cells(View view, ArrayList<ImageView> cells) {
		// Depth-first, so cells come in the order their layout declares them.
		if (view instanceof ImageView) {
			cells.add((ImageView) view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				cells(((ViewGroup) view).getChildAt(i), cells);
		}
	}

	/** The page's carousels end when it leaves its window (its activity is destroyed). */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// MyGallery's move restores the interrupt flag, so a task waiting inside it can still see
		// the interruption.
		for (Thread t : threads)
			t.interrupt();
	}

	/** The carousels step on threads of their own (daemons), kept in threads. */
	private void start(Runnable task) {
		Thread t = new Thread(task);
		// Daemon threads do not keep the process alive.
		t.setDaemon(true);
		// Recorded before it starts so onDetachedFromWindow can always reach it.
		threads.add(t);
		t.start();
	}

	/**
	 * 搜索框
	 *
	 */
	static class Search extends LinearLayout {

		/**
		 * Search bar. SearchClickListener reads text on click; button is the submit view.
		 */
		public Search(ModulePageLayout mpl, Context context) {
			super(context);
			this.modulePageLayout = mpl;
			inflate(context, R.layout.iosview_search, this);
			text = (EditText) findViewById(R.id.iosview_searchtext);
			button = (TextView) findViewById(R.id.iosview_searchsubmit);		
		}

	    final ModulePageLayout modulePageLayout;
		EditText text;
		TextView button;
	}

	/**
	 * 全屏横滚 or 单图轮播
	 */
	static class CarouselsAuto extends LinearLayout {

		/**
		 * Auto-scrolling carousel row. AutoCarouselTask reads and writes gallery and flag. The arrow
		 * overlay of the shared layout is hidden here.
		 */
		public CarouselsAuto(ModulePageLayout mpl, Context context) {
			super(context);
			this.modulePageLayout = mpl;
			inflate(context, R.layout.iosview_carousels_auto, this);

			gallery = (MyGallery) findViewById(R.id.iosview_gallery);

			layout = (RelativeLayout) findViewById(R.id.iosview_left_right_arrow);
			layout.setVisibility(View.GONE);

			//不需要间距
			gallery.setSpacing(-1);
		}

	    final ModulePageLayout modulePageLayout;
		MyGallery gallery;
		/**
		 * Hidden in the constructor and not touched again.
		 */
		private RelativeLayout layout;

		/*******************************
		 * 自动播放方向：true 向前，false 向后
		 ********************************/
		boolean flag = true;
	}

	/**
	 * 横向滚动
	 */
	static class CarouselsManual extends LinearLayout {

		/**
		 * Hand-swiped carousel. It reuses the auto carousel layout, but uses spacing 0 and does not
		 * hide the arrow overlay.
		 */
		public CarouselsManual(ModulePageLayout mpl, Context context) {
			super(context);
			this.modulePageLayout = mpl;
			inflate(context, R.layout.iosview_carousels_auto, this);

			// Found in the same layout as the auto carousel; spacing 0 below, not -1, leaves items
			// edge to edge without overlap.
			gallery = (MyGallery) findViewById(R.id.iosview_gallery);

			//不需要间距
			gallery.setSpacing(0);
		}

	    final ModulePageLayout modulePageLayout;
		private MyGallery gallery;	
	}

	/**
	 * 单图轮播(带DOT)
	 *
	 */
	static class SingleCarousels_Dot extends LinearLayout{

		MyGallery gallery;
		PointPageView pageView;//图片轮播提示View

		/*******************************
		 * 自动播放方向：true 向前，false 向后
		 ********************************/
		boolean flag = true;

		/**
		 * Single-image carousel with dots. It shows the point view and hides the arrows of the shared
		 * layout. DotAutoPlayTask drives gallery and flag.
		 */
		public SingleCarousels_Dot(ModulePageLayout mpl, Context context) {
			super(context);
			this.modulePageLayout = mpl;
	        inflate(context, R.layout.iosview_carousels_auto, this);
	        gallery = (MyGallery) findViewById(R.id.iosview_gallery);
	        arrowlayout = (RelativeLayout) findViewById(R.id.iosview_left_right_arrow);
	        pageView = (PointPageView) findViewById(R.id.iosview_point_pageview);

	        // The dot row is made visible here; the other carousels leave it as the layout has it.
	        pageView.setVisibility(View.VISIBLE);
	        arrowlayout.setVisibility(View.GONE);

			/**
			 * 间距设成-1
			 */
			gallery.setSpacing(-1);
		}

		/**
		 * DotSelectedListener calls this with the gallery position, so dot index equals item index.
		 */
		public void movePoint(int position) {
			pageView.setPageIndex(position);
		}

	    final ModulePageLayout modulePageLayout;
		private RelativeLayout arrowlayout;
	}

	/**
	 * Horizontal channel navigation: wraps the grid from iosview_channelnavigate_h. Callers fill grid
	 * directly.
	 */
	static class Channelnavigate_H extends LinearLayout {

		public Channelnavigate_H(ModulePageLayout mpl, Context context) {
			super(context);
			this.modulePageLayout = mpl;
			inflate(context, R.layout.iosview_channelnavigate_h, this);
			grid = (MyGridView) findViewById(R.id.iosview_grid);		
		}

	    final ModulePageLayout modulePageLayout;
		MyGridView grid;
	}

	/**
	 * Vertical channel navigation: wraps the list from the same layout as ImagetxtSummary. Callers
	 * fill list directly.
	 */
	static class Channelnavigate_V extends LinearLayout {

		public Channelnavigate_V(ModulePageLayout mpl, Context context) {
			super(context);
			this.modulePageLayout = mpl;
			// Same layout and list as ImagetxtSummary; only the class differs.
			inflate(context, R.layout.iosview_itemlist_feedtablelist_v3, this);
			list = (MyListView) findViewById(R.id.iosview_list);	
		}

	    final ModulePageLayout modulePageLayout;
		MyListView list;
	}

	/**
	 * Image-text summary list; callers fill list directly.
	 */
	static class ImagetxtSummary extends LinearLayout {

		public ImagetxtSummary(ModulePageLayout mpl, Context context) {
			super(context);
			this.modulePageLayout = mpl;
			inflate(context, R.layout.iosview_itemlist_feedtablelist_v3, this);
			list = (MyListView) findViewById(R.id.iosview_list);	
		}

	    final ModulePageLayout modulePageLayout;
		MyListView list;
	}

	/**
	 * Single image link block; callers load image directly.
	 */
	static class ImageLink extends LinearLayout {

		public ImageLink(ModulePageLayout mpl, Context context) {
			super(context);
			this.modulePageLayout = mpl;
			// Same layout as ImageTitle; the two differ only in the height addModule gives them.
			inflate(context, R.layout.iosview_imagetxt_single_image_v, this);
			image = (FrameImageView) findViewById(R.id.iosview_icon);
		}

	    final ModulePageLayout modulePageLayout;
		FrameImageView image;
	}

	/**
	 * Single image title block; same layout as ImageLink, callers load image directly.
	 */
	static class ImageTitle extends LinearLayout {

		public ImageTitle(ModulePageLayout mpl, Context context) {
			super(context);
			this.modulePageLayout = mpl;
			inflate(context, R.layout.iosview_imagetxt_single_image_v, this);
			image = (FrameImageView) findViewById(R.id.iosview_icon);
		}

	    final ModulePageLayout modulePageLayout;
		FrameImageView image;
	}

	static class Jigsaw extends LinearLayout {

		public Jigsaw(ModulePageLayout mpl, Context context, String jigsawStyle) {
			super(context);
			this.modulePageLayout = mpl;

			// jigsawStyle is resolved to a layout by name.
			view = View.inflate(context, AppUtils.getLayoutId(context, jigsawStyle), this);
			// Fixed 8:5 box: full screen width, height 5/8 of it, e.g. 720 → 450.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mpl.screenWidth, mpl.screenWidth*5/8);
	        // View.inflate with a root returns that root, so view is this Jigsaw itself and the
	        // fixed box sizes the whole module.
	        view.setLayoutParams(lp);
		}

	    final ModulePageLayout modulePageLayout;
		View view;
	}

	static class TextLabel extends LinearLayout {

		/**
		 * One navigation label. selected picks style state 1 or 2 and the matching text colour.
		 */
		public TextLabel(ModulePageLayout mpl, Context context, ModuleStyle moduleStyle, boolean selected) {
			super(context);
			this.modulePageLayout = mpl;
	        inflate(context, R.layout.iosview_textview, this);
	        text = (FrameTextView) findViewById(R.id.iosview_text);
	        // Other styles keep the layout's width and wrapping.
	        if((moduleStyle.columns > 0) && (moduleStyle.style>1)){
				// Only when columns > 0 and style > 1. Screen width less 20 px is split between
				// columns, minus 3. Example: (720 - 20) / 4 - 3 = 172.
				text.getLayoutParams().width = (mpl.screenWidth-20)/moduleStyle.columns - 3;
				//导航属于风格3的话，不自动换行
				if(moduleStyle.style == 3){
					// Style 3 keeps each label to one line within its fixed width; other styles
					// may wrap.
					text.setSingleLine(true);
				}
			}

	        text.setStyle(moduleStyle, selected ? FrameTextView.STATE_SELECTED : FrameTextView.STATE_NORMAL, mpl.colorSchema);
	        if(selected){
	        	text.setTextColor(moduleStyle.selectedTextColor);
	        }else{
	        	text.setTextColor(moduleStyle.textColor);
	        }
			// Size and padding are fixed for every style.
			text.setTextSize(15);
			// Padding is in pixels, 10 on each side.
			text.setPadding(10, 10, 10, 10);

			//居中-靠左-靠右
			switch(moduleStyle.textAlign){
	        // Any other textAlign keeps the layout's gravity.
	        case 1:
	        	text.setGravity(Gravity.CENTER);
	        	break;
	        case 2:
	        	text.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
	        	break;
	        case 3:
	        	text.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
	        	break;
	        }
		}

	    final ModulePageLayout modulePageLayout;
		FrameTextView text;
	}

	/**
	 * Plain text link; callers set text content and style.
	 */
	static class TextLink extends LinearLayout {

		public TextLink(ModulePageLayout mpl, Context context) {
			super(context);
			this.modulePageLayout = mpl;
	        inflate(context, R.layout.iosview_textview, this);
	        text = (FrameTextView) findViewById(R.id.iosview_text);
		}

	    final ModulePageLayout modulePageLayout;
		FrameTextView text;
	}

	/**
	 * Adapter for gallery-style modules. Each cell is sized from screen width, columns and style.
	 * galleryType decides how titles show, and DOT never shows them.
	 */
	static class GalleryCItemAdapter extends BaseAdapter {

		//GALLERYTYPE_DOT模式下就是点划轮播
		public static final int GALLERYTYPE_NORMAL = 0;
		public static final int GALLERYTYPE_AUTO = 1;
		public static final int GALLERYTYPE_DOT = 2;
		/**
		 * Handled like NORMAL and AUTO for titles.
		 */
		public static final int GALLERYTYPE_NEW = 3;
		final ModulePageLayout modulePageLayout;
		private int galleryType = GALLERYTYPE_NORMAL;
		private ArrayList mData;
		private Context context;
		private LayoutInflater mInflater;

		/******************风格模式*********************/
		private ModuleStyle moduleStyle;

		/******************图片尺寸*********************/
		private int imageWidth;
		private int imageHeight;

		/**
		 * Computes the cell box once: width from the screen and columns, height from the style's
		 * aspect ratio. Example: 720 px, 3 columns and style 4 give 240 by 135.
		 */
		GalleryCItemAdapter(ModulePageLayout mpl, Context context, ArrayList data, int galleryType, ModuleStyle ms) {
	        super();
			this.modulePageLayout = mpl;
	        mData = data;
	        this.context = context;
			// Cells are inflated with this inflater, without a parent.
			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.moduleStyle = ms;

			// columns splits the screen width; 0 or less uses the full width. Example: 720 px with 3
			// columns gives 240 px cells.
			if(ms.columns > 0)
				this.imageWidth = mpl.screenWidth / ms.columns;
			else
				this.imageWidth = mpl.screenWidth;

	        //按风格决定图片宽高比
	        switch(ms.style){
				case 0:
				case 5:  //1:1.618
	                // Integer math, rounded down: 240 * 1000 / 1618 = 148.
	                imageHeight = imageWidth * 1000/1618;
	                break;
				case 1:  //正方形
	                imageHeight = imageWidth;
	                break;
				case 2:  //4:3
	                imageHeight = imageWidth * 3/4;
	                break;
				case 3:  //2:1
	                imageHeight = imageWidth / 2;
	                break;
				case 4:  //16:9
	                // Example: a 720 px wide cell gets 405.
	                imageHeight = imageWidth * 9/16;
	                break;
				case 6:  //6:1
	                // Example: a 720 px wide cell gets a 120 px strip.
	                imageHeight = imageWidth / 6;
	                break;
				case 7:  //3:1
	                imageHeight = imageWidth / 3;
	                break;
	            default:
	                // Styles without their own case get 4:3.
	                imageHeight = imageWidth * 3/4;
	                break;
	        }

			// Stored once, so every cell this adapter builds follows the same title rules.
			this.galleryType = galleryType;
	    }    

		public int getCount() {
	        return mData.size();
	    }

	    public Object getItem(int position) {
	        return mData.get(position);
	    }

	    public long getItemId(int position) {
	        // The position doubles as the id, so ids do not follow items when the data changes.
	        return position;
	    }

		/**
		 * Cell box sizes, for callers that need to match the images.
		 */
		public int getImageWidth() {	
			return imageWidth;
		}

		public int getImageHeight() {
			return imageHeight;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

	        ViewHolder holder;
	        // Items are cast to FeedItem, so the list must hold only FeedItems.
	        FeedItem item = (FeedItem)mData.get(position);

	        // When convertView is not null, we can reuse it directly, there is no need
	        // to re-inflate it. We only inflate a new View when the convertView supplied
	        // by ListView is null.            
	        if (convertView == null) {
	          holder = new ViewHolder(this);
	          // Inflated with no parent, so the root's own layout attributes are dropped; the
	          // child sizes are set explicitly below.
	          convertView = mInflater.inflate(R.layout.gallery_c_item, null);

	          //icon
	          holder.image = (ImageView) convertView.findViewById(R.id.gallery_item_image);
	          // A fixed image box from the constructor's width and height, so every cell of a
	          // module is the same size.
	          holder.image.getLayoutParams().width = imageWidth;
	          holder.image.getLayoutParams().height = imageHeight;

	          //text
	          holder.text = (TextView) convertView.findViewById(R.id.gallery_item_text);          

	          // Text visibility and width are set only when a view is inflated. Reused views keep
	          // them, and only the title step below changes them per item.
	          switch(galleryType){
	          case GALLERYTYPE_NORMAL:
	          case GALLERYTYPE_AUTO:
	          case GALLERYTYPE_NEW:
	        	  //按风格设置显示或隐藏文字
	              if(!moduleStyle.hideText) {
			          holder.text.setVisibility(View.VISIBLE);
			          // The text box matches the image width so titles wrap under the picture.
			          holder.text.getLayoutParams().width = imageWidth;
				  }else{
					  holder.text.setVisibility(View.GONE);
				  }
	        	  break;
	          case GALLERYTYPE_DOT:
	        	  holder.text.setVisibility(View.GONE);
	        	  break;   
	          }

	           // The holder rides on the view's tag for reuse.
	           convertView.setTag(holder);
	        } else {
	          holder = (ViewHolder) convertView.getTag();
	        }

			// Starts empty and stays empty when no branch below finds a URL. Example: a link type
			// 2 item with no image and link info url u but no extra shows u; the same item with an
			// extra whose extraUrl is empty shows nothing.
			String imgUrl = "";
			// Link type 2 without its own image takes the thumbnail from link info. extraUrl is used
			// when extra exists, and an empty extraUrl then gives no image without trying url.
			// Otherwise url is used.
			if((item.link.type == 2) && (item.link.info != null)
				   && (item.imageUrl.equals("")))
			{		
				if(item.link.info.extra != null){
					if(!item.link.info.extra.extraUrl.equals("")){
						imgUrl = item.link.info.extra.extraUrl;
	                }
	            }
				else if(!item.link.info.url.equals("")){
					imgUrl = item.link.info.url;
	            }
			}
			else{
				// Items with an image of their own, or any other link type, use imageUrl as is.
				imgUrl = item.imageUrl;
	        }

			// With no URL nothing is loaded, and a reused view drops the image it showed before.
			if(!imgUrl.equals("")){
				// Fetched as a thumbnail at the cell's exact box size.
				modulePageLayout.imageDownloader.download(context,
				                    ContentLoader.getThumbUrl(context, imgUrl, imageWidth, imageHeight),
									holder.image,
				                    modulePageLayout.graybmp,
				                    0,
				                    0,
				                    null,
				                    0);
	        }
			else modulePageLayout.imageDownloader.download(context, "", holder.image, null, 0, 0, null, 0);

	          // Only NORMAL, AUTO and NEW set the title here. An empty title hides the text for that
	          // item, and hidden-text styles skip this step.
	          if(galleryType <= GALLERYTYPE_AUTO || galleryType == GALLERYTYPE_NEW){
	        	  // The test above lets NORMAL (0) and AUTO (1) through by the less-or-equal
	        	  // comparison and NEW by equality; DOT (2) never gets here.
	        	  if(!moduleStyle.hideText){
					  if(!item.title.equals("")){
						  holder.text.setVisibility(View.VISIBLE);
						  // Titles are rendered as HTML, so markup in them is interpreted.
						  holder.text.setText(Html.fromHtml(item.title));
					  }else{
						  holder.text.setVisibility(View.GONE);
					  }
		          }
	          }

	          return convertView;        
	      }


		/**
		 * Holds one gallery cell's image and title views, so reused cells skip findViewById.
		 */
		static class ViewHolder {
			ViewHolder(GalleryCItemAdapter adapter){
				this.galleryAdapter = adapter;
			}
			ImageView image;
			TextView text;	
			 /**
			  * Back-reference set by the constructor; nothing in this class reads it.
			  */
			 final GalleryCItemAdapter galleryAdapter;
		}
	}
}
