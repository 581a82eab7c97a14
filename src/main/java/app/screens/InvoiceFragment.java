/*
 * Shows a backend page in a WebView. onCreateView reads the path argument, logs the full address,
 * and turns on JavaScript, fit-to-width and zoom settings. It then loads the backend base address
 * followed by path. The binding is inflated lazily on the first getBinding call, which throws if
 * the layout has no webview.
 */
package app.screens;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import constants.AppConstants;
import binding.WebViewBinding;
import app.calendar3.BaseBindingFragment;

import com.elnevo.hindicalender.R;

import java.util.LinkedHashMap;

public final class InvoiceFragment extends BaseBindingFragment<WebViewBinding> {
    public LinkedHashMap cache;
    public String path = "";
    /**
     * Lazy over InvoiceViewCreator; the layout is inflated once, on the first getBinding call.
     */
    public final kotlin.Lazy binding;

    public InvoiceFragment() {
        this.cache = new LinkedHashMap<>();

        // Inflates the layout and binds its web view on first use.
        final class InvoiceViewCreator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public final Object invoke() {
                View view = InvoiceFragment.this.getLayoutInflater().inflate(R.layout.fragment_invoice, null, false);
                WebView webview = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.webview);
                // webview is the one required child; if it is absent, the NullPointerException
                // names its resource.
                if (webview == null) {
                    String resourceName = view.getResources().getResourceName(R.id.webview);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                return new WebViewBinding((RelativeLayout) view, webview);
            }

            public InvoiceViewCreator() {
                super(0);
            }
        }

        InvoiceViewCreator viewCreator = new InvoiceViewCreator();
        this.binding = kotlin.LazyKt.lazy(viewCreator);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BaseBundle arguments = getArguments();
        // getString returns the empty-string default when the arguments have no path key.
        this.path = arguments != null ? arguments.getString("path", "") : null;
        arguments = getArguments();
        if (arguments != null) {
            arguments.getString("pdf", "");
        }
        AppConstants.logEvent("CheckFilePath", "", "https://app-backend.example/" + this.path);
        getBinding().webview.getSettings().setJavaScriptEnabled(true);
        // Overview mode with a wide viewport scales the page out to fit the view width, and
        // built-in zoom controls allow pinch zoom.
        getBinding().webview.getSettings().setLoadWithOverviewMode(true);
        getBinding().webview.getSettings().setUseWideViewPort(true);
        getBinding().webview.getSettings().setBuiltInZoomControls(true);
        // Loads the same address that was logged above.
        getBinding().webview.loadUrl("https://app-backend.example/" + this.path);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void clearCache() {
        this.cache.clear();
    }

    @Override
    public final void navigateBack() {
        // Pops the top entry of the activity's back stack.
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public final WebViewBinding getBinding() {
        return (WebViewBinding) this.binding.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // cache is emptied here as in clearCache.
        this.cache.clear();
    }
}
