// Stand-in for the ad SDK's AdSize: the real SDK is not served here, and no ad service is rebuilt.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
