// Stand-in for Unity Ads 3.
package com.unity3d.services.banners.view;

public enum BannerPosition {
    TOPLEFT, TOPCENTER, TOPRIGHT, BOTTOMLEFT, BOTTOMCENTER, BOTTOMRIGHT, CENTER, NONE;

    public static BannerPosition fromString(String position) {
        return valueOf(position.toUpperCase());
    }
}
