/*
 * Draws a centred row of dots, white for pageIndex and grey for the rest; both setters trigger a
 * redraw.
 */
package cn.ralrotra.client1643090.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The dots under a carousel: one per page, the current page's dot highlighted. */
public class PointPageView extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float radius;
	private int pageCount;
	private int pageIndex;

	public PointPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Dot radius is 3 dp in pixels; spacing and height both derive from it.
		radius = 3 * context.getResources().getDisplayMetrics().density;
	}

	public void setPageCount(int count) {
		pageCount = count;
		invalidate();
	}

	public void setPageIndex(int index) {
		pageIndex = index;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Height is five radii: a dot two radii across with one and a half radii above and below
		// it.
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (int) (radius * 5));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float step = radius * 4;
		// Centres the row. Example: width 300, radius 6 (step 24) and 4 pages give x 114, so dots
		// sit at 114, 138, 162 and 186.
		float x = (getWidth() - step * (pageCount - 1)) / 2;
		for (int i = 0; i < pageCount; i++) {
			paint.setColor(i == pageIndex ? Color.WHITE : Color.GRAY);
			canvas.drawCircle(x + i * step, getHeight() / 2f, radius, paint);
		}
	}
}
