/*
 * Gives fragments a fixed creation order: onCreateView gets the subclass's root view, then runs
 * its request setup, then its listener setup, and returns that view.
 */
package com.example.happysports.PublicInterfaceOrAbstart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment{

    public abstract View setMainLayout(LayoutInflater inflater);
    protected abstract void initListener() ;
    protected abstract void initRequest() ;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is built first, so it already exists when initRequest and initListener run.
        View view = setMainLayout(inflater);
        initRequest();
        initListener();
        return view;
    }
}
