/*
 * Shows each SportHallBean.DataBean of the list as a ListView row with opening date, opening week,
 * price and a count from getOver. Rows are recycled the usual way. A new row is inflated only when
 * convertView is null, and its four TextViews are cached in a MyHolder set as the view's tag. Each
 * call then writes the item at that position into the cached views.
 */
package com.example.happysports.Adapter.homeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.happysports.Bean.SportHallBean;
import com.example.happysports.PublicInterfaceOrAbstart.PublicListViewAdapterTool;
import com.example.happysports.R;

import java.util.List;

/*
    主页猜你喜欢详情页listView的适配器
 */
public class GuessYouWantDetailsListViewAdapter extends PublicListViewAdapterTool {
    /**
     * Holds the same reference given to the superclass; getView reads items from it by position.
     */
    private List<SportHallBean.DataBean> list;
    private Context context;

    public GuessYouWantDetailsListViewAdapter(List<SportHallBean.DataBean> list, Context context) {
        super(list,context);
        this.list = list;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (convertView == null){
            // A null root is passed, so layout parameters on the item root are not resolved
            // against the parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.guess_you_like_details_listview_item_layout,null);
            myHolder = new MyHolder();
            myHolder.timeDate = convertView.findViewById(R.id.guess_you_want_details_listView_item_date);
            myHolder.timeWeek = convertView.findViewById(R.id.guess_you_want_details_listView_item_week);
            myHolder.prices = convertView.findViewById(R.id.guess_you_want_details_listView_item_prices);
            myHolder.timeNum = convertView.findViewById(R.id.guess_you_want_details_listView_item_TimeNum);

            // Later calls with a recycled view read this holder back instead of searching the view
            // tree again.
            convertView.setTag(myHolder);
        }else{
            myHolder = (MyHolder) convertView.getTag();
        }
        myHolder.timeDate.setText(list.get(position).getOpenTime());
        myHolder.timeWeek.setText(list.get(position).getOpenWeek());
        // Unlike the other three fields, the price is passed to setText exactly as getPrice
        // returns it.
        myHolder.prices.setText(list.get(position).getPrice());
        myHolder.timeNum.setText(list.get(position).getOver());
        return convertView;
    }
    private class MyHolder{
        private TextView timeDate;
        private TextView timeWeek;
        private TextView prices;
        private TextView timeNum;

    }
}
