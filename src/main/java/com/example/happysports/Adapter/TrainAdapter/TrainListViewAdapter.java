/*
 * Reuses the competition adapter unchanged. TrainBean.DataBean is the DataBean that TrainBean
 * inherits from SaiBean, so the list goes straight to the parent constructor.
 */
package com.example.happysports.Adapter.TrainAdapter;

import android.content.Context;

import com.example.happysports.Adapter.ComptitionAdapter.ComprtitionListViewAdapter;
import com.example.happysports.Bean.TrainBean;

import java.util.List;

/*
 培训页listView的适配器: its rows show what the competition rows show
 */
public class TrainListViewAdapter extends ComprtitionListViewAdapter {

    public TrainListViewAdapter(List<TrainBean.DataBean> list, Context context) {
        super(list, context);
    }
}
