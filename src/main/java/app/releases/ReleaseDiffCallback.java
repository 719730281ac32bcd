/*
 * Decides whether two Release items are the same entry and whether their contents match.
 */
package app.releases;

import app.data.Release;

import shared.BaseCallback;

public final class ReleaseDiffCallback extends BaseCallback {
    public final int value;

    public ReleaseDiffCallback(int value) {
        super();
        this.value = value;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Identity depends on id alone, so changed fields under the same id count as the same
        // item.
        return ((Release) oldItem).id == ((Release) newItem).id;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
