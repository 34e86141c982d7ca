/*
 * Activity that shows the policy page bundled in the app's assets in a WebView with zoom turned
 * off, under a toolbar titled from R.string.police with its up arrow enabled.
 */
package com.drabetia.cartoon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class PrivacyPolicy extends AppCompatActivity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);
        WebView myWebView = findViewById(R.id.webView);
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setSupportZoom(false);
        myWebView.loadUrl("file:///android_asset/policy.html");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.police);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
}
