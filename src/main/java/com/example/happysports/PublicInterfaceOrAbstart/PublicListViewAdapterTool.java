package com.example.happysports.PublicInterfaceOrAbstart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.happysports.R;

import java.util.List;

/**
 * The list adapters' base: count, item and id come from the list; getView is left to them.
 */
public abstract class PublicListViewAdapterTool extends BaseAdapter {
    private List<?> list;
    private Context context;

    public PublicListViewAdapterTool(List<?> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A row that shows a picture (loaded by Glide) and a title, for the lists that show only these.
     */
    protected View getImgTitleView(View convertView, String imgUrl, String title) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.public_img_title_listview_item_layout, null);
        }
        Glide.with(context).load(imgUrl).into((ImageView) convertView.findViewById(R.id.public_img_title_listview_item_img));
        ((TextView) convertView.findViewById(R.id.public_img_title_listview_item_title)).setText(title);
        return convertView;
    }
}
