// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package c.b.b.b.a.a0.a;

/** The failed loader's listener. */
public class c3 {}
