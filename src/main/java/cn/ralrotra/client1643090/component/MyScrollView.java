/*
 * A ScrollView with only the XML constructor, so layouts can name it; its behaviour is unchanged.
 */
package cn.ralrotra.client1643090.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The scrolling page of the home, commodity and person screens. */
public class MyScrollView extends ScrollView {

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
