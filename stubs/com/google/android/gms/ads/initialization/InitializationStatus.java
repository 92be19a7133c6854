// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package com.google.android.gms.ads.initialization;

/** What the start-up hands its listeners once done. */
public class InitializationStatus {}
