/*
 * Shows one web page full-screen: it builds a WebView as the whole content, titles the screen from
 * the NEWS_TITLE extra and loads the NEWS_URL extra of the starting intent.
 */
package com.dj.upland.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Page screen; shows the page at NEWS_URL in a WebView, titled NEWS_TITLE.
 */
public class Web extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // Keeps links and redirects inside this screen instead of handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        setTitle(getIntent().getStringExtra("NEWS_TITLE"));
        webView.loadUrl(getIntent().getStringExtra("NEWS_URL"));
    }
}
