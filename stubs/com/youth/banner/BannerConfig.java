// Stand-in for the Banner library's com.youth.banner.BannerConfig: only the members this app calls.
package com.youth.banner;

public class BannerConfig {
    /** Banner style: no page indicator. */
    public static final int NOT_INDICATOR = 0;
}
