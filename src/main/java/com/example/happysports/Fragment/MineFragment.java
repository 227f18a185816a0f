/*
 * "Mine" tab that only inflates its layout; it makes no request and registers no listeners.
 */
package com.example.happysports.Fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.example.happysports.PublicInterfaceOrAbstart.BaseFragment;
import com.example.happysports.R;

/**
 * 我的Fragment页签
 */
public class MineFragment extends BaseFragment {
    private View view;

    public MineFragment() {
    }
    @Override
    public View setMainLayout(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.mine_fragment_layout, null);
        return view;
    }

    /**
     * No data is loaded for this tab.
     */
    @Override
    protected void initRequest() {
    }

    @Override
    protected void initListener() {

    }
}
