package lazyvalue;

/** Adapter: kotlin.Lazy (implemented by lazy.LazyValue). */
public interface LazyValue<T> extends kotlin.Lazy<T> {
}
