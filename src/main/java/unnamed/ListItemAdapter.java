/*
 * Binds the activity's entry list to list rows. Each row is striped by position and gets a
 * touch-colour listener. A header row loads the next page on click. A content row shows a title,
 * an optional image and an action button. The button shows ">>" and opens a list for several
 * actions, shows the action's title for one, and is hidden for none. The click listeners made here
 * keep this adapter so they can reach the activity.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1643090.CListFullActivity;
import cn.ralrotra.client1643090.R;

import java.util.ArrayList;

// 列表ListView的数据绑定类
public final class ListItemAdapter extends BaseAdapter
{
	final CListFullActivity activity;
	/**
	 * Taken from getEntries when the adapter is built; listeners that remove an entry set a new
	 * adapter to show the change.
	 */
	ArrayList items;
	Context context;
	private int layoutRes;
	private LayoutInflater inflater;

	// 本数据绑定类的初始化
	ListItemAdapter(CListFullActivity activity, Context context)
	{
		this.activity = activity;
		this.items = CListFullActivity.getEntries(activity);
		this.layoutRes = R.layout.channel_list_item;
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	// 定义实体集合的大小
	public final int getCount()
	{
		return items.size();
	}

	// 得到实体集合的某个实体
	public final Object getItem(int position)
	{
		return items.get(position);
	}

	// 定义实体集合的条目标识号
	public final long getItemId(int position)
	{
		// The position doubles as the id, so an entry's id shifts when an earlier entry is
		// removed.
		return position;
	}

	// 获取指定条目的列表项视图，先判断视图是否存在，如果不存在就生成一个
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		int listItem = layoutRes;
		// 使用自定义的xml布局文件
		View view = convertView;
		if (view == null)
		{
			// Rows are reused, so each branch below sets again the visibility and listeners it
			// depends on, because a recycled view keeps the previous row's state.
			view = inflater.inflate(listItem, parent, false);
		}
		// 得到具体的某个实体项目，并在下面的代码中根据实体的不同来做相应的操作。
		ListEntry item = (ListEntry) items.get(position);
		if (item != null)
		{
			// Odd rows use list_row_bg and even ones list_row_alt_bg, e.g. row 0 gets the
			// alternate colour and row 1 the plain one.
			if (position % 2 == 1)
			{
				view.setBackgroundColor(view.getResources().getColor(
						R.color.list_row_bg));
			}
			else
			{
				view.setBackgroundColor(view.getResources().getColor(
						R.color.list_row_alt_bg));
			}
			// 重载触摸事件监听，在按下时、结束时，指定各自的背景色
			view.setOnTouchListener(new ListRowTouchListener(this, position));

			// 对头部列表项进行处理，绑定点击事件监听为LoadMoreRowClickListener
			if (item instanceof HeaderItem)
			{
				// The context is cast to the list activity, so the adapter must be built with that
				// activity as its context.
				boolean isRefreshing = ((CListFullActivity) context).loading;
				// While a load runs, the header row is left untouched, so a progress bar shown by
				// a load-more click stays visible.
				if (!isRefreshing)
				{
					TextView header = (TextView) view
							.findViewById(R.id.UpdateTextView);
					header.setVisibility(View.VISIBLE);
					header.setText(Html.fromHtml(item.title));

					view.findViewById(R.id.HeaderSplit).setVisibility(
							View.GONE);
					view.findViewById(R.id.HeaderProgressBar).setVisibility(
							View.GONE);
					// Setting a click listener also makes the view clickable, so header rows need
					// no setClickable call.
					view.setOnClickListener(new LoadMoreRowClickListener(this));
				}
			}
			// 对常规的列表项进行处理
			else
			{
				// 可以点击， 指定可以点击则必须指定点击监听方法
				view.setClickable(true);
				// 这儿绑定点击事件，具体的实现放在ItemClickListener中
				view.setOnClickListener(new ItemClickListener(this, item));

				// 隐藏加载进度条
				view.findViewById(R.id.HeaderProgressBar)
						.setVisibility(View.GONE);

				// 设置图片，有图片地址时加载图片
				if (!item.imageUrl.equals(""))
				{
					ImageView imageView = (ImageView) view
							.findViewById(R.id.ContentImageView);
					activity.imageDownload.download(context, item.imageUrl, imageView,
							activity.graybmp, 0, 0, null, 0);
				}
				else
				{
					// A recycled row drops its picture, and a download still running for it.
					activity.imageDownload.download(context, "", (ImageView) view
							.findViewById(R.id.ContentImageView), null, 0, 0, null, 0);
				}

				// 设置标题
				TextView title = (TextView) view
						.findViewById(R.id.UpdateTextView);
				title.setVisibility(View.VISIBLE);
				title.setText(Html.fromHtml(item.title));

				// 隐藏头部分隔
				view.findViewById(R.id.HeaderSplit).setVisibility(View.GONE);

				// 列表项对应的Action按钮
				Button button = (Button) view
						.findViewById(R.id.ItemActionButton);
				if (item.actions.size() > 1)
				{
					// 当该列表项的Action的个数大于1个时，定义按钮的标题为>>
					button.setVisibility(View.VISIBLE);
					button.setText(">>");
					button.setOnClickListener(new ShowMoreClickListener(this,
							item));
				}
				else if (item.actions.size() == 1)
				{
					// 如果Action只有一个，则按钮直接显示该Action的名称，并在点击事件中执行这个Action
					button.setVisibility(View.VISIBLE);
					button.setText(((ActionGroupItem) item.actions.get(0)).title);
					button.setOnClickListener(new SingleActionClickListener(
							this, item));
				}
				else
				{
					button.setVisibility(View.GONE);
				}
			}
		}
		// 返回View
		return view;
	}

}
