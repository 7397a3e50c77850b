// Stand-in for Google Mobile Ads' AdView (no ad service here): a solid placeholder of its ad size,
// blue for a banner and orange for a medium rectangle, that logs loads and destroys.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private static final String TAG = "AdView";
    private AdSize mAdSize;
    private String mAdUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
        setBackgroundColor(adSize == AdSize.BANNER ? Color.BLUE : Color.rgb(255, 140, 0));
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    /**
     * Only logs, whereas Google's AdView requests an ad from the network and shows it.
     */
    public void loadAd(AdRequest request) {
        Log.d(TAG, "loadAd " + mAdSize.width + "x" + mAdSize.height + " for " + mAdUnitId);
    }

    public void destroy() {
        Log.d(TAG, "destroy " + mAdSize.width + "x" + mAdSize.height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(mAdSize.width * density), Math.round(mAdSize.height * density));
    }
}
