/*
 * Sets up Unity Ads, a banner listener, an interstitial and a rewarded ad when the activity is
 * created. It keeps each ad and whether it has loaded in public fields, so static helpers can
 * reach them through context. Load callbacks set the loaded flags. Closing the interstitial resets
 * its flag and starts the next load.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity implements IUnityBannerListener {
    /**
     * Set in onCreate, so it is null before the first onCreate and always refers to the most
     * recently created instance.
     */
    public static AppActivity context;
    public InterstitialAd mInterstitialAd;
    /**
     * True from onAdLoaded until onAdClosed, so it tells whether the current interstitial can be
     * shown now.
     */
    public boolean mInterstitialAdLoaded;
    public RewardedAd rewardedAd;
    public boolean rewardedAdLoaded;
    public View bannerView;
    /**
     * Read only when a banner finishes loading: true attaches the new view, false destroys it.
     */
    public boolean showBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        UnityAds.initialize(this, "UNITY_GAME_ID");
        UnityBanners.setBannerListener(this);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("INTERSTITIAL_AD_ID");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAdLoaded = true;
            }
            @Override
            public void onAdClosed() {
                mInterstitialAdLoaded = false;
                // Reloading on every close means that after each show a fresh interstitial is
                // requested without any other call.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        createAndLoadRewardedAd();
    }

    public void createAndLoadRewardedAd() {
        // Cleared before a new RewardedAd replaces the old one, so the flag never reports the
        // previous ad as loaded.
        rewardedAdLoaded = false;
        rewardedAd = new RewardedAd(this, "REWARDED_AD_ID");
        rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                rewardedAdLoaded = true;
            }
        });
    }

    @Override
    public void onUnityBannerLoaded(String placementId, View view) {
        if (showBanner) {
            bannerView = view;
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the banner spans the full width and
            // keeps its own height. bannerView is set only here.
            addContentView(view, new ViewGroup.LayoutParams(-1, -2));
        } else {
            // Runs when a load completes after showBanner has turned false, so a late banner is
            // dropped instead of appearing.
            UnityBanners.destroy();
        }
    }
}
