// Stand-in for Unity Ads 3.
package com.unity3d.services.banners;

import android.view.View;

public interface IUnityBannerListener {
    void onUnityBannerLoaded(String placementId, View view);
}
