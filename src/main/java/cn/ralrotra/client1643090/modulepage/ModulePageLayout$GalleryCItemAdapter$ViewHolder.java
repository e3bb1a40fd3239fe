package cn.ralrotra.client1643090.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds one gallery cell's image and title views, so reused cells skip findViewById.
 */
class ModulePageLayout$GalleryCItemAdapter$ViewHolder {
	ModulePageLayout$GalleryCItemAdapter$ViewHolder(ModulePageLayout$GalleryCItemAdapter adapter2){
		this.galleryAdapter = adapter2;
	}
	ImageView image;
	TextView text;	
	 final ModulePageLayout$GalleryCItemAdapter galleryAdapter;
}
