/*
 * Adapter for the option menu that turns each OptionItem into a row with its name, an icon and a
 * click action chosen by the item's id. getView reuses any view that carries a tag; otherwise it
 * inflates optionitem and stores a new MenuItemHolder as the tag. The click listeners receive the
 * adapter so they can reach its activity. Every row also gets an OptionTouchListener built with
 * its position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1643090.OptionListActivity;
import cn.ralrotra.client1643090.R;

import java.util.ArrayList;

public final class OptionListAdapter extends BaseAdapter {

    final OptionListActivity activity;

    private LayoutInflater inflater;

    ArrayList items = new ArrayList();

    public OptionListAdapter(OptionListActivity activity, Context context, ArrayList items) {
        super();
        this.activity = activity;
        this.items = items;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int i) {
        return items.get(i);
    }

    public final long getItemId(int i) {
        // The row id is the item's own id, not its position.
        return ((OptionItem)items.get(i)).id;
    }

    public final View getView(final int index, View view, ViewGroup viewgroup) {
        OptionItem item = (OptionItem)items.get(index);
        // A null entry returns the view passed in unchanged, which may itself be null.
        if (item == null) {
            return view;
        }
        MenuItemHolder holder;
        // Any tagged view is cast to MenuItemHolder, so views passed back here must be ones this
        // adapter created.
        if (view == null || view.getTag() == null) {
            holder = new MenuItemHolder(this);
            view = inflater.inflate(R.layout.optionitem, null);
            holder.nameText=((TextView)view.findViewById(R.id.option_item_name));
            holder.iconImage=((ImageView)view.findViewById(R.id.option_item_image));
            view.setTag(holder);
        } else {
            holder = (MenuItemHolder)view.getTag();
        }
        holder.nameText.setText(item.name);
        // Icons are found by position, not by id: row 0 uses the drawable named icon_menu0, and
        // row 2 uses icon_menu2.
        holder.iconImage.setImageResource(AppUtils.findDrawableId(activity, "icon_menu" + index));
        // Ids 1 to 6 choose the action. For any other id, a recycled row keeps its former click
        // listener.
        switch (item.id) {
            case 1:
                view.setOnClickListener(new ScanClickListener(this));
                break;
            case 2:
                view.setOnClickListener(new SettingsClickListener(this));
                break;
            case 3:
                view.setOnClickListener(new UpdateClickListener(this));
                break;
            case 4:
                view.setOnClickListener(new OptionCaseFourListener(this));
                break;
            case 5:
                view.setOnClickListener(new OptionCaseFiveListener(this));
                break;
            case 6:
                view.setOnClickListener(new OptionCaseSixListener(this));
                break;
        }
        view.setOnTouchListener(new OptionTouchListener(this, index));
        // The list background is set again on every getView call.
        activity.listView.setBackgroundResource(R.drawable.shape_tlyblackbg);
        return view;
    }
}
