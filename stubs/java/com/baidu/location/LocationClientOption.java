package com.baidu.location;

/** Stand-in for the Baidu location SDK's LocationClientOption (kept; nothing here locates). */
public class LocationClientOption {
	boolean openGps;
	String coorType;

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}
}
