/*
 * Draws a framed text background: setStyle builds a fresh GradientDrawable from a ModuleStyle and
 * a ColorSchema on each call.
 */
package cn.ralrotra.client1643090.component;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.ColorSchema;
import unnamed.ModuleStyle;

/** A text in a frame: the module style's line around it, filled for its state. */
public class FrameTextView extends TextView {
	public static final int STATE_SELECTED = 1;
	public static final int STATE_NORMAL = 2;

	public FrameTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** State 1 (selected) fills the frame with the highlight colour, state 2 (normal) with the plain one. */
	public void setStyle(ModuleStyle style, int state, ColorSchema colors) {
		GradientDrawable frame = new GradientDrawable();
		// Any state other than STATE_SELECTED, not only STATE_NORMAL, gets bgColor.
		frame.setColor(state == STATE_SELECTED ? colors.highlightColor : colors.bgColor);
		// lineStyle 0 draws no border; 1 draws a 1 px line in lineAltColor, and any other value a
		// line in lineColor.
		if (style.lineStyle != 0)
			frame.setStroke(1, style.lineStyle == 1 ? colors.lineAltColor : colors.lineColor);
		setBackgroundDrawable(frame);
	}
}
