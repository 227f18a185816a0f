/*
 * Feeds the home page's suggestion list: row i shows the picture and title of the i-th sports
 * entry. The base class's shared row does the work, reusing a recycled view or inflating the
 * common layout.
 */
package com.example.happysports.Adapter.homeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.happysports.Bean.HomeBean;
import com.example.happysports.PublicInterfaceOrAbstart.PublicListViewAdapterTool;

import java.util.List;

/*
 主页猜你喜欢listView的适配器
 */
public class GuessYouWantListViewHomeAdapter extends PublicListViewAdapterTool {
    private List<HomeBean.DataBean.SportsListBean> list;

    public GuessYouWantListViewHomeAdapter(List<HomeBean.DataBean.SportsListBean> list, Context context) {
        super(list, context);
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getImgTitleView(convertView, list.get(position).getImgUrl(), list.get(position).getTitle());
    }
}
