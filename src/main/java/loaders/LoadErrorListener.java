package loaders;

/** Told when a document fails to load. */
public interface LoadErrorListener {
    void onError(Throwable error);
}
