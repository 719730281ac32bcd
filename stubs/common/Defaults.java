package common;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.CollectionsKt.emptyList(): items = emptyList(). */
public final class Defaults {

    @SuppressWarnings("rawtypes")
    public static final List items = CollectionsKt.emptyList();

    private Defaults() {
    }
}
