/*
 * Lists the modules of one type and opens a detail screen for the tapped row. onCreate reads the
 * launching extras, finds the views, wires the listeners, and then POSTs the extra named type to
 * the index_model address. Gson parses the reply into EightModeDetailsBean. Its data list replaces
 * eightModeDetailsList, and an adapter is built over that list. Tapping a row passes that row's
 * mid to GuessYouWantDetailsActivity. onDestroy cancels the request and stops the queue.
 */
package com.example.happysports.Activity.homeActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.happysports.Adapter.homeAdapter.EightModeDetailsListViewHomeAdapter;
import com.example.happysports.Bean.HomeBeanPackger.EightModeDetailsBean;
import com.example.happysports.PublicTool.AllUrl;
import com.example.happysports.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EightModeActivity extends AppCompatActivity {
    private RequestQueue requestQueue;
    private StringRequest eightModeRequest;
    private Bundle bundle;
    private EightModeDetailsBean eightModeDetailsBean;
    /**
     * Starts empty, and the reply replaces the reference rather than adding to it. After that, the
     * adapter and the row click handler read the same list object.
     */
    private List<EightModeDetailsBean.DataBean> eightModeDetailsList = new ArrayList<>();
    private ImageView activity_eight_mode_details_back;
    private ListView activity_eight_mode_listView;
    private EightModeDetailsListViewHomeAdapter eightModeDetailsListViewHomeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eight_mode);
        // Must be read before initRequest, whose getParams takes the type value from this bundle.
        bundle = getIntent().getExtras();
        initView();
        // Runs after initView because both listeners attach to views that initView finds.
        initListener();
        initRequest();
    }

    private void initView() {
        activity_eight_mode_listView = findViewById(R.id.activity_eight_mode_listView);
        activity_eight_mode_details_back = findViewById(R.id.activity_eight_mode_details_back);
    }

    private void initRequest() {
        // Each screen creates its own queue, and onDestroy stops it.
        requestQueue = Volley.newRequestQueue(this);
        // The address is the server base ip joined with the index_model path. Volley delivers the
        // listener callbacks on the main thread, so they can touch views directly.
        eightModeRequest = new StringRequest(Request.Method.POST, AllUrl.ip + AllUrl.index_model, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse:八模块详情页 " + response);
                Gson gson = new Gson();
                eightModeDetailsBean = gson.fromJson(response, EightModeDetailsBean.class);
                eightModeDetailsList = eightModeDetailsBean.getData();
                // The adapter is created only here, so the list shows no rows until the server
                // replies.
                initAdapter();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> eightModeMap = new HashMap<>();
                eightModeMap.put("type", bundle.getString("type"));
                return eightModeMap;
            }
        };
        requestQueue.add(eightModeRequest);
    }

    private void initAdapter() {
        eightModeDetailsListViewHomeAdapter = new EightModeDetailsListViewHomeAdapter(eightModeDetailsList, this);
        activity_eight_mode_listView.setAdapter(eightModeDetailsListViewHomeAdapter);
    }

    private void initListener() {

        activity_eight_mode_details_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // position is used as an index into eightModeDetailsList, the same list that was handed to
        // the adapter.
        activity_eight_mode_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(EightModeActivity.this, GuessYouWantDetailsActivity.class);
                // This local bundle shadows the field. It carries only mid, which
                // GuessYouWantDetailsActivity posts as its request parameter.
                Bundle bundle = new Bundle();
                bundle.putString("mid", eightModeDetailsList.get(position).getMid());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // A reply that arrives after this would fill views that are gone.
        eightModeRequest.cancel();
        // Stopping the queue halts its cache and network dispatcher threads.
        requestQueue.stop();
        super.onDestroy();
    }

}
