/*
 * Shows a web page inside a WebView, with a back image that closes the screen. onCreate reads the
 * launching intent's extras into bundle before initView runs, because initView loads the address
 * stored under the key webUrl. initListener runs last and relies on the back image that initView
 * found.
 */
package com.example.happysports.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.example.happysports.R;

public class PublicWebViewActivity extends AppCompatActivity {
    private WebView public_webView_webView;
    private ImageView public_webView_back;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_web_view);
        // The launching intent must carry extras; with none, bundle is null and the getString call
        // in initView fails.
        bundle = getIntent().getExtras();
        initView();
        initListener();

    }

    private void initView() {
        public_webView_webView = findViewById(R.id.public_webView_webView);
        // The load starts as soon as the view is found, before the back button is wired.
        public_webView_webView.loadUrl(bundle.getString("webUrl"));
        public_webView_back = findViewById(R.id.public_webView_back);
    }

    private void initListener() {
        public_webView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns the user to whichever screen started this one.
                finish();
            }
        });

    }

}
