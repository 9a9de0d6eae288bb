/*
 * Shows the privacy policy page in a WebView under a toolbar with a back arrow, together with a
 * banner ad and an interstitial counter call. onCreate removes the title feature, and then SetView
 * builds the layout, sets the heading font and starts loading the page. MyWebViewClient keeps
 * every link inside the same WebView. When a page finishes at full progress, it calls
 * DismissLoadingDialog to close the static loading dialog if one is set.
 */
package com.demo.alwaysondisplay;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class Privacy_Policy_Activity extends AppCompatActivity
{
    /**
     * Static, so DismissLoadingDialog can reach it without an instance. It stays null until
     * something assigns it, which is why dismissal checks for null first.
     */
    private static Dialog loading_dialog;
    protected WebView privacy_web_view;
    final String dialog_message = "Fetching Privacy & Policy";
    public static void DismissLoadingDialog() {
        if(loading_dialog != null)
        {
            loading_dialog.dismiss();
        }
    }
    private void SetView() {
        setContentView(R.layout.activity_privacy_policy_dvine_technologies);

        new AdsGoogle(this).Banner_Show(findViewById(R.id.banner), this);
        AdsGoogle.Interstitial_Show_Counter(this);

        privacy_web_view = findViewById(R.id.webview);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_icon);
        toolbar.setTitle("Privay Policy");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);

        TextView textView = findViewById(R.id.pp_tv);
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/nun_bold.ttf");
        textView.setTypeface(typeface);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Back goes explicitly to the home screen and ends this activity, rather than
                // popping the back stack.
                startActivity(new Intent(Privacy_Policy_Activity.this, Home_Activity_Dvine_Technologies.class));
                finish();
            }
        });

        privacy_web_view.setWebViewClient(new MyWebViewClient());

        // Wide viewport plus overview mode lays the page out at its own width and zooms out so it
        // fits the screen. The zoom settings let the user enlarge it again.
        privacy_web_view.getSettings().setUseWideViewPort(true);
        privacy_web_view.getSettings().setLoadWithOverviewMode(true);
        privacy_web_view.getSettings().setSupportZoom(true);
        privacy_web_view.getSettings().setBuiltInZoomControls(true);
        privacy_web_view.loadUrl("https://app-policy.example/p/privacy-policy-of-always-on-display.html");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must run before setContentView inside SetView, because requesting a window feature after
        // content is set throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        SetView();
    }

    public class MyWebViewClient extends WebViewClient
    {
        private MyWebViewClient()
        {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Loading the link here and returning true keeps navigation inside this view instead
            // of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, final String url)
        {
            super.onPageFinished(view, url);
            // onPageFinished can fire for intermediate loads such as redirects. Checking for
            // progress 100 dismisses the dialog only once the view reports the load as complete.
            if (privacy_web_view.getProgress() == 100) {

                DismissLoadingDialog();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap fav)
        {
            super.onPageStarted(view, url, fav);
        }
    }

}
