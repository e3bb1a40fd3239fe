package cn.ralrotra.client1643090.modulepage;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import cn.ralrotra.client1643090.BaseActivity;
import cn.ralrotra.client1643090.R;
import cn.ralrotra.client1643090.component.MyGallery;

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
	public ColorSchema colorSchema = new ColorSchema();
	final ArrayList<Thread> threads = new ArrayList<Thread>();

	public ModulePageLayout(BaseActivity activity) {
		super(activity);
		setOrientation(VERTICAL);
		context = activity;
		screenWidth = AppUtils.getScreenWidth(activity);
		imageDownloader = activity.imageDownload;
		graybmp = activity.graybmp;
	}

	/** Shows a page: its colours, then its modules. */
	public void setPage(JSONObject page) {
		colorSchema = ColorSchema.fromJson(page.optJSONObject("colorSchema"));
		removeAllViews();
		JSONArray modules = page.optJSONArray("modules");
		for (int i = 0; modules != null && i < modules.length(); i++)
			addModule(modules.optJSONObject(i));
	}

	/**
	 * Sets the row background of a style and returns the text colour that goes with it: 0 plain,
	 * 1 none of its own, 2 and 9 highlighted (light text), 8 striped (its first colour), others plain.
	 */
	public int setBGColor(View view, int bgStyle) {
		switch (bgStyle) {
		case 1:
			return colorSchema.textColor;
		case 2:
		case 9:
			view.setBackgroundColor(colorSchema.highlightColor);
			return colorSchema.textAltColor;
		case 8:
			view.setBackgroundColor(colorSchema.dualColor);
			return colorSchema.textColor;
		default:
			view.setBackgroundColor(colorSchema.bgColor);
			return colorSchema.textColor;
		}
	}

	void addModule(JSONObject m) {
		String type = m.optString("type");
		ModuleStyle style = ModuleStyle.fromJson(m.optJSONObject("style"));
		ArrayList<FeedItem> items = FeedItem.listFromJson(m.optJSONArray("items"));
		if (type.equals("TextTitle")) {
			TextTitle t = new TextTitle(this, context);
			t.text.setText(m.optString("title"));
			t.text.setStyle(style, 2, colorSchema);
			t.text.setTextColor(style.textColor);
			addView(t);
		} else if (type.equals("Search")) {
			ModulePageLayout$Search s = new ModulePageLayout$Search(this, context);
			s.button.setOnClickListener(new SearchClickListener(this, s, style));
			addView(s);
		} else if (type.equals("CarouselsAuto")) {
			ModulePageLayout$CarouselsAuto c = new ModulePageLayout$CarouselsAuto(this, context);
			gallery(c.gallery, items, ModulePageLayout$GalleryCItemAdapter.GALLERYTYPE_AUTO, style);
			addView(c);
			start(new AutoCarouselTask(this, c, items, style));
		} else if (type.equals("CarouselsManual")) {
			ModulePageLayout$CarouselsManual c = new ModulePageLayout$CarouselsManual(this, context);
			gallery((MyGallery) c.findViewById(R.id.iosview_gallery), items,
					ModulePageLayout$GalleryCItemAdapter.GALLERYTYPE_NORMAL, style);
			addView(c);
		} else if (type.equals("SingleCarousels_Dot")) {
			ModulePageLayout$SingleCarousels_Dot d = new ModulePageLayout$SingleCarousels_Dot(this, context);
			gallery(d.gallery, items, ModulePageLayout$GalleryCItemAdapter.GALLERYTYPE_DOT, style);
			d.gallery.setOnItemSelectedListener(new DotSelectedListener(this, d));
			d.pageView.setPageCount(items.size());
			addView(d);
			start(new DotAutoPlayTask(this, d, items));
		} else if (type.equals("Channelnavigate_H")) {
			ModulePageLayout$Channelnavigate_H h = new ModulePageLayout$Channelnavigate_H(this, context);
			h.grid.setNumColumns(Math.max(style.columns, 1));
			h.grid.setAdapter(new ModulePageLayout$GalleryCItemAdapter(this, context, items,
					ModulePageLayout$GalleryCItemAdapter.GALLERYTYPE_NORMAL, style));
			h.grid.setOnItemClickListener(new GalleryItemClickListener(this, items));
			addView(h);
		} else if (type.equals("Channelnavigate_V")) {
			ModulePageLayout$Channelnavigate_V v = new ModulePageLayout$Channelnavigate_V(this, context);
			v.list.setAdapter(new TxtImageCItemAdapter(this, context, items, style));
			addView(v);
		} else if (type.equals("ImagetxtSummary")) {
			ModulePageLayout$ImagetxtSummary v = new ModulePageLayout$ImagetxtSummary(this, context);
			v.list.setAdapter(new TxtImageCItemAdapter(this, context, items, style));
			addView(v);
		} else if (type.equals("ImageLink")) {
			LinearLayout box = box();
			for (FeedItem item : items) {
				ModulePageLayout$ImageLink l = new ModulePageLayout$ImageLink(this, context);
				picture(l.image, item, screenWidth / 3);
				box.addView(l);
			}
		} else if (type.equals("ImageTitle")) {
			LinearLayout box = box();
			for (FeedItem item : items) {
				ModulePageLayout$ImageTitle l = new ModulePageLayout$ImageTitle(this, context);
				picture(l.image, item, screenWidth / 6);
				box.addView(l);
			}
		} else if (type.equals("Jigsaw")) {
			ModulePageLayout$Jigsaw j = new ModulePageLayout$Jigsaw(this, context, m.optString("jigsaw"));
			ArrayList<ImageView> cells = new ArrayList<ImageView>();
			cells(j, cells);
			for (int i = 0; i < cells.size() && i < items.size(); i++)
				image(cells.get(i), items.get(i), screenWidth / 2, screenWidth * 5 / 16);
			addView(j);
		} else if (type.equals("TextLabel")) {
			// Labels fill rows of style.columns (one row when no columns are set).
			int selected = m.optInt("selected", -1);
			LinearLayout box = box();
			LinearLayout row = null;
			for (int i = 0; i < items.size(); i++) {
				if (row == null || row.getChildCount() == style.columns) {
					row = new LinearLayout(context);
					box.addView(row);
				}
				ModulePageLayout$TextLabel l = new ModulePageLayout$TextLabel(this, context, style, i == selected);
				l.text.setText(items.get(i).title);
				l.text.setOnClickListener(new ActionClickListener2(this, items.get(i)));
				row.addView(l);
			}
		} else if (type.equals("TextLink")) {
			LinearLayout box = box();
			for (FeedItem item : items) {
				ModulePageLayout$TextLink l = new ModulePageLayout$TextLink(this, context);
				l.text.setText(item.title);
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

	private void gallery(MyGallery gallery, ArrayList items, int galleryType, ModuleStyle style) {
		gallery.setAdapter(new ModulePageLayout$GalleryCItemAdapter(this, context, items, galleryType, style));
		gallery.setOnItemClickListener(new GalleryItemClickListener(this, items));
	}

	/** The module's view when it shows one view per item. */
	private LinearLayout box() {
		LinearLayout box = new LinearLayout(context);
		box.setOrientation(VERTICAL);
		addView(box);
		return box;
	}

	/** A picture across the screen: a link picture is a third of the width high, a title picture a sixth. */
	private void picture(ImageView view, FeedItem item, int height) {
		view.getLayoutParams().width = screenWidth;
		view.getLayoutParams().height = height;
		image(view, item, screenWidth, height);
	}

	private void image(ImageView view, FeedItem item, int width, int height) {
		view.setContentDescription(item.title);
		imageDownloader.download(context, ContentLoader.getThumbUrl(context, item.imageUrl, width, height), view, graybmp,
				0, 0, null, 0);
		view.setOnClickListener(new ActionClickListener(this, item));
	}

	/** The picture cells of a jigsaw layout, in layout order. */
	private static void cells(View view, ArrayList<ImageView> cells) {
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
		for (Thread t : threads)
			t.interrupt();
	}

	/** The carousels step on threads of their own (daemons), kept in threads. */
	private void start(Runnable task) {
		Thread t = new Thread(task);
		t.setDaemon(true);
		threads.add(t);
		t.start();
	}
}
