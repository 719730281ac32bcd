package engine;

import compat.ObjectPool;

import executor.TaskExecutor;

/** Stand-in for Glide's EngineJob (its constructor is package-private): the seven parts it is built from. */
public class EngineTask {

    public final TaskExecutor diskCacheExecutor;
    public final TaskExecutor sourceExecutor;
    public final TaskExecutor sourceUnlimitedExecutor;
    public final TaskExecutor animationExecutor;
    public final EngineTaskListener listener;
    public final ResourceListener resourceListener;
    public final ObjectPool pool;

    /**
     * Only holds the parts: none of EngineJob's start, callback or release logic exists here.
     */
    public EngineTask(TaskExecutor diskCacheExecutor, TaskExecutor sourceExecutor, TaskExecutor sourceUnlimitedExecutor,
            TaskExecutor animationExecutor, EngineTaskListener listener, ResourceListener resourceListener, ObjectPool pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.listener = listener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
