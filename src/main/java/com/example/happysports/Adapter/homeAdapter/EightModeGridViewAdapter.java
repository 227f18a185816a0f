/*
 * Fills the home page's grid of module tiles from two parallel lists, giving each position a name
 * and a drawable resource. Recycled tile views are reused through a holder kept in each view's
 * tag, so their children are looked up only once.
 */
package com.example.happysports.Adapter.homeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.happysports.PublicInterfaceOrAbstart.PublicListViewAdapterTool;
import com.example.happysports.R;

import java.util.List;

/*
 主页八大模块gridView的适配器
 */
public class EightModeGridViewAdapter extends PublicListViewAdapterTool {
    private List<String> list;
    private Context context;
    /**
     * Must hold at least as many entries as the names list, because the tile count comes from the
     * names list.
     */
    private List<Integer> listImg;

    /**
     * Entry i of the names and of the pictures describes tile i.
     */
    public EightModeGridViewAdapter(List<String> list, Context context, List<Integer> listImg) {
        super(list, context);
        this.list = list;
        this.context = context;
        this.listImg = listImg;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        // A fresh view is inflated, its two child views are found once, and the holder is stored
        // in its tag. A recycled view hands back that holder, so findViewById is skipped.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.eight_mode_gridview_item_layout, null);
            myHolder = new MyHolder();
            myHolder.img = convertView.findViewById(R.id.eight_mode_gridview_item_img);
            myHolder.name = convertView.findViewById(R.id.eight_mode_gridview_item_name);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        myHolder.img.setImageResource(listImg.get(position));
        myHolder.name.setText(list.get(position));
        return convertView;
    }

    private class MyHolder {
        private ImageView img;
        private TextView name;
    }
}
