/*
 * Pager adapter for the home banner. Each page inflates item_banner, sets the bean's title and
 * loads its image through Glide from the base resource URL joined with the image path. The
 * ViewPager calls instantiateItem and destroyItem as pages come into and leave range, so views are
 * created and removed on demand.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.IndexBannerBean;
import java.util.ArrayList;
import java.util.List;

/** Home page banner carousel */
public class LoopAdapter extends PagerAdapter {
    private Context context;
    /**
     * Starts empty so getCount is 0 before any list is set.
     */
    private List<IndexBannerBean> list = new ArrayList<>();

    public LoopAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list without calling notifyDataSetChanged. The caller must notify for the pager
     * to pick up the new pages.
     */
    public void setLoopBeanList(List<IndexBannerBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough to match them.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        IndexBannerBean b = list.get(position);
        // Inflated with attachToRoot false and added explicitly below, so the view is attached
        // exactly once.
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, container, false);
        ((TextView) view.findViewById(R.id.banner_title)).setText(b.getTitle());
        // This is plain string concatenation, so the image value must be a path relative to
        // getBaseResUrl. The placeholder image shows until loading finishes.
        Glide.with(context).load(ApiManager.getBaseResUrl() + b.getImage())
                .placeholder(R.mipmap.no_picture).into((ImageView) view.findViewById(R.id.banner_image));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem, so removing it undoes that page's
        // addView.
        container.removeView((View) object);
    }
}
