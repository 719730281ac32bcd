package com.bumptech.glide;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stands for two kotlinx / lifecycle-runtime-ktx helpers under short names: a(value) = MutableStateFlow(value)
 * (vc.q_2, which the app also names flows.StateHolder / flows.MutableState), j(owner) = owner.lifecycleScope.
 */
public final class c_2 {

    private c_2() {
    }

    @SuppressWarnings("unchecked")
    public static <S extends MutableStateFlow<?>> S a(Object value) {
        return (S) new vc.q_2<>(value);
    }

    public static LifecycleCoroutineScope j(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
