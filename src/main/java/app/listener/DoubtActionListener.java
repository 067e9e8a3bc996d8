package app.listener;

/** Posts a doubt once its attachments are known. */
public interface DoubtActionListener {
    void postDoubt(String imageUrl, String audioUrl);

    void onFileSelected(String path);
}
