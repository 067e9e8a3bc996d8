// Stands in for Fetch2's Download: what one download fetches.
package downloads;

public class DownloadInfo {
    public final int id;
    public final String namespace;
    public final String url;

    public DownloadInfo(int id, String namespace, String url) {
        this.id = id;
        this.namespace = namespace;
        this.url = url;
    }
}
