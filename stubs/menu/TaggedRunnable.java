package menu;

import android.os.Bundle;

import app.delegate.TaggedDelegate;

import measurement.MeasurementService;

/** Stand-in for the measurement service's posted task: logs the event with the service of the delegate (tag unused). */
public class TaggedRunnable implements Runnable {

    private final TaggedDelegate delegate;
    private final String appId;
    private final String name;
    private final Bundle params;

    public TaggedRunnable(TaggedDelegate delegate, String appId, String name, Bundle params, int tag) {
        this.delegate = delegate;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        ((MeasurementService) delegate.target).logEvent(appId, name, params);
    }
}
