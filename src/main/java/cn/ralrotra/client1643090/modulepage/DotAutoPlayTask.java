/*
 * Steps the dot carousel's gallery every 3 seconds, bouncing between the ends of mitems, until the
 * running thread is interrupted.
 */
package cn.ralrotra.client1643090.modulepage;

import java.util.ArrayList;

class DotAutoPlayTask implements Runnable{
	DotAutoPlayTask(ModulePageLayout mpl, ModulePageLayout.SingleCarousels_Dot singleCarousels_Dot, ArrayList mitems){
		this.modulePageLayout = mpl;
		this.singleCarousels_Dot = singleCarousels_Dot;
		this.mitems = mitems;
	}
	
	final ModulePageLayout modulePageLayout;
  final ModulePageLayout.SingleCarousels_Dot singleCarousels_Dot;
    final ArrayList mitems;
	
	@Override
	public void run() {
		while(true){
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				return;
			}
			// The position is read before the move, so the direction flips on the tick that starts
			// at an end. With 4 items, moving forward from index 3 flips flag.
			int pos = singleCarousels_Dot.gallery.getSelectedItemPosition();
			if(singleCarousels_Dot.flag){
				singleCarousels_Dot.gallery.previous();
				if(pos <= 0)	singleCarousels_Dot.flag = !singleCarousels_Dot.flag;
			}else{
				singleCarousels_Dot.gallery.next();
				if(pos >= mitems.size()-1) singleCarousels_Dot.flag = !singleCarousels_Dot.flag;
			}
		}
	}		
	
}
