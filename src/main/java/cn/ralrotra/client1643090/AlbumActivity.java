/*
 * Shows the entries of "piclist" one picture at a time. onCreate sets up a title bar without the
 * menu button and shows picture 0. The previous and next buttons move through show, which ignores
 * moves past either end. Each picture is fetched by imageDownload at the screen's width, with the
 * gray bitmap handed over as its placeholder.
 */
package cn.ralrotra.client1643090;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import unnamed.AppUtils;
import unnamed.ContentLoader;

/** The pictures of "piclist", one at a time, with the picture's number and previous/next buttons. */
public class AlbumActivity extends BaseActivity implements View.OnClickListener {
	private String[] pictures;
	private int index;
	private ImageView image;
	private TextView number;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pictures = getIntent().getStringArrayExtra("piclist");
		setContentView(R.layout.album);
		initView();
		titlebar.setVisibility(View.VISIBLE);
		leftLayout.setVisibility(View.VISIBLE);
		btn_menu.setVisibility(View.GONE);
		titleText.setText(R.string.detail_album);
		image = (ImageView) findViewById(R.id.album_image);
		number = (TextView) findViewById(R.id.album_number);
		btn_left.setOnClickListener(this);
		findViewById(R.id.album_previous).setOnClickListener(this);
		findViewById(R.id.album_next).setOnClickListener(this);
		show(0);
	}

	/**
	 * The only other view given this listener is btn_left, so any other click closes the album.
	 */
	public void onClick(View v) {
		if (v.getId() == R.id.album_previous)
			show(index - 1);
		else if (v.getId() == R.id.album_next)
			show(index + 1);
		else
			finish();
	}

	/** Shows picture i when there is one. */
	private void show(int i) {
		// With 5 pictures, next at index 4 asks for 5 and nothing changes; with an empty array
		// nothing is ever shown and the counter keeps its layout text.
		if (i < 0 || i >= pictures.length)
			return;
		index = i;
		// One-based counter: index 0 of 5 shows "1/5".
		number.setText((i + 1) + "/" + pictures.length);
		imageDownload.download(this, ContentLoader.getImageUrl(this, pictures[i], AppUtils.getScreenWidth(this)),
				image, graybmp, 0, 0, null, 0);
	}
}
