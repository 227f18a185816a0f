/*
 * Home tab that combines a fixed grid of eight sport categories with a "guess you like" list
 * loaded from the server. onCreateView inflates the layout, then runs initView, initRequest,
 * initAdapter and initListener in that order, because the later steps use the views that initView
 * finds. The grid is filled at once from hard-coded names and icons. The list is filled only when
 * the Volley POST reply arrives, after Gson has parsed it into HomeBean and SetListViewHeightTool
 * has sized the list. A tap on a list row opens GuessYouWantDetailsActivity with the row's mid,
 * and a tap on a grid cell opens EightModeActivity with a type from 1 to 8.
 */
package com.example.happysports.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.happysports.Activity.homeActivity.EightModeActivity;
import com.example.happysports.Activity.homeActivity.GuessYouWantDetailsActivity;
import com.example.happysports.Adapter.homeAdapter.EightModeGridViewAdapter;
import com.example.happysports.Adapter.homeAdapter.GuessYouWantListViewHomeAdapter;
import com.example.happysports.Bean.HomeBean;
import com.example.happysports.PublicTool.AllUrl;
import com.example.happysports.PublicTool.SetListViewHeightTool;
import com.example.happysports.R;
import com.example.happysports.custom.CustomListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
  首页的Fragment
 */
public class HomeFragment extends Fragment {
    private View view;
    private GridView eight_Grid_ViewMain;
    private List<String> list = new ArrayList<>();
    private List<Integer> listImg = new ArrayList<>();
    private EightModeGridViewAdapter eightModeGridViewAdapter;

    private CustomListView gass_you_want_home_listView;
    private GuessYouWantListViewHomeAdapter guessYouWantListViewHomeAdapter;
    private HomeBean homeBean;
    private StringRequest homeRequest;
    private RequestQueue requestQueue;
    /**
     * Empty until the response arrives; the list's click listener indexes this field.
     */
    private List<HomeBean.DataBean.SportsListBean> guessYouLikeList = new ArrayList<>();

    public HomeFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null root is passed, so the layout's root parameters are not resolved against the
        // container.
        view = inflater.inflate(R.layout.home_fragment_layout, null);
        initView();
        // This only queues the request; the list's adapter is attached later, in the response
        // callback.
        initRequest();
        initAdapter();
        initListener();
        return view;
    }
    private void initView() {
        eight_Grid_ViewMain = view.findViewById(R.id.eight_Grid_ViewMain);
        gass_you_want_home_listView = view.findViewById(R.id.gass_you_want_home_listView);
    }

    //Volley框架实现获取数据
    private void initRequest() {
        requestQueue = Volley.newRequestQueue(getContext());

        String homeUrl = AllUrl.ip+AllUrl.home;
        Log.i("TAG", "initRequest: "+homeUrl);
        homeRequest = new StringRequest(Request.Method.POST, homeUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse: 首页数据"+response);
                Gson gson = new Gson();
                homeBean = gson.fromJson(response,HomeBean.class);
                // The field is replaced, and the click listener reads it, so row positions match
                // the adapter built from the same list.
                guessYouLikeList = homeBean.getData().getSportsList();

                guessYouWantListViewHomeAdapter = new GuessYouWantListViewHomeAdapter(guessYouLikeList, getContext());
                gass_you_want_home_listView.setAdapter(guessYouWantListViewHomeAdapter);

                // The height tool is called only after the new adapter is attached, so it works on
                // the rows of the latest response.
                SetListViewHeightTool.setListViewHeight(gass_you_want_home_listView);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return super.getParams();
            }

        };
        requestQueue.add(homeRequest);
    }
    /**
     * Both lists live as long as the fragment, so they are emptied before the eight entries are
     * added again for a new view.
     */
    private void initAdapter() {
        list.clear();
        listImg.clear();
        // The names and the icons below are parallel lists: index i of each describes the same
        // grid cell, so both orders must change together.
        list.add("足球");
        list.add("篮球");
        list.add("保龄球");
        list.add("滑轮");
        list.add("乒乓球");
        list.add("游泳");
        list.add("羽毛球");
        list.add("棒球");

        listImg.add(R.mipmap.zuqiu);
        listImg.add(R.mipmap.lanqiu);
        listImg.add(R.mipmap.baolinqiu);
        listImg.add(R.mipmap.liubing);
        listImg.add(R.mipmap.pinpang);
        listImg.add(R.mipmap.youyong);
        listImg.add(R.mipmap.yumao);
        listImg.add(R.mipmap.bangqiu);
        // Both lists are passed together, so the adapter pairs name i with icon i.
        eightModeGridViewAdapter = new EightModeGridViewAdapter(list,getContext(),listImg);
        eight_Grid_ViewMain.setAdapter(eightModeGridViewAdapter);

    }
    private void initListener() {

        gass_you_want_home_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), GuessYouWantDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The mid of the tapped row is what the details screen receives under the key
                // "mid".
                bundle.putString("mid", guessYouLikeList.get(position).getMid());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        eight_Grid_ViewMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), EightModeActivity.class);
                Bundle bundle = new Bundle();
                // Grid positions are zero-based, so the first cell sends type "1" and the eighth
                // cell, position 7, sends "8".
                bundle.putString("type", (position+1)+"");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // A reply that arrives after this would fill views that are gone.
        homeRequest.cancel();
        // The queue was created in initRequest for this view and is shut down here with it.
        requestQueue.stop();
        super.onDestroyView();
    }
}
