/*
 * Shows a site image in a square view four fifths of the screen wide. The image is downloaded at
 * that width through the base class's imageDownload, with graybmp passed in, and a tap goes to
 * ImageDialogOpenListener, which can read the id through getSourceId.
 */
package cn.ralrotra.client1643090;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import unnamed.AppUtils;
import unnamed.ContentLoader;
import unnamed.ImageDialogOpenListener;

/** A picture of the site ("SourceID") in a small dialog; tapping it opens the full viewer. */
public class ImageViewDialogActivity extends BaseActivity
{
	private String sourceId;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		sourceId = getIntent().getStringExtra("SourceID");
		// Example: a 1080-pixel-wide screen gives an image view of 864 by 864.
		int width = AppUtils.getScreenWidth(this) * 4 / 5;
		ImageView image = new ImageView(this);
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		image.setOnClickListener(new ImageDialogOpenListener(this));
		setContentView(image, new ViewGroup.LayoutParams(width, width));
		imageDownload.download(this, ContentLoader.getImageUrl(this, sourceId, width), image, graybmp, width, 0,
				AppUtils.fileNameOf(sourceId), 0);
	}

	public static String getSourceId(ImageViewDialogActivity activity)
	{
		return activity.sourceId;
	}
}
