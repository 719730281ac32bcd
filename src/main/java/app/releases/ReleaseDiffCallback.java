package app.releases;

import shared.BaseCallback;

public final class ReleaseDiffCallback extends BaseCallback {
    public final int value;

    public ReleaseDiffCallback(int value) {
        super();
        this.value = value;
    }
}
