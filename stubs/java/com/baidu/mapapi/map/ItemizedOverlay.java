package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's ItemizedOverlay: marked places drawn with one marker. Here
 * MapView.refresh() shows each item as a child view with the marker; tapping it calls onTap.
 */
public class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
	final Drawable marker;
	final ArrayList<Item> items = new ArrayList<Item>();

	public ItemizedOverlay(Drawable marker, MapView mapView) {
		this.marker = marker;
	}

	public void addItem(List<Item> list) {
		items.addAll(list);
	}

	public Item getItem(int index) {
		return items.get(index);
	}

	public int size() {
		return items.size();
	}

	protected boolean onTap(int index) {
		return false;
	}
}
