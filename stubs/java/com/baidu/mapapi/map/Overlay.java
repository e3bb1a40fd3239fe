package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK's Overlay: something MapView.getOverlays() holds and shows. */
public abstract class Overlay {
}
