package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's MapView (the SDK renders map tiles; this draws no map). It keeps
 * its overlays, centre and zoom, and lays out its child views at their places (a flat
 * projection at the SDK's scale: 256 pixels for the world's width at zoom 0). refresh() shows the overlays as child views: one
 * marker per ItemizedOverlay item, and a dot for the user's place.
 */
public class MapView extends ViewGroup {
	GeoPoint center = new GeoPoint(0, 0);
	int zoom = 12;
	boolean builtInZoomControls;
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final ArrayList<View> overlayViews = new ArrayList<View>();
	private final MapController controller = new MapController(this);

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public MapController getController() {
		return controller;
	}

	public GeoPoint getMapCenter() {
		return center;
	}

	public int getZoomLevel() {
		return zoom;
	}

	public void setBuiltInZoomControls(boolean on) {
		// Only records the flag: no zoom buttons are shown, unlike the SDK's MapView.
		builtInZoomControls = on;
	}

	/** Shows the overlays' current content as child views. */
	public void refresh() {
		for (View view : overlayViews) {
			removeView(view);
		}
		overlayViews.clear();
		for (Overlay overlay : overlays) {
			if (overlay instanceof ItemizedOverlay) {
				final ItemizedOverlay<?> items = (ItemizedOverlay<?>) overlay;
				for (int i = 0; i < items.size(); i++) {
					final int index = i;
					ImageView marker = new ImageView(getContext());
					marker.setImageDrawable(items.marker);
					marker.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							items.onTap(index);
						}
					});
					addOverlayView(marker, items.getItem(i).getPoint(), LayoutParams.BOTTOM_CENTER);
				}
			} else if (overlay instanceof MyLocationOverlay && ((MyLocationOverlay) overlay).data != null) {
				LocationData data = ((MyLocationOverlay) overlay).data;
				View dot = new View(getContext());
				dot.setBackgroundColor(Color.BLUE);
				dot.setMinimumWidth(16);
				dot.setMinimumHeight(16);
				addOverlayView(dot, new GeoPoint((int) (data.latitude * 1E6), (int) (data.longitude * 1E6)), LayoutParams.CENTER);
			}
		}
	}

	private void addOverlayView(View view, GeoPoint point, int align) {
		overlayViews.add(view);
		addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, point, align));
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		measureChildren(widthSpec, heightSpec);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
				getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Latitude is mapped linearly here, unlike the SDK's Mercator map, so points far from the
		// centre sit elsewhere. At zoom 12 this is about 0.0029 px per micro-degree, so 0.01° is
		// about 29 px.
		double pixelsPerE6 = 256 * Math.pow(2, zoom) / 360E6;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			int x = 0;
			int y = 0;
			if (lp.point != null) {
				x = (r - l) / 2 + (int) ((lp.point.getLongitudeE6() - center.getLongitudeE6()) * pixelsPerE6);
				y = (b - t) / 2 - (int) ((lp.point.getLatitudeE6() - center.getLatitudeE6()) * pixelsPerE6);
			}
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			if (lp.align == LayoutParams.BOTTOM_CENTER) {
				x -= w / 2;
				y -= h;
			} else if (lp.align == LayoutParams.CENTER) {
				x -= w / 2;
				y -= h / 2;
			}
			child.layout(x, y, x + w, y + h);
		}
	}

	/** Stand-in for MapView.LayoutParams: a child's place on the map and which of its points sits there. */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public static final int TOP_LEFT = 51;
		public static final int CENTER = 17;
		public static final int BOTTOM_CENTER = 81;
		public GeoPoint point;
		public int align;

		public LayoutParams(int width, int height, GeoPoint point, int align) {
			super(width, height);
			this.point = point;
			this.align = align;
		}
	}
}
