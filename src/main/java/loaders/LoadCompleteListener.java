package loaders;

/** Told when a document or download view has finished loading. */
public interface LoadCompleteListener {
    void onLoadComplete();
}
