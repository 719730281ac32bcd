package com.google.android.material.behavior;

/** Reads SwipeDismissBehavior's package-private swipeDirection (the copied code's d). */
public final class SwipeDismissAccess {

    private SwipeDismissAccess() {
    }

    public static int swipeDirection(SwipeDismissBehavior behavior) {
        return behavior.swipeDirection;
    }
}
