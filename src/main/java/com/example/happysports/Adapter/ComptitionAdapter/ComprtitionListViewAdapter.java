/*
 * Feeds the competition page's list: row i shows entry i's picture and title through the base
 * class's shared picture-and-title row. The row count comes from the same list reference the base
 * class holds.
 */
package com.example.happysports.Adapter.ComptitionAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.happysports.Bean.SaiBean;
import com.example.happysports.PublicInterfaceOrAbstart.PublicListViewAdapterTool;

import java.util.List;

/*
 赛事页listView的适配器
 */
public class ComprtitionListViewAdapter extends PublicListViewAdapterTool {
    private List<SaiBean.DataBean> list;

    public ComprtitionListViewAdapter(List<SaiBean.DataBean> list, Context context) {
        super(list, context);
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getImgTitleView(convertView, list.get(position).getImgUrl(), list.get(position).getTitle());
    }
}
