// Stand-in for AgentWeb (not served): puts a real android.webkit.WebView in the given parent and hands calls on to it.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {
    private final WebView webView;

    private AgentWeb(AgentBuilder builder) {
        WebParentLayout layout = new WebParentLayout(builder.activity);
        webView = new WebView(builder.activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (builder.webChromeClient != null) webView.setWebChromeClient(builder.webChromeClient);
        if (builder.webViewClient != null) webView.setWebViewClient(builder.webViewClient);
        layout.addView(webView);
        builder.parent.addView(layout, builder.layoutParams);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    /** Steps back in the page history; false when there is none. */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public UrlLoader getUrlLoader() {
        // Calls WebView.loadUrl directly on the caller's thread, whereas AgentWeb's loader posts
        // the load to the main thread when called from another one, so callers here must already
        // be on the main thread.
        return webView::loadUrl;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public interface UrlLoader {
        void loadUrl(String url);
    }

    public class WebLifeCycle {
        public void onResume() {
            webView.onResume();
        }

        public void onPause() {
            webView.onPause();
        }

        public void onDestroy() {
            webView.stopLoading();
            if (webView.getParent() != null) ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }

    public static class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        WebChromeClient webChromeClient;
        WebViewClient webViewClient;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** The loading-progress line over the page; this stand-in draws none. */
        public AgentBuilder useDefaultIndicator(int color) {
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
