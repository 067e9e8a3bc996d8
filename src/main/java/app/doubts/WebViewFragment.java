/*
 * Shows a web page in a WebView built in code, with the address passed through the "url" argument
 * that newInstance sets.
 */
package app.doubts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/** Shows a web page inside the home screen. */
public class WebViewFragment extends Fragment {

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        // Arguments survive the system recreating the fragment, unlike constructor parameters,
        // which is why the url goes into a Bundle.
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(requireContext());
        // A fragment built without newInstance has no arguments, and requireArguments throws here.
        webView.loadUrl(requireArguments().getString("url"));
        return webView;
    }
}
