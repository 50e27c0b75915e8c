/*
 * Static helpers that read app and device details and drive ads, banners and outside links through
 * the shared AppActivity.context, so they all need it set first. Ad checks and shows ask Unity Ads
 * first and fall back to the activity's own interstitial or rewarded ad flags. A rewarded fallback
 * reports the reward back to script code on the GL thread and reloads the ad once closed. Banner
 * changes record the wanted state at once and do the view work later on the UI thread.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.banners.view.BannerPosition;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class UtilFunc {
    /**
     * Builds "versionName(versionCode)", e.g. "1.2(5)", and returns an empty string if the package
     * lookup throws.
     */
    public static String getVersion() {
        try {
            String pkName = AppActivity.context.getPackageName();
            return AppActivity.context.getPackageManager().getPackageInfo(pkName, 0).versionName + "(" +AppActivity.context.getPackageManager().getPackageInfo(pkName, 0).versionCode + ")";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void initUmeng(String umengId) {
        UMConfigure.setLogEnabled(false);
        // Logging is off, the channel label is fixed, the device type is phone and the last
        // argument is left empty.
        UMConfigure.init(AppActivity.context, umengId, "GooglePlay", UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /**
     * Tries three sources in turn, moving on only when the last gave null or empty: the telephony
     * id (only on API 23+ with READ_PHONE_STATE granted), then ANDROID_ID, then the Wi-Fi MAC
     * address, which is returned even if empty. Any exception gives "".
     */
    public static String getDeviceId() {
        try {
            TelephonyManager tm = (TelephonyManager) AppActivity.context.getSystemService(Context.TELEPHONY_SERVICE);
            String deviceid = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (AppActivity.context.getApplicationContext().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
                    deviceid = tm.getDeviceId();
            }
            if (!TextUtils.isEmpty(deviceid)) return deviceid;
            deviceid = Settings.Secure.getString(AppActivity.context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(deviceid)) return deviceid;
            WifiManager wifiMgr = (WifiManager) AppActivity.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiMgr.getConnectionInfo();
            deviceid = info.getMacAddress();
            return deviceid;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void addNotice(int sec, String title, String body){
    }

    public static int getSystemUpTime() {
        // Whole seconds since boot, counting deep sleep; e.g. 90500 ms becomes 90.
        return (int)(SystemClock.elapsedRealtime() / 1000);
    }

    /**
     * Checks sources in the same order as watchAdNoReward, so true means that method has an ad to
     * show.
     */
    public static boolean canWatchAdNoReward(String adId) {
        if (UnityAds.isReady(adId)) {
            return true;
        } else if (AppActivity.context.mInterstitialAdLoaded) {
            return true;
        }
        return false;
    }

    public static void watchAdNoReward(final String adId) {
        // If neither source is ready, nothing is shown and no error is raised.
        if (UnityAds.isReady(adId)) {
            UnityAds.show(AppActivity.context, adId);
        } else if (AppActivity.context.mInterstitialAdLoaded) {
            AppActivity.context.mInterstitialAd.show();
        }
    }

    public static boolean canWatchAd(final String adId) {
        if (UnityAds.isReady(adId)) {
            return true;
        } else if (AppActivity.context.rewardedAdLoaded) {
            return true;
        }

        return false;
    }

    /**
     * Only the rewarded fallback gets a callback here; the Unity path just shows the ad.
     */
    public static void watchAd(final String adId) {
        if (UnityAds.isReady(adId)) {
            UnityAds.show(AppActivity.context, adId);
        } else if (AppActivity.context.rewardedAdLoaded) {
            AppActivity.context.rewardedAd.show(AppActivity.context, new RewardedAdCallback() {
                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    AppActivity.context.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            // evalString must run on the GL thread, where the script engine lives,
                            // not on the ad callback's thread.
                            Cocos2dxJavascriptJavaBridge.evalString("Game.adRewardCall();");
                        }
                    });
                }
                @Override
                public void onRewardedAdClosed() {
                    // Runs whether or not a reward was earned; reloading lets canWatchAd turn true
                    // again.
                    AppActivity.context.createAndLoadRewardedAd();
                }
            });
        }
    }

    public static boolean showBanner(final String adId, final String type, final boolean show) {
        // Saved before the init check, so the wanted state is kept even when false is returned.
        AppActivity.context.showBanner = show;
        if (UnityAds.isInitialized()) {
            AppActivity.context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Loads only while bannerView is null, and hides only while it is not, so
                    // repeated calls with the same flag do nothing.
                    if (show) {
                        if (AppActivity.context.bannerView == null) {
                            // type must be a name that BannerPosition.fromString accepts.
                            UnityBanners.setBannerPosition(BannerPosition.fromString(type));
                            UnityBanners.loadBanner(AppActivity.context, adId);
                        }
                    } else {
                        if (AppActivity.context.bannerView != null) {
                            UnityBanners.destroy();
                            AppActivity.context.bannerView = null;
                        }
                    }
                }
            });
            // True means the work was queued, not that the banner is already shown or gone.
            return true;
        }
        return false;
    }


    public static void openWebView(String url, String title) {

    }

    public static void joinQQGroup(String key) {
        Intent intent = new Intent();
        // The key is appended as given, with no encoding.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            // Throws when no installed app handles this scheme; the catch logs it instead of
            // crashing.
            AppActivity.context.startActivity(intent);
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            Log.d("joinQQGroup", "getException", e);
        }
    }

    public static void followFB(String fbPageId) {
        try {
            // Opens the page URL with ACTION_VIEW; failure to start is only logged.
            AppActivity.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + fbPageId)));
        } catch (Exception e) {
            Log.d("followFB", "getException", e);
        }
    }
}
