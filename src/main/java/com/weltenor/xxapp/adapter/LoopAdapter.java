package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.IndexBannerBean;
import java.util.ArrayList;
import java.util.List;

/** 首页轮播图 */
public class LoopAdapter extends PagerAdapter {
    private Context context;
    private List<IndexBannerBean> list = new ArrayList<>();

    public LoopAdapter(Context context) {
        this.context = context;
    }

    public void setLoopBeanList(List<IndexBannerBean> list) {
        this.list = list == null ? new ArrayList<IndexBannerBean>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView iv = new ImageView(context);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(ApiManager.getBaseResUrl() + list.get(position).getImage())
                .placeholder(R.mipmap.no_picture).into(iv);
        container.addView(iv);
        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
