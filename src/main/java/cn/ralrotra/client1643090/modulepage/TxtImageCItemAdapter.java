/*
 * Feeds a list of FeedItem rows to an Android list view, each row an optional square image beside
 * an HTML title, summary and date. The constructor picks the image size from the style's
 * imageSize. getView inflates a row only once and stores its views in a TxtImageCItemViewHolder
 * tag, applying colours from the owning ModulePageLayout at that point. On every bind it restyles
 * alternating backgrounds, loads the image and sets the texts. It then attaches a touch listener
 * that holds the position and a click listener that holds the item.
 */
package cn.ralrotra.client1643090.modulepage;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client1643090.R;

import unnamed.FeedItem;
import unnamed.ModuleStyle;
import unnamed.AppUtils;
import unnamed.ContentLoader;

//风貌（多行，文字+图片）
class TxtImageCItemAdapter extends BaseAdapter {
    final ModulePageLayout layout;
    /**
     * Raw list: getView casts every element it binds to FeedItem, so the list must hold only
     * FeedItem objects.
     */
    private ArrayList mData;
    Context context;
    private LayoutInflater mInflater;
    ModuleStyle moduleStyle;
    /**
     * Side length in pixels, used for both the width and height of the row image and passed to the
     * image URL builder.
     */
    private int imageWidth;

    TxtImageCItemAdapter(ModulePageLayout layout, Context context, ArrayList data, ModuleStyle modulestyle) {
        super();
        this.layout = layout;

        this.mData = data;
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.moduleStyle = modulestyle;

        // imageSize 1, 2 and 3 map to 32, 64 and 96 dip; any other value falls back to 96 dip.
        switch (moduleStyle.imageSize) {
            case 1:
                imageWidth = AppUtils.dipToPx(this.context, 32F);
                break;

            case 2:
                imageWidth = AppUtils.dipToPx(this.context, 64F);
                break;

            case 3:
                imageWidth = AppUtils.dipToPx(this.context, 96F);
                break;

            default:
                imageWidth = AppUtils.dipToPx(this.context, 96F);
                break;
        }
    }

    public int getCount() {
        return mData.size();
    }

    public Object getItem(int i) {
        return mData.get(i);
    }

    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        final FeedItem vrItem = (FeedItem) mData.get(position);

        TxtImageCItemViewHolder Hdr = null;
        // A recycled row is reused only if it carries a holder tag; otherwise a new row is
        // inflated and gets its one-time styling below.
        if (view != null && view.getTag() != null) {
            Hdr = (TxtImageCItemViewHolder) view.getTag();
        } else {

            view = mInflater.inflate(R.layout.module_text_image_c_item, null);
            Hdr = new TxtImageCItemViewHolder(this);

            Hdr.title = (TextView) view.findViewById(R.id.module_text_image_c_item_title);

            Hdr.imgview = (ImageView) view.findViewById(R.id.module_text_image_c_item_image);
            Hdr.adddate = (TextView) view.findViewById(R.id.module_text_image_c_item_subtitle2);
            Hdr.summary = (TextView) view.findViewById(R.id.module_text_image_c_item_subtitle);

            // setBGColor styles the fresh row for the background style and returns a colour, which
            // all three text views then share.
            int fontcolor = layout.setBGColor(view, moduleStyle.bgStyle);

            Hdr.title.setTextColor(fontcolor);
            Hdr.summary.setTextColor(fontcolor);
            Hdr.adddate.setTextColor(fontcolor);

            //分隔线
            if (moduleStyle.lineStyle != 0) {

                // The separator is looked up only when lineStyle is nonzero, so Hdr.view stays
                // null for style 0.
                Hdr.view = view.findViewById(R.id.module_text_image_c_item_line);
                Hdr.view.setVisibility(View.VISIBLE);

                // lineStyle 1 takes lineAltColor; any other nonzero value takes lineColor.
                if (moduleStyle.lineStyle == 1)

                    Hdr.view.setBackgroundColor(layout.colorSchema.lineAltColor);
                else
                    Hdr.view.setBackgroundColor(layout.colorSchema.lineColor);

            }
            view.setTag(Hdr);

        }

        // Styles 8 and 9 replace the base background with alternating colours, e.g. position 4
        // gets dualColor and position 5 gets dualAltColor, on every bind: a reused row may come
        // to a position of the other parity.
        if (moduleStyle.bgStyle > 7) {
            if (moduleStyle.bgStyle == 8) //双色模块
            {
                if (position % 2 == 0)
                    view.setBackgroundColor(layout.colorSchema.dualColor);
                else
                    view.setBackgroundColor(layout.colorSchema.dualAltColor);
            } else if (moduleStyle.bgStyle == 9)
            {
                if (position % 2 == 0)
                    view.setBackgroundColor(layout.colorSchema.highlightColor);
                else
                    view.setBackgroundColor(layout.colorSchema.highlightAltColor);
            }
        }

        // The new-marker is looked up on every bind and is always hidden.
        View picnew = view.findViewById(R.id.module_text_image_c_item_image_new);
        picnew.setVisibility(View.GONE);

        // imageUrl must not be null here; an empty string hides the image instead of loading one.
        if (!vrItem.imageUrl.equals("")) {

            Hdr.imgview.setVisibility(View.VISIBLE);

            // The layout params are changed in place so that the image is square at imageWidth.
            Hdr.imgview.getLayoutParams().width = imageWidth;
            Hdr.imgview.getLayoutParams().height = imageWidth;

            // Downloads into the holder's ImageView the URL that ContentLoader builds for this
            // item at imageWidth.
            layout.imageDownloader.download(context, ContentLoader.getImageUrl(context, vrItem.imageUrl, imageWidth), Hdr.imgview, layout.graybmp, 0, 0, null, 0);

        } else {

            Hdr.imgview.setVisibility(View.GONE);
        }

        Hdr.title.setVisibility(View.VISIBLE);
        Hdr.title.setText(Html.fromHtml(vrItem.title));

        // A null or empty summary is hidden, and the title gets at least two lines; else one.
        if (vrItem.summary != null && !vrItem.summary.equals("")) {
            Hdr.title.setMinLines(1);
            Hdr.summary.setText(Html.fromHtml(vrItem.summary));
            Hdr.summary.setVisibility(View.VISIBLE);
        } else {
            //当没有摘要的时候，标题加大
            Hdr.title.setMinLines(2);
            Hdr.summary.setVisibility(View.GONE);
        }

        // The date follows the same rule as the summary: null or empty hides the view.
        if (vrItem.addDate != null && !vrItem.addDate.equals("")) {
            Hdr.adddate.setText(Html.fromHtml(vrItem.addDate));
            Hdr.adddate.setVisibility(View.VISIBLE);
        } else {
            Hdr.adddate.setVisibility(View.GONE);
        }

        view.setClickable(true);
        // Both listeners are replaced on every bind, so a reused row reports its current position
        // and item.
        view.setOnTouchListener(new TxtImageCItemAdapterTouchListener(this, position));
        view.setOnClickListener(new TxtImageCItemAdapterClickListener(this, vrItem));


        return view;
    }

}
