/*
 * Drives UtilFunc's static helpers against an AppActivity that Robolectric creates, with the stub
 * ad SDKs in place. Results are checked through the activity's public ad fields, the stubs' static
 * state, Robolectric shadows and the log. JUnit makes a new instance for each test, so field
 * initialisation gives every test a fresh activity, and that activity becomes AppActivity.context.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UtilFuncTest {
    AppActivity activity = Robolectric.setupActivity(AppActivity.class);

    @Test
    public void getVersion() {
        assertEquals("1.0(1)", UtilFunc.getVersion());
    }

    @Test
    public void initUmeng() {
        UtilFunc.initUmeng("KEY");
        assertEquals("KEY GooglePlay", UMConfigure.sAppkey + " " + UMConfigure.sChannel);
    }

    @Test
    public void getDeviceId() {
        shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
        shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId("imei");
        assertEquals("imei", UtilFunc.getDeviceId());
    }

    @Test
    public void getSystemUpTime() {
        int start = UtilFunc.getSystemUpTime();
        // Moves the clock 90000 ms past now. The expected rise of exactly 90 shows that
        // getSystemUpTime counts whole seconds.
        SystemClock.setCurrentTimeMillis(SystemClock.elapsedRealtime() + 90000);
        assertEquals(start + 90, UtilFunc.getSystemUpTime());
    }

    @Test
    public void watchAdNoReward() {
        boolean[] closed = {false};
        activity.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                closed[0] = true;
            }
        });
        UnityAds.ready.add("video");
        UtilFunc.watchAdNoReward("video");
        // The first call finds the Unity placement ready and uses it. The stub's show removes it
        // from ready, and the interstitial must stay unshown.
        assertFalse(UnityAds.isReady("video") || closed[0]);
        // Unity is no longer ready, but the interstitial loaded in onCreate keeps the check true.
        assertTrue(UtilFunc.canWatchAdNoReward("video"));
        UtilFunc.watchAdNoReward("video");
        // The second call falls back to the interstitial, and the stub's show fires onAdClosed at
        // once.
        assertTrue(closed[0]);
    }

    @Test
    public void watchAd() {
        Object shown = activity.rewardedAd;
        UnityAds.ready.add("video");
        UtilFunc.watchAd("video");
        // The Unity placement is used first, and the rewarded ad object must remain the same one.
        assertFalse(UnityAds.isReady("video") || shown != activity.rewardedAd);
        assertTrue(UtilFunc.canWatchAd("video"));
        UtilFunc.watchAd("video");
        // The reward path sends this script to the bridge stub, which logs it under the evalString
        // tag.
        assertEquals("Game.adRewardCall();", ShadowLog.getLogsForTag("evalString").get(0).msg);
        // After closing, a new RewardedAd must replace the shown one, and the stub loads it at
        // once.
        assertTrue(shown != activity.rewardedAd && activity.rewardedAdLoaded);
    }

    @Test
    public void showBanner() {
        assertTrue(UtilFunc.showBanner("banner", "bottomcenter", true));
        View banner = activity.bannerView;
        UtilFunc.showBanner("banner", "bottomcenter", true);
        // A second show while visible keeps the same attached view rather than adding another one.
        assertTrue(banner == activity.bannerView && banner.getParent() != null);
        UtilFunc.showBanner("banner", "bottomcenter", false);
        // Hiding must clear bannerView and detach the view from its parent.
        assertTrue(activity.bannerView == null && banner.getParent() == null);
    }

    @Test
    public void joinQQGroup() {
        UtilFunc.joinQQGroup("abc");
        // The group key arrives URL-encoded as the k parameter at the end of the started intent's
        // data.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("k%3Dabc"));
    }

    @Test
    public void followFB() {
        UtilFunc.followFB("page");
        assertEquals("https://www.facebook.com/page", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
