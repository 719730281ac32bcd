package compat;

/** Stand-in for androidx.core.util.Pools.Pool, the pool Glide's EngineJob is taken from. */
public interface ObjectPool {
}
