/*
 * Keeps the dot indicator in step with the gallery by passing each newly selected position to
 * movePoint.
 */
package cn.ralrotra.client1643090.modulepage;

import android.view.View;
import android.widget.AdapterView;

/**
 * 图集 - DOT
 */
class DotSelectedListener implements AdapterView.OnItemSelectedListener {
	
	DotSelectedListener(ModulePageLayout mpl, ModulePageLayout.SingleCarousels_Dot singleCarousels_Dot){
		this.modulePageLayout = mpl;
		this.singleCarousels_Dot = singleCarousels_Dot;	
	}
	
  final ModulePageLayout modulePageLayout;
  final ModulePageLayout.SingleCarousels_Dot singleCarousels_Dot;
	/**
	 * When nothing is selected, the dots stay where they are.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		singleCarousels_Dot.movePoint(position);
	}
	
}
