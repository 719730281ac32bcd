package zb;

import kotlin.Lazy;

/** Stands for kotlin.Lazy. */
public interface c_2<T> extends Lazy<T> {
}
