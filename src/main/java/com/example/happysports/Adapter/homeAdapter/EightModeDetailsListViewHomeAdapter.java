/*
 * Shows each EightModeDetailsBean.DataBean of the list as one ListView row with an image, title,
 * price, info, opening week and opening time. getView inflates a row layout only when no recycled
 * view is handed in, and caches that row's child views in a MyHolder kept as the view's tag. Every
 * later call reuses those cached views and only rebinds them to the item at the given position.
 * The image goes through Glide, and the text fields are set straight from the bean's getters.
 */
package com.example.happysports.Adapter.homeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.happysports.Bean.HomeBeanPackger.EightModeDetailsBean;
import com.example.happysports.PublicInterfaceOrAbstart.PublicListViewAdapterTool;
import com.example.happysports.R;

import java.util.List;

/*
 主页首页中八大模块中
    gridView的listView跳转页面的适配器
 */
public class EightModeDetailsListViewHomeAdapter extends PublicListViewAdapterTool {
    private Context context;
    /**
     * The same list reference is also handed to the superclass; getView indexes it by position, so
     * the row count and this list have to stay in step.
     */
    private List<EightModeDetailsBean.DataBean> list;
    public EightModeDetailsListViewHomeAdapter(List<EightModeDetailsBean.DataBean> list, Context context) {
        super(list,context);
        this.list = list;
        this.context =context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (convertView == null){

            myHolder = new MyHolder();

            // Inflating with a null root means layout parameters declared on the item's root
            // element are not resolved against the ListView parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.eight_mode_details_listview_item_layout,null);
            myHolder.img = convertView.findViewById(R.id.eight_mode_details_listview_item_img);
            myHolder.title = convertView.findViewById(R.id.eight_mode_details_listview_item_title);
            myHolder.price = convertView.findViewById(R.id.eight_mode_details_listview_item_price);
            myHolder.info = convertView.findViewById(R.id.eight_mode_details_listview_item_into);
            myHolder.week = convertView.findViewById(R.id.eight_mode_details_listView_item_week);
            myHolder.time = convertView.findViewById(R.id.eight_mode_details_listView_item_time);

            // Storing the holder as the tag lets a recycled row skip the six findViewById lookups
            // when it is bound again.
            convertView.setTag(myHolder);

        }else{
            myHolder = (MyHolder) convertView.getTag();
        }
        // Glide loads the image asynchronously and runs on every bind, so a reused row gets the
        // image of its new position rather than keeping the old one.
        Glide.with(context).load(list.get(position).getImgUrl()).into(myHolder.img);
        myHolder.title.setText(list.get(position).getTitle());
        // Concatenating with an empty string turns the price into a String, so setText always
        // receives text whatever type getPrice returns.
        myHolder.price.setText(list.get(position).getPrice()+"");
        myHolder.info.setText(list.get(position).getInfo());

        myHolder.time.setText(list.get(position).getOpenTime());
        myHolder.week.setText(list.get(position).getOpenWeek());

        return convertView;
    }
    /**
     * Holds the six child views of one inflated row so they are looked up only once per row.
     */
    private class MyHolder{
        private ImageView img;
        private TextView title;
        private TextView info;
        private TextView price;
        private TextView week;
        private TextView time;
    }
}
