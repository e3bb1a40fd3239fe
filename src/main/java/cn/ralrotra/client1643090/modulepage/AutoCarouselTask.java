package cn.ralrotra.client1643090.modulepage;

import java.util.ArrayList;

import unnamed.ModuleStyle;

/**
 * 自动轮播
 */
class AutoCarouselTask implements Runnable{
	AutoCarouselTask(ModulePageLayout mpl, ModulePageLayout.CarouselsAuto carouselsAuto, ArrayList mitems, ModuleStyle moduleStyle){
		this.modulePageLayout = mpl;
		this.carouselsAuto = carouselsAuto;
		this.mitems = mitems;
		this.moduleStyle = moduleStyle;
	}

	final ModulePageLayout modulePageLayout;
    final ArrayList mitems;
    final ModuleStyle moduleStyle;
	final ModulePageLayout.CarouselsAuto carouselsAuto;

	@Override
	public void run() {
		// Loops, one step every 3 seconds, until the thread is interrupted. When flag is true it
		// steps back with previous(), otherwise forward with next().
		while(true){
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				return;
			}
			if(carouselsAuto.flag){
				carouselsAuto.gallery.previous();
				if(carouselsAuto.gallery.getSelectedItemPosition() <= 0)
					carouselsAuto.flag = !carouselsAuto.flag;
			}else{
				carouselsAuto.gallery.next();
				// With more than one column it turns around early. With 10 items and 3 columns it
				// reverses at position 10 - 1 - 3 = 6, not 9.
				if(carouselsAuto.gallery.getSelectedItemPosition() >= mitems.size() - 1 - (moduleStyle.columns > 1?moduleStyle.columns:0))
					carouselsAuto.flag = !carouselsAuto.flag;
			}
		}
	}		
	
}
