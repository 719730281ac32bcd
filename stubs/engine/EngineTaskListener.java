package engine;

/** Stand-in for Glide's EngineJobListener. */
public interface EngineTaskListener {
}
