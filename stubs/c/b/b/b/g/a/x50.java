// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package c.b.b.b.g.a;

/** The mediation adapter creator. */
public class x50 {}
