package view;

import java.util.WeakHashMap;

/** Stand-in for ViewCompat's view-keyed static map, which the copied code reads but never uses. */
public final class ViewRegistry {

    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewRegistry() {
    }
}
