package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1643090.MapCardActivity;

/**
 * Root layout of the map card. It wires the title bar and hands the found views to the activity,
 * then loads the card.
 */
public final class MapCardView extends LinearLayout
{
	final MapCardActivity activity;
	
	public MapCardView(MapCardActivity paramMapCardActivity, Context paramContext)
	{
		super(paramContext);
		this.activity = paramMapCardActivity;
		inflate(paramContext, 2130903089, this);
		// initView runs before the title bar widgets below are used.
		paramMapCardActivity.initView();
		
		paramMapCardActivity.leftLayout.setVisibility(View.VISIBLE);
		paramMapCardActivity.titlebar.setVisibility(View.VISIBLE);
		paramMapCardActivity.btn_left.setImageDrawable(getResources().getDrawable(2130837562));
		paramMapCardActivity.btn_left.setOnClickListener(new MapCardCloseClickListener(this, paramMapCardActivity));
		paramMapCardActivity.btn_menu.setOnClickListener(new MapCardMenuClickListener(this, paramMapCardActivity));
		paramMapCardActivity.titlebar.setOnTouchListener(new MapCardTitleTouchListener(this, paramMapCardActivity));
		
		// A touch anywhere on the card hides the menu bar.
		setOnTouchListener(new MapCardTouchListener(this, paramMapCardActivity));
		
		// The views are registered before loadCard, because MapCardUpdater reads them through the
		// activity's getters.
		MapCardActivity.setImageView(paramMapCardActivity, (ImageView)findViewById(2131296475));
		MapCardActivity.setNameView(paramMapCardActivity, (TextView)findViewById(2131296430));
		MapCardActivity.setAddressView(paramMapCardActivity, (TextView)findViewById(2131296480));
		MapCardActivity.setSummaryView(paramMapCardActivity, (TextView)findViewById(2131296478));
		MapCardActivity.setPhoneView(paramMapCardActivity, (TextView)findViewById(2131296484));
		MapCardActivity.setPhoneLayout(paramMapCardActivity, (RelativeLayout)findViewById(2131296482));
		
		MapCardActivity.loadCard(paramMapCardActivity);
	}
}
