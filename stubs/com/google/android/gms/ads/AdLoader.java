// Stand-in for a part of the Google Mobile Ads SDK, which is not served here: no network, no real ads.
package com.google.android.gms.ads;

import android.content.Context;

import c.b.b.b.a.a0.a.b4;
import c.b.b.b.a.a0.a.k0;

/** A native ad loader: a is the request converter, b the context, c the loader that loads. */
public class AdLoader {
    public final b4 a;
    public final Context b;
    public final k0 c;

    public AdLoader(Context context, k0 loader, b4 converter) {
        this.a = converter;
        this.b = context;
        this.c = loader;
    }
}
