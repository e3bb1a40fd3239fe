package cn.ralrotra.client1643090.modulepage;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1643090.R;

import java.util.ArrayList;

import unnamed.FeedItem;
import unnamed.ModuleStyle;
import unnamed.ContentLoader;

/**
 * Adapter for gallery-style modules. Each cell is sized from screen width, columns and style.
 * galleryType decides how titles show, and DOT never shows them.
 */
class ModulePageLayout$GalleryCItemAdapter extends BaseAdapter {
	
	//GALLERYTYPE_DOT模式下就是点划轮播
	public static final int GALLERYTYPE_NORMAL = 0;
	public static final int GALLERYTYPE_AUTO = 1;
	public static final int GALLERYTYPE_DOT = 2;
	public static final int GALLERYTYPE_NEW = 3;
	final ModulePageLayout modulePageLayout;
	private int galleryType = GALLERYTYPE_NORMAL;
	private ArrayList mData;
	private Context context;
	private LayoutInflater mInflater;

	/******************风格模式*********************/
	private ModuleStyle moduleStyle;
	
	/******************图片尺寸*********************/
	private int imageWidth;
	private int imageHeight;

	ModulePageLayout$GalleryCItemAdapter(ModulePageLayout mpl, Context context, ArrayList data, int galleryType, ModuleStyle ms) {
        super();
		this.modulePageLayout = mpl;
        mData = data;
        this.context = context;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.moduleStyle = ms;

		// columns splits the screen width; 0 or less uses the full width. Example: 720 px with 3
		// columns gives 240 px cells.
		if(ms.columns > 0)
			this.imageWidth = mpl.screenWidth / ms.columns;
		else
			this.imageWidth = mpl.screenWidth;

        //按风格决定图片宽高比
        switch(ms.style){
			case 0:
			case 5:  //1:1.618
                // Integer math, rounded down: 240 * 1000 / 1618 = 148.
                imageHeight = imageWidth * 1000/1618;
                break;
			case 1:  //正方形
                imageHeight = imageWidth;
                break;
			case 2:  //4:3
                imageHeight = imageWidth * 3/4;
                break;
			case 3:  //2:1
                imageHeight = imageWidth / 2;
                break;
			case 4:  //16:9
                imageHeight = imageWidth * 9/16;
                break;
			case 6:  //6:1
                imageHeight = imageWidth / 6;
                break;
			case 7:  //3:1
                imageHeight = imageWidth / 3;
                break;
            default:
                // Styles without their own case get 4:3.
                imageHeight = imageWidth * 3/4;
                break;
        }

		this.galleryType = galleryType;
    }    

	public int getCount() {
        return mData.size();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    public long getItemId(int position) {
        return position;
    }
    
	public int getImageWidth() {	
		return imageWidth;
	}

	public int getImageHeight() {
		return imageHeight;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

        ModulePageLayout$GalleryCItemAdapter$ViewHolder holder;
        FeedItem item = (FeedItem)mData.get(position);
        
        // When convertView is not null, we can reuse it directly, there is no need
        // to re-inflate it. We only inflate a new View when the convertView supplied
        // by ListView is null.            
        if (convertView == null) {
          holder = new ModulePageLayout$GalleryCItemAdapter$ViewHolder(this);
          convertView = mInflater.inflate(R.layout.gallery_c_item, null);
          
          //icon
          holder.image = (ImageView) convertView.findViewById(R.id.gallery_item_image);
          holder.image.getLayoutParams().width = imageWidth;
          holder.image.getLayoutParams().height = imageHeight;
          
          //text
          holder.text = (TextView) convertView.findViewById(R.id.gallery_item_text);          
          
          // Text visibility and width are set only when a view is inflated. Reused views keep
          // them, and only the title step below changes them per item.
          switch(galleryType){
          case GALLERYTYPE_NORMAL:
          case GALLERYTYPE_AUTO:
          case GALLERYTYPE_NEW:
        	  //按风格设置显示或隐藏文字
              if(!moduleStyle.hideText) {
		          holder.text.setVisibility(View.VISIBLE);
		          holder.text.getLayoutParams().width = imageWidth;
			  }else{
				  holder.text.setVisibility(View.GONE);
			  }
        	  break;
          case GALLERYTYPE_DOT:
        	  holder.text.setVisibility(View.GONE);
        	  break;   
          }
          
           convertView.setTag(holder);
        } else {
          holder = (ModulePageLayout$GalleryCItemAdapter$ViewHolder) convertView.getTag();
        }

		String imgUrl = "";
		// Link type 2 without its own image takes the thumbnail from link info. extraUrl is used
		// when extra exists, and an empty extraUrl then gives no image without trying url.
		// Otherwise url is used.
		if((item.link.type == 2) && (item.link.info != null)
			   && (item.imageUrl.equals("")))
		{		
			if(item.link.info.extra != null){
				if(!item.link.info.extra.extraUrl.equals("")){
					imgUrl = item.link.info.extra.extraUrl;
                }
            }
			else if(!item.link.info.url.equals("")){
				imgUrl = item.link.info.url;
            }
		}
		else{
			imgUrl = item.imageUrl;
        }

		// With no URL nothing is loaded, and a reused view drops the image it showed before.
		if(!imgUrl.equals("")){
			modulePageLayout.imageDownloader.download(context,
			                    ContentLoader.getThumbUrl(context, imgUrl, imageWidth, imageHeight),
								holder.image,
			                    modulePageLayout.graybmp,
			                    0,
			                    0,
			                    null,
			                    0);
        }
		else modulePageLayout.imageDownloader.download(context, "", holder.image, null, 0, 0, null, 0);
          
          // Only NORMAL, AUTO and NEW set the title here. An empty title hides the text for that
          // item, and hidden-text styles skip this step.
          if(galleryType <= GALLERYTYPE_AUTO || galleryType == GALLERYTYPE_NEW){
        	  if(!moduleStyle.hideText){
				  if(!item.title.equals("")){
					  holder.text.setVisibility(View.VISIBLE);
					  holder.text.setText(Html.fromHtml(item.title));
				  }else{
					  holder.text.setVisibility(View.GONE);
				  }
	          }
          }
          
          return convertView;        
      }
  
}
