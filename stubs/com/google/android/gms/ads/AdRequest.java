// Stand-in for the ad SDK's AdRequest: the real SDK is not served here, and no ad service is rebuilt.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
