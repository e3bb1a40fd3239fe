/*
 * Puts a content list on a Baidu map. onCreate starts the map manager, sets up the title bar with
 * back and menu listeners, adds a my-location overlay, wires the locate button and a
 * LocationClient, then starts CListMapLoader on a new thread. The loader and listeners, each given
 * this activity, work through the static helpers: setItems turns entries into marker items,
 * isLocating and setLocating track the locate state, and getMapController reaches the static
 * mapView. onDestroy stops the location client.
 */
package cn.ralrotra.client1643090;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

import cn.ralrotra.client1643090.component.MenuBar;
import unnamed.ActionGroupItem;
import unnamed.CListMapBackListener;
import unnamed.CListMapLoader;
import unnamed.CListMapLocateClickListener;
import unnamed.CListMapLocationListener;
import unnamed.CListMapMenuListener;
import unnamed.ContentItemOverlay;
import unnamed.ContentListItem;
import unnamed.MapGeneralListener;
import unnamed.MapListResult;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * A content list shown on a map: a marker for each entry with a place, a popup that opens an
 * entry, and a button that follows the user's own place.
 */
public class CListMapActivity extends BaseActivity {
	/**
	 * Static, so it is shared by all instances and replaced by each onCreate; getMapController
	 * always uses whichever map was set last.
	 */
	public static MapView mapView;
	public static View popupView;
	public ActionGroupItem actionItem;
	/** The markers' items: one per entry with a place, in list order. */
	public ArrayList<OverlayItem> centerItem = new ArrayList<OverlayItem>();
	public ContentItemOverlay itemOverlay;
	public MapListResult listResult;
	public LocationClient locationClient;
	public LocationData locationData = new LocationData();
	public MyLocationOverlay locationOverlay;
	/**
	 * The same MenuBar as menuBar, copied in onCreate once initView has run.
	 */
	public MenuBar slideMenu;
	private ArrayList items = new ArrayList();
	private boolean locating;
	private View locateButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionItem = (ActionGroupItem) getIntent().getSerializableExtra("ActionItem");
		// the map SDK checks the app's map key; MapGeneralListener records a refused one in mapKeyValid
		new BMapManager(getApplication()).init(null, new MapGeneralListener());
		setContentView(R.layout.clist_map);
		initView();
		leftLayout.setVisibility(View.VISIBLE);
		titlebar.setVisibility(View.VISIBLE);
		titleText.setText(actionItem.title);
		// The left button shows a back arrow, and its clicks go to CListMapBackListener instead of
		// a plain finish.
		btn_left.setImageDrawable(getResources().getDrawable(R.drawable.ic_title_back));
		btn_left.setOnClickListener(new CListMapBackListener(this));
		slideMenu = menuBar;
		btn_menu.setOnClickListener(new CListMapMenuListener(this));
		mapView = (MapView) findViewById(R.id.map_view);
		locationOverlay = new MyLocationOverlay(mapView);
		mapView.getOverlays().add(locationOverlay);
		locateButton = findViewById(R.id.map_locate);
		locateButton.setOnClickListener(new CListMapLocateClickListener(this));
		// Built on the application context; it is stopped in onDestroy.
		locationClient = new LocationClient(getApplicationContext());
		locationClient.registerLocationListener(new CListMapLocationListener(this));
		// Entries load on a new thread started last, once every view and the location client
		// exist.
		new Thread(new CListMapLoader(this)).start();
	}

	@Override
	protected void onDestroy() {
		// Stopped before the activity is torn down so location updates end with the screen.
		locationClient.stop();
		super.onDestroy();
	}

	public static void applyLocationOption(CListMapActivity activity) {
		LocationClientOption option = new LocationClientOption();
		// GPS is allowed and results are asked for in bd09ll, the latitude/longitude system
		// Baidu's maps use.
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		activity.locationClient.setLocOption(option);
	}

	public static Handler getHandler(CListMapActivity activity) {
		return activity.handler;
	}

	public static ArrayList getItems(CListMapActivity activity) {
		return activity.items;
	}

	/** Keeps the list's entries and makes a marker item for each entry with a place. */
	public static void setItems(CListMapActivity activity, ArrayList items) {
		// Entries without a position get no marker, so an index in centerItem need not match the
		// same index in items.
		activity.items = items;
		// A fresh list on each call, so a reference to the previous centerItem keeps its old
		// markers.
		activity.centerItem = new ArrayList<OverlayItem>();
		for (Object o : items) {
			ContentListItem item = (ContentListItem) o;
			if (item.content.position != null) {
				// GeoPoint takes integer microdegrees: latitude "39.915" times 1E06 becomes
				// 39915000, and the cast truncates toward zero; a non-numeric string throws
				// NumberFormatException here.
				activity.centerItem.add(new OverlayItem(new GeoPoint(
						(int) (Double.parseDouble(item.content.position.latitude) * 1E06),
						(int) (Double.parseDouble(item.content.position.longitude) * 1E06)), item.title, null));
			}
		}
	}

	public static View getLocateButton(CListMapActivity activity) {
		return activity.locateButton;
	}

	public static MapController getMapController(CListMapActivity activity) {
		// The argument is not consulted; the static mapView answers for every caller.
		return mapView.getController();
	}

	/**
	 * The locate state is only stored here; reading and setting it is left to the classes that
	 * call these helpers.
	 */
	public static boolean isLocating(CListMapActivity activity) {
		return activity.locating;
	}

	public static void setLocating(CListMapActivity activity, boolean locating) {
		activity.locating = locating;
	}
}
