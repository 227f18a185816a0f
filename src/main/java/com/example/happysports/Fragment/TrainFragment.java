/*
 * Training tab that fetches training entries with a Volley POST to the training path and parses
 * the reply with Gson into TrainBean. It shows the data items in a ListView through
 * TrainListViewAdapter. A row tap opens PublicWebViewActivity with the item's detail URL. The list
 * field is empty until the response replaces it, and each response builds a new adapter over that
 * same list, so click positions line up with rows. onDestroyView cancels the request and stops the
 * queue it was sent on.
 */
package com.example.happysports.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.happysports.Activity.PublicWebViewActivity;
import com.example.happysports.Adapter.TrainAdapter.TrainListViewAdapter;
import com.example.happysports.Bean.TrainBean;
import com.example.happysports.PublicInterfaceOrAbstart.BaseFragment;
import com.example.happysports.PublicTool.AllUrl;
import com.example.happysports.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/*
  培训页签
 */
public class TrainFragment extends BaseFragment {
    private View view;
    private TrainBean trainBean;
    /**
     * Empty before the first response, so the ListView has no rows and no clicks can index past
     * its end.
     */
    private List<TrainBean.DataBean> list = new ArrayList<>();
    private ListView train_fragment_listView;
    private TrainListViewAdapter trainListViewAdapter;
    private StringRequest trainRequest;
    private RequestQueue requestQueue;
    public TrainFragment() {
    }

    @Override
    public View setMainLayout(LayoutInflater inflater) {
        // Inflated with a null root, so root layout parameters are not resolved against a parent.
        view = inflater.inflate(R.layout.train_fragment_layout, null);
        train_fragment_listView = view.findViewById(R.id.train_fragment_listView);
        return view;
    }
    //初始化相应的操作
    @Override
    protected void initRequest() {
        // One queue per call, stopped again in onDestroyView.
        requestQueue = Volley.newRequestQueue(getContext());

        String trainUrl = AllUrl.ip+AllUrl.peixun;
        trainRequest = new StringRequest(Request.Method.POST, trainUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse:培训接口 "+response);
                Gson gson = new Gson();
                trainBean = gson.fromJson(response, TrainBean.class);
                // Replacing the field means the adapter must be rebuilt, which initAdapter does
                // next.
                list = trainBean.getData();

                initAdapter();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        requestQueue.add(trainRequest);
    }

    private void initAdapter() {
        // The adapter is created over the same list object the click listener reads.
        trainListViewAdapter = new TrainListViewAdapter(list, getContext());
        train_fragment_listView.setAdapter(trainListViewAdapter);
    }
    @Override
    protected void initListener() {
        train_fragment_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), PublicWebViewActivity.class);
                Bundle bundle = new Bundle();
                // Reads the URL from the item at the tapped position in the list the adapter
                // shows.
                bundle.putString("webUrl",list.get(position).getDetailUrl());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // A reply that arrives after this would fill views that are gone.
        trainRequest.cancel();
        // Stops the queue's dispatch threads after the pending request has been cancelled.
        requestQueue.stop();
        super.onDestroyView();
    }

}
