/*
 * Competition tab that fetches its entries from the server with a Volley POST and parses the reply
 * with Gson into SaiBean. It shows the data items in a ListView through
 * ComprtitionListViewAdapter. Tapping a row opens PublicWebViewActivity with that item's detail
 * URL. The list field starts empty and is replaced with each response, and both the adapter and
 * the click listener read it by position. The pending request is cancelled and its queue stopped
 * when the view is destroyed.
 */
package com.example.happysports.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.happysports.Activity.PublicWebViewActivity;
import com.example.happysports.Adapter.ComptitionAdapter.ComprtitionListViewAdapter;
import com.example.happysports.Bean.SaiBean;
import com.example.happysports.PublicInterfaceOrAbstart.BaseFragment;
import com.example.happysports.PublicTool.AllUrl;
import com.example.happysports.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
 赛事Fragment页签
 */
public class CompetitionFragment extends BaseFragment {
    private View view;
    private SaiBean saiBean;
    private ListView comptition_listView;
    /**
     * Starts as an empty list so the click listener has something to index before the first
     * response arrives.
     */
    private List<SaiBean.DataBean> list = new ArrayList<>();
    private StringRequest saiRequest;
    private RequestQueue requestQueue;
    public CompetitionFragment() {
    }

    @Override
    public View setMainLayout(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.comptition_fragment_layout, null);
        comptition_listView = view.findViewById(R.id.comptition_listView);
        return view;
    }
    //Volley框架获取数据
    @Override
    protected void initRequest() {
        // The request address is the shared server base plus the competition path, both static
        // strings in AllUrl.
        String saiUrl = AllUrl.ip + AllUrl.sai;
        // A separate queue is created each time this runs and is stopped in onDestroyView.
        requestQueue = Volley.newRequestQueue(getContext());
        saiRequest = new StringRequest(Request.Method.POST, saiUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse: 赛事页" + response);

                Gson gson = new Gson();

                saiBean = gson.fromJson(response, SaiBean.class);
                // The field is reassigned rather than filled, so initAdapter must run afterwards
                // to show the new data.
                list = saiBean.getData();

                // A fresh adapter is built on every successful response instead of notifying an
                // existing one.
                initAdapter();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return super.getParams();
            }

        };
        requestQueue.add(saiRequest);
    }

    private void initAdapter() {
        ComprtitionListViewAdapter adapter = new ComprtitionListViewAdapter(list, getContext());
        comptition_listView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        comptition_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), PublicWebViewActivity.class);
                Bundle bundle = new Bundle();
                // The position indexes the same list the adapter was built from, so the tapped row
                // and its URL match.
                bundle.putString("webUrl", list.get(position).getDetailUrl());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // A reply that arrives after this would fill views that are gone.
        saiRequest.cancel();
        // Stopping the queue ends its dispatch threads; initRequest builds a new queue for the
        // next view.
        requestQueue.stop();
        super.onDestroyView();
    }

}
