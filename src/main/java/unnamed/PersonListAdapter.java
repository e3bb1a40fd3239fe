/*
 * Turns a list of person row items into views for the detail page's list. getView reuses a row
 * tagged with an ItemViewHolder or inflates a new one. It then shows or hides each field depending
 * on whether its string is empty, loading icons and images through the activity's image downloader
 * with its gray bitmap as the placeholder. A row shows either its own image or, when it has none,
 * an extra detail block; image taps open the image viewer.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1643090.PersonDetailPageActivity;
import cn.ralrotra.client1643090.R;

import java.util.ArrayList;

public final class PersonListAdapter extends BaseAdapter {
	/**
	 * Package-visible so the image click listeners can start activities from it.
	 */
	Context context;
	private PersonDetailPageActivity activity;
	private LayoutInflater inflater;
	/**
	 * Raw list. Each element is cast to ListItem in getView, and a null element yields no new
	 * view.
	 */
	private ArrayList items;

	public PersonListAdapter(
			PersonDetailPageActivity persondetailpageactivity, Context context,
			ArrayList arraylist) {
		super();
		activity = persondetailpageactivity;
		items = arraylist;
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView,
			ViewGroup viewGroup) {
		ListItem item = (ListItem) items.get(position);

		// A null item returns the recycled view exactly as it was passed in, which may itself be
		// null.
		if (item == null) {
			return convertView;
		}

		final ItemViewHolder holder;
		// Any recycled view without an ItemViewHolder tag is replaced by a fresh inflation, so a
		// view from another row layout is never rebound.
		if (convertView == null
				|| convertView.getTag() == null
				|| !(convertView.getTag() instanceof ItemViewHolder)) {
			holder = new ItemViewHolder(this);
			convertView = inflater.inflate(R.layout.person_list_item, null);
			holder.icon = ((ImageView) convertView
					.findViewById(R.id.person_item_icon));
			holder.title = ((TextView) convertView
					.findViewById(R.id.person_item_title));
			holder.subtitle = ((TextView) convertView
					.findViewById(R.id.person_item_subtitle));
			holder.image = ((ImageView) convertView
					.findViewById(R.id.person_item_image));
			holder.extraLayout = ((RelativeLayout) convertView
					.findViewById(R.id.person_item_extra_layout));
			holder.extraTitle = ((TextView) convertView
					.findViewById(R.id.person_item_extra_title));
			holder.extraSubtitle = ((TextView) convertView
					.findViewById(R.id.person_item_extra_subtitle));
			holder.extraImage = ((ImageView) convertView
					.findViewById(R.id.person_item_extra_image));
			holder.footer = ((TextView) convertView
					.findViewById(R.id.person_item_footer));
			holder.detailLine1 = ((TextView) convertView
					.findViewById(R.id.person_item_detail1));
			holder.detailLine2 = ((TextView) convertView
					.findViewById(R.id.person_item_detail2));
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}
		
		// Each visibility is set in both branches because a recycled row keeps the state of its
		// previous item. The string fields are compared with equals, so they must not be null.
		if (!item.icon.equals("")) {
			holder.icon.setVisibility(View.VISIBLE);
			int i = AppUtils.dipToPx(context, 32F);
			activity.imageDownload.download(context, ContentLoader.getThumbUrl(context,
					item.icon, i, i),
					holder.icon, activity.graybmp,
					0, 0, null, 0);
		} else {
			holder.icon.setVisibility(View.GONE);
		}
		if (!item.title.equals("")) {
			holder.title.setVisibility(View.VISIBLE);
			holder.title.setText(item.title);
		} else {
			holder.title.setVisibility(View.GONE);
		}

		if (!item.subtitle.equals("")) {
			holder.subtitle.setVisibility(View.VISIBLE);
			holder.subtitle.setText(item.subtitle);
		} else {
			holder.subtitle.setVisibility(View.GONE);
		}

		// A row image takes priority: when it is present the extra block is hidden even if detail
		// is set. The image is requested as a thumbnail 150 dp square.
		if (!item.image.equals("")) {
			holder.image.setVisibility(View.VISIBLE);
			holder.extraLayout.setVisibility(View.GONE);
			int j = AppUtils.dipToPx(context, 150F);
			activity.imageDownload.download(context, ContentLoader.getThumbUrl(context,
					item.image, j, j),
					holder.image, activity.graybmp,
					0, 0, null, 0);
			// The listener is replaced on every bind, so a recycled image view opens the current
			// item's image and not the old one.
			holder.image
					.setOnClickListener(new ImageClickListener(this, item));
		} else {
			if (item.detail == null) {
				holder.extraLayout.setVisibility(View.GONE);
				holder.image.setVisibility(View.GONE);
			} else {
				holder.extraLayout.setVisibility(View.VISIBLE);
				holder.image.setVisibility(View.GONE);
				if (item.detail != null) {
					DetailInfo detailinfo = item.detail;
					if (!detailinfo.title.equals("")) {
						holder.extraTitle.setVisibility(View.VISIBLE);
						holder.extraTitle.setText(detailinfo.title);
					} else {
						holder.extraTitle.setVisibility(View.GONE);
					}
					if (!detailinfo.subtitle.equals("")) {
						holder.extraSubtitle.setVisibility(View.VISIBLE);
						holder.extraSubtitle.setText(detailinfo.subtitle);
					} else {
						holder.extraSubtitle.setVisibility(View.GONE);
					}
					if (!detailinfo.image.equals("")) {
						holder.extraImage.setVisibility(View.VISIBLE);
						int size = AppUtils.dipToPx(context, 150F);
						activity.imageDownload.download(
								context,
								ContentLoader.getThumbUrl(context,
										detailinfo.image, size, size),
								holder.extraImage, activity.graybmp,
								0, 0, null, 0);
						holder.extraImage
								.setOnClickListener(new ProfileImageClickListener(
										this, detailinfo));
					} else {
						holder.extraImage.setVisibility(View.GONE);
					}
					// The two detail lines are always set once the extra block is shown, each with
					// a string resource prefix. They have no empty check, so an empty detail still
					// shows its prefix.
					holder.detailLine1.setText((activity
							.getString(R.string.person_detail1_prefix))
							+ detailinfo.firstDetail);
					holder.detailLine2.setText((activity
							.getString(R.string.person_detail2_prefix))
							+ detailinfo.secondDetail);
				}
			}
		}
		if (!item.footer.equals("")) {
			holder.footer.setVisibility(View.VISIBLE);
			holder.footer.setText(item.footer);
		} else {
			holder.footer.setVisibility(View.GONE);
		}
		// New touch and click listeners are created on every bind, so the row click always refers
		// to this position's item.
		convertView.setOnTouchListener(new PersonRowTouchListener(this));
		convertView.setBackgroundColor(convertView.getResources().getColor(
				R.color.list_row_bg));
		convertView.setClickable(true);
		convertView.setOnClickListener(new PersonRowClickListener(this, item));
		return convertView;
	}
}
