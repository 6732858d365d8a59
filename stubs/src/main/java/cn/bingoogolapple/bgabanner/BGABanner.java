// Stand-in for BGABanner 2.2: cn.bingoogolapple.bgabanner.BGABanner, a paged banner of image views,
// either filled by an Adapter from models (setData(models, tips)) or showing local drawables; taps
// go to the Delegate with the page's model and position.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BGABanner extends RelativeLayout {

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }

    private final ViewPager viewPager;
    private final List<ImageView> views = new ArrayList<>();
    private List<?> models = new ArrayList<>();
    private List<String> tips;
    private Adapter adapter;
    private Delegate delegate;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setData(List<?> models, List<String> tips) {
        List<ImageView> pages = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            pages.add(new ImageView(getContext()));
        }
        showPages(pages, models, tips);
    }

    public void setData(BGALocalImageSize localImageSize, ImageView.ScaleType scaleType, int... resIds) {
        List<ImageView> pages = new ArrayList<>();
        for (int resId : resIds) {
            ImageView page = new ImageView(getContext());
            page.setScaleType(scaleType);
            if (localImageSize == null) {
                page.setImageResource(resId);
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeResource(getResources(), resId, options);
                options.inSampleSize = Math.max(1, Math.max(options.outWidth / Math.max(1, localImageSize.maxWidth),
                        options.outHeight / Math.max(1, localImageSize.maxHeight)));
                options.inJustDecodeBounds = false;
                page.setImageBitmap(BitmapFactory.decodeResource(getResources(), resId, options));
            }
            pages.add(page);
        }
        showPages(pages, Arrays.asList(new Object[resIds.length]), null);
    }

    @SuppressWarnings("unchecked")
    private void showPages(List<ImageView> pages, List<?> pageModels, List<String> pageTips) {
        views.clear();
        views.addAll(pages);
        models = pageModels;
        tips = pageTips;
        for (int i = 0; i < views.size(); i++) {
            final ImageView page = views.get(i);
            final int position = i;
            // Tips only become each page's content description in this stub, while the library
            // shows the current page's tip as text on the banner beside its indicator points.
            page.setContentDescription(tips != null && i < tips.size() ? tips.get(i) : null);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (delegate != null) {
                        delegate.onBannerItemClick(BGABanner.this, page, models.get(position), position);
                    }
                }
            });
        }
        // This pager neither auto-plays nor loops and stops at its first and last page, whereas
        // the library by default turns pages on a timer and wraps around when there is more than
        // one.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = views.get(position);
                if (adapter != null && models.get(position) != null) {
                    adapter.fillBannerItem(BGABanner.this, page, models.get(position), position);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
