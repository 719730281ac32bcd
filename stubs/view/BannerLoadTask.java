package view;

import android.content.Context;

import com.google.android.gms.internal.ads.jn;

import adload.AdLoadCallback;

import admodel.AdFormat;
import admodel.AdRequestData;

/** Stand-in for Mobile Ads' background banner load: run() starts the load as the calling-thread path does. */
public class BannerLoadTask implements Runnable {

    private final Context context;
    private final AdRequestData adRequest;
    private final AdLoadCallback callback;

    public BannerLoadTask(Context context, AdRequestData adRequest, AdLoadCallback callback) {
        this.context = context;
        this.adRequest = adRequest;
        this.callback = callback;
    }

    @Override
    public void run() {
        new jn(context, AdFormat.BANNER, adRequest.request, null, 0).O(callback);
    }
}
