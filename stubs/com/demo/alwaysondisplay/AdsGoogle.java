// Stand-in for the app's Google Mobile Ads helper, whose ad SDK no registry here serves:
// banners stay empty and interstitials are never shown.
package com.demo.alwaysondisplay;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

public class AdsGoogle {

    public AdsGoogle(Context context) {
    }

    /** Leaves the banner container empty: no ad is loaded. */
    public void Banner_Show(RelativeLayout banner, Activity activity) {
        if (banner != null) {
            banner.removeAllViews();
        }
    }

    /** Shows nothing: there is no interstitial ad without the ad SDK. */
    public static void Interstitial_Show_Counter(Activity activity) {
    }
}
