/*
 * Stand-in for Google Mobile Ads (no registry here serves it): a banner placed in a layout.
 * Its unit id and size come from the layout's adUnitId and adSize attributes; it shows nothing and takes no room.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private final String adUnitId;
    private final String adSize;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String unitId = "";
        String size = "";
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).equals("adUnitId")) {
                unitId = attrs.getAttributeValue(i);
            } else if (attrs.getAttributeName(i).equals("adSize")) {
                size = attrs.getAttributeValue(i);
            }
        }
        adUnitId = unitId;
        adSize = size;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }

    /**
     * Loads nothing, unlike the library, which requests an ad.
     */
    public void loadAd(AdRequest request) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdSize() {
        return adSize;
    }
}
