/* Stand-in for Google Mobile Ads (no registry here serves it): a native banner placed in a layout, an AdView here. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class NativeExpressAdView extends AdView {

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
