package lazy;

/** Adapter: kotlin.Lazy (implemented by lazy.LazyValue). */
public interface BindingLazy<T> extends kotlin.Lazy<T> {
}
