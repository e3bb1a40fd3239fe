/*
 * Builds the map card screen: inflates the map_card layout, shows the activity's title bar with a
 * back button that finishes and a menu button that toggles the menu bar, and makes touches on the
 * title and the card hide that bar. It then registers the card's image and text views with
 * MapCardActivity and calls loadCard last, because MapCardUpdater reads those views to fill them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1643090.MapCardActivity;
import cn.ralrotra.client1643090.R;

public final class MapCardView extends LinearLayout
{
	final MapCardActivity activity;
	
	public MapCardView(MapCardActivity paramMapCardActivity, Context paramContext)
	{
		super(paramContext);
		this.activity = paramMapCardActivity;
		inflate(paramContext, R.layout.map_card, this);
		// initView is called before the title bar fields below are used.
		paramMapCardActivity.initView();
		
		paramMapCardActivity.leftLayout.setVisibility(View.VISIBLE);
		paramMapCardActivity.titlebar.setVisibility(View.VISIBLE);
		paramMapCardActivity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.ic_title_back));
		paramMapCardActivity.btn_left.setOnClickListener(new MapCardCloseClickListener(this, paramMapCardActivity));
		paramMapCardActivity.btn_menu.setOnClickListener(new MapCardMenuClickListener(this, paramMapCardActivity));
		paramMapCardActivity.titlebar.setOnTouchListener(new MapCardTitleTouchListener(this, paramMapCardActivity));
		
		// The card itself also hides the menu bar on touch.
		setOnTouchListener(new MapCardTouchListener(this, paramMapCardActivity));
		
		MapCardActivity.setImageView(paramMapCardActivity, (ImageView)findViewById(R.id.map_card_image));
		MapCardActivity.setNameView(paramMapCardActivity, (TextView)findViewById(R.id.item_name));
		MapCardActivity.setAddressView(paramMapCardActivity, (TextView)findViewById(R.id.map_card_address));
		MapCardActivity.setSummaryView(paramMapCardActivity, (TextView)findViewById(R.id.map_card_summary));
		MapCardActivity.setPhoneView(paramMapCardActivity, (TextView)findViewById(R.id.map_card_phone));
		MapCardActivity.setPhoneLayout(paramMapCardActivity, (RelativeLayout)findViewById(R.id.map_card_phone_layout));
		
		// Runs after every view setter above, so the loaded card finds its views in place.
		MapCardActivity.loadCard(paramMapCardActivity);
	}
}
