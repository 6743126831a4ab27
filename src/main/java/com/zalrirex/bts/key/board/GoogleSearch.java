/*
 * Opens the Google home page in a full-screen WebView with JavaScript enabled. Searches and the
 * pages they lead to load inside this screen.
 */
package com.zalrirex.bts.key.board;

import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import b.b.c.j;

public class GoogleSearch extends j {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_google_search);
        this.webView = findViewById(R.id.web_google_search);
        // Keeps the searches inside this screen instead of handing them to a browser.
        this.webView.setWebViewClient(new WebViewClient());
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.loadUrl("https://www.google.com");
    }
}
