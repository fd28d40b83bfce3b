/*
 * Shows a web page in a WebView inside a fragment. newInstance stores the url in the arguments,
 * initView turns on JavaScript and DOM storage, and loadData loads the stored url. While the
 * fragment is started, it also listens for CommunityBus events and loads each event's url in the
 * same WebView.
 */
package com.fennotec.ponetexlifepro.ui.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.module.eventbus.CommunityBus;
import com.fennotec.ponetexlifepro.ui.base.NewBaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 在WebView里打开传入的url，页面内跳转仍在本页；切换项目(CommunityBus)后打开该项目的页面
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
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, the last posted CommunityBus is delivered again on every
     * register in onStart, so each start loads that event's url again.
     */
    @Subscribe(sticky = true)
    public void change(CommunityBus bus) {
        webView.loadUrl(bus.getUrl());
    }

    @Override
    public void onDestroyView() {
        // webView stays non-null after destroy, so nothing may use it once the view is torn down.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroyView();
    }
}
