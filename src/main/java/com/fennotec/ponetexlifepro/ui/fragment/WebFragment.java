package com.fennotec.ponetexlifepro.ui.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.NewBaseFragment;

/**
 * 在WebView里打开传入的url，页面内跳转仍在本页
 */
public class WebFragment extends NewBaseFragment {
    private WebView webView;

    public static WebFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.frg_web;
    }

    @Override
    protected void initView() {
        webView = (WebView) getView().findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void loadData() {
        webView.loadUrl(getArguments().getString("url"));
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroyView();
    }
}
