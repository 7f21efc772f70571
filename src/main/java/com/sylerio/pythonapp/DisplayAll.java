/*
 * Shows one bundled page. It reads the "url" and "title" extras, titles the action bar with an up
 * arrow, and loads the page from the assets folder in a WebView with JavaScript enabled.
 */
package com.sylerio.pythonapp;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class DisplayAll extends AppCompatActivity {
    String url;
    WebView web1;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_all);
        allocateMemory();
        this.web1 = findViewById(R.id.web1);
        this.url = getIntent().getExtras().getString("url");
        String title = getIntent().getStringExtra("title");
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Pages are bundled in the app's assets folder
        String pageUrl = "file:///android_asset/" + this.url;
        Log.d("india", pageUrl);
        this.web1.loadUrl(pageUrl);
        this.web1.getSettings().setJavaScriptEnabled(true);
        // Links tapped inside the page are loaded into this same WebView.
        this.web1.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });
    }

    private void allocateMemory() {
    }
}
