/*
 * A screen with no content of its own: it opens the system chooser for a plain-text share and
 * finishes at once.
 */
package cn.ralrotra.client1643090;

import android.content.Intent;
import android.os.Bundle;

/** Shares the "Title" (and the "ImageURL" when given) through the system's chooser, then closes. */
public class ShareActivity extends BaseActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String title = getIntent().getStringExtra("Title");
		String image = getIntent().getStringExtra("ImageURL");
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, title);
		// Example: title News with image u gives News u; a null or empty image shares the title
		// alone.
		send.putExtra(Intent.EXTRA_TEXT, image == null || image.length() == 0 ? title : title + " " + image);
		startActivity(Intent.createChooser(send, title));
		finish();
	}
}
