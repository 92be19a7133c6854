// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package com.google.android.gms.ads;

/** An ad request, built by its Builder. */
public class AdRequest {
    public AdRequest(Builder builder) {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
