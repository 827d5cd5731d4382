/*
 * Pages through five bundled welcome images loaded with Glide. The last page inflates a layout
 * whose open button reports its position to the registered listener; every earlier page is a plain
 * full-size ImageView. instantiateItem returns the added view itself, which is why
 * isViewFromObject compares by identity and destroyItem can remove the object directly.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melvotec.yiqishun.R;

public class WelcomePagerAdapter extends PagerAdapter {

    private Context context;
    private int[] welcomeImages = new int[]{R.mipmap.welcome_1, R.mipmap.welcome_2, R.mipmap.welcome_3, R.mipmap.welcome_4, R.mipmap.welcome_5};
    private RequestOptions requestOptions = new RequestOptions();

    /**
     * Read at click time, so a listener set after the last page was built still receives the
     * click.
     */
    private OnOpenClickListener listener;

    public WelcomePagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return welcomeImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        if (position == getCount() - 1) {
            // Inflated with a null parent, so the layout_ attributes on the item's root are
            // ignored and the ViewPager supplies its own layout params in addView.
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_welcome, null);
            (rootView.findViewById(R.id.bt_open)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onOpenClick(position);
                    }
                }
            });

            ImageView imageView = (ImageView) rootView.findViewById(R.id.image);
            // Index length-1 is the same image as position here, because this branch runs only for
            // the last position: 4 when there are five images.
            Glide.with(imageView.getContext()).load(welcomeImages[welcomeImages.length-1]).apply(requestOptions).into(imageView);

            container.addView(rootView);
            return rootView;
        }else{

            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            // The placeholder is set as the background, so it shows until Glide fills the view
            // with the image.
            imageView.setBackgroundResource(R.drawable.img_placeholder);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(imageView.getContext()).load(welcomeImages[position]).apply(requestOptions).into(imageView);
            container.addView(imageView);
            return imageView;

        }

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }

    public void setOnOpenClickListener(OnOpenClickListener listener) {
        this.listener = listener;
    }

    public interface OnOpenClickListener {
        void onOpenClick(int position);
    }
}
