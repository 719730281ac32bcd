package jc;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Stands for kotlin.jvm.internal.Reflection: a = getOrCreateKotlinClass. */
public final class o_2 {

    private o_2() {
    }

    @SuppressWarnings("rawtypes")
    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
