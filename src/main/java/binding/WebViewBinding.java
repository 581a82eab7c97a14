/*
 * Holds a WebView under a RelativeLayout root, set only through the constructor, with getRoot
 * returning the root.
 */
package binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

public final class WebViewBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout rootView;
    public final WebView webView;
    // the same view under the name InvoiceFragment reads
    public final WebView webview;


    public WebViewBinding(RelativeLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
        // webview and webView hold one WebView object, so settings applied through either name
        // affect the same view.
        this.webview = webView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
