package com.bumptech.glide;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stands for kotlinx.coroutines' launch$default: x(scope, context, block, defaults) =
 * scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT, block). The int is the default-argument
 * mask and is not read.
 */
public final class d_2 {

    private d_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job x(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // A non-null context is kept even when the mask marks it as defaulted, whereas
        // launch$default would replace it with EmptyCoroutineContext.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }
}
