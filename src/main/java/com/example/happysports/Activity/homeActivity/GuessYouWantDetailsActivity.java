/*
 * Shows the details of one venue chosen by its mid. onCreate reads the launching extras and finds
 * the views. It then POSTs the mid to the yundong address and wires the back button. Gson parses
 * the reply into SportHallBean. initViewData then loads the first entry's image into the banner
 * with Glide and lists every entry through the adapter. onDestroy cancels the request and stops
 * the queue.
 */
package com.example.happysports.Activity.homeActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.example.happysports.Adapter.homeAdapter.GuessYouWantDetailsListViewAdapter;
import com.example.happysports.Bean.SportHallBean;
import com.example.happysports.PublicTool.AllUrl;
import com.example.happysports.R;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class GuessYouWantDetailsActivity extends AppCompatActivity {
    private ImageView guess_you_want_details_back;
    private RequestQueue requestQueue;
    private StringRequest sportDetailsRequest;
    private GuessYouWantDetailsListViewAdapter guessYouWantDetailsListViewAdapter;
    private SportHallBean sportHallBean;
    private ImageView guess_you_want_details_banner;
    private Bundle bundle;
    private ListView guess_you_want_details_listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guess_you_want_details);
        // Needed before initRequest, because getParams reads mid from this bundle.
        bundle = getIntent().getExtras();
        initView();
        // The request is only queued here. Volley posts its reply to the main thread after
        // onCreate returns, so wiring the listener next is still in time.
        initRequest();
        initListener();
    }

    private void initView() {
        guess_you_want_details_back = findViewById(R.id.guess_you_want_details_back);
        guess_you_want_details_banner = findViewById(R.id.guess_you_want_details_banner);
        guess_you_want_details_listView = findViewById(R.id.guess_you_want_details_listView);
    }

    private void initRequest() {
        requestQueue = Volley.newRequestQueue(this);
        String sportDetailsUrl = AllUrl.ip + AllUrl.yundong;
        sportDetailsRequest = new StringRequest(Request.Method.POST, sportDetailsUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse: 店铺详情 " + response);
                Gson gson = new Gson();
                // Kept in a field because initViewData, called on the next line, reads the parsed
                // data from it.
                sportHallBean = gson.fromJson(response, SportHallBean.class);
                initViewData();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> yundongMap = new HashMap<>();
                // mid comes from the launching intent, for example the row tapped in
                // EightModeActivity. It is read when Volley builds the request body.
                yundongMap.put("mid", bundle.getString("mid"));
                return yundongMap;
            }
        };
        requestQueue.add(sportDetailsRequest);
    }

    /**
     * Runs only from the response listener, after sportHallBean has been set. One data list feeds
     * both the banner and the list view.
     */
    private void initViewData() {

        // The banner uses the first entry's imgUrl; with no entries it stays blank.
        if (!sportHallBean.getData().isEmpty()) {
            // Glide.with(this) ties the image load to this activity's lifecycle.
            Glide.with(this).load(sportHallBean.getData().get(0).getImgUrl()).into(guess_you_want_details_banner);
        }

        // A new adapter is built for each reply and handed the parsed list directly.
        guessYouWantDetailsListViewAdapter = new GuessYouWantDetailsListViewAdapter(sportHallBean.getData(), this);
        guess_you_want_details_listView.setAdapter(guessYouWantDetailsListViewAdapter);
    }

    private void initListener() {
        guess_you_want_details_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A reply that arrives after this would fill views that are gone.
        sportDetailsRequest.cancel();
        // Stopping the queue halts its dispatcher threads, since each screen owns its own queue.
        requestQueue.stop();
        super.onDestroy();
    }
}
