package engine;

/** Stand-in for Glide's EngineResource.ResourceListener. */
public interface ResourceListener {
}
