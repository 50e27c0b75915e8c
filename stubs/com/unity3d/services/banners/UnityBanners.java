// Stand-in for Unity Ads 3: a banner is a plain view, not laid out by position.
package com.unity3d.services.banners;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.services.banners.view.BannerPosition;

public class UnityBanners {
    private static IUnityBannerListener listener;
    private static View banner;

    public static void setBannerListener(IUnityBannerListener bannerListener) {
        listener = bannerListener;
    }

    public static void setBannerPosition(BannerPosition position) {
    }

    public static void loadBanner(Activity activity, String placementId) {
        banner = new View(activity);
        // Calls the listener synchronously with a new view on every load, while Unity Ads loads
        // asynchronously.
        listener.onUnityBannerLoaded(placementId, banner);
    }

    public static void destroy() {
        if (banner.getParent() != null) ((ViewGroup) banner.getParent()).removeView(banner);
    }
}
