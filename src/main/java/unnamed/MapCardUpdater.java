/*
 * Runnable that fills the map card screen from the activity's current card: it starts the
 * thumbnail download into the image view, copies name, address, summary and phone into their text
 * views, wires the phone row to the dialer and sets the title. It reads the views that MapCardView
 * registered, so those must be set before it runs, and since it touches views it must run on the
 * UI thread.
 */
package unnamed;

import cn.ralrotra.client1643090.MapCardActivity;

public final class MapCardUpdater implements Runnable
{
	final MapCardActivity activity;
	/**
	 * Thumbnail size passed on to getThumbUrl.
	 */
	private int width;
	private int height;
	
	public MapCardUpdater(MapCardActivity paramMapCardActivity, int paramInt1, int paramInt2)
	{
		this.activity = paramMapCardActivity;
		this.width = paramInt1;
		this.height = paramInt2;
	}
	
	public final void run()
	{
		// width and height go to getThumbUrl together with the card's imageName.
		activity.imageDownload.download(this.activity,
				ContentLoader.getThumbUrl(this.activity, 
						MapCardActivity.getCard(this.activity).imageName, width, height),
						MapCardActivity.getImageView(this.activity),
						this.activity.graybmp, 0, 0, null, 0);
		// The card is re-read through getCard at each step, so every field comes from whatever
		// card the activity holds when this runs.
		MapCardActivity.getNameView(this.activity).setText(
				MapCardActivity.getCard(this.activity).name);
		
		MapCardActivity.getAddressView(this.activity).setText(
				MapCardActivity.getCard(this.activity).address);
		MapCardActivity.getSummaryView(this.activity).setText(
				MapCardActivity.getCard(this.activity).summary);
		MapCardActivity.getPhoneView(this.activity).setText(
				MapCardActivity.getCard(this.activity).phone);
		// The dial listener gets this updater to reach the activity and read the phone number at
		// click time.
		MapCardActivity.getPhoneLayout(this.activity).setOnClickListener(new DialClickListener(this));
		
		this.activity.menuBar.setlistAdapter(this.activity, null);
		this.activity.titleText.setText(MapCardActivity.getCard(this.activity).name);
	}
}
