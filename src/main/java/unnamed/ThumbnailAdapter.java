/*
 * Supplies the detail screen's thumbnail grid from the activity's galleryItems list, captured when
 * the adapter is built. Each row reuses a tagged ThumbnailHolder when it can, loads a square
 * thumbnail through the activity's downloader, sets the title and attaches a
 * ThumbnailClickListener for its item.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1643090.CommodityDetailPageActivity;
import cn.ralrotra.client1643090.R;

import java.util.ArrayList;

public final class ThumbnailAdapter extends BaseAdapter {

	final CommodityDetailPageActivity activity;
	
	/**
	 * The same list object as detailActivity.galleryItems at construction. It must be non-null,
	 * which the refresher checks before it builds this adapter.
	 */
	private ArrayList items;
	
	Context context;
	
	private LayoutInflater inflater;

	public ThumbnailAdapter(final CommodityDetailPageActivity detailActivity, final Context context) {
		super();
		activity=detailActivity;
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		items=detailActivity.galleryItems;
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(final int i) {
		return items.get(i);
	}

	public final long getItemId(final int i) {
		// Every row reports id 0.
		return 0;
	}

	public final View getView(final int i, final View view, final ViewGroup viewGroup) {
		
		final GalleryItem item = (GalleryItem) items.get(i);
		
		// A null entry returns the recycled view as given, which is null when there is none.
		if (item == null) {
			return view;
		}
		
		ThumbnailHolder holder;
		
		View currentView;
		
		// A convert view without a tag gets a freshly inflated row; otherwise its holder is
		// reused.
		if (view == null || view.getTag() == null) {
			holder = new ThumbnailHolder(this);
			currentView = inflater.inflate(R.layout.thumbnail_item, null);
			holder.image = (ImageView) currentView.findViewById(R.id.itemImage);
			holder.title = (TextView) currentView.findViewById(R.id.itemLabel);
			currentView.setTag(holder);
		} else {
			currentView = view;
			holder = (ThumbnailHolder) view.getTag();
		}
		
		// The side is 96 dip converted to pixels and requested as a square. An empty URL still
		// calls the downloader, with an empty URL and a null bitmap argument.
		if (!item.imageUrl.equals("")) {
			final int imageWidth = AppUtils.dipToPx(context, 96.0F);
			activity.imageDownload.download(context,ContentLoader.getThumbUrl(context,item.imageUrl,imageWidth,imageWidth),holder.image,activity.graybmp,0,0,null,0);
			
		}
		else activity.imageDownload.download(context, "", holder.image, null, 0, 0, null, 0);

		// An empty title clears the text that a recycled holder shows.
		if (!item.title.equals("")) {
			holder.title.setText(item.title);
		}
		else holder.title.setText("");
		
		currentView.setOnClickListener(new ThumbnailClickListener(this, item));
		
		return currentView;
	}
}
