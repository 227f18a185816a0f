/*
 * Displays the activity_public_imformation layout; onCreate inflates it first and then runs the
 * view setup step followed by the listener setup step.
 */
package com.example.happysports.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.happysports.R;

public class PublicImformationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_imformation);
        initView();
        initListener();
    }
    private void initView(){

    }
    private void initListener(){

    }
}
