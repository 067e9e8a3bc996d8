// Stands in for Fetch2's output resource: takes each chunk at its position in the file.
package downloads;

public interface ProgressListener {
    void onPosition(long position);

    void onBytes(byte[] buffer, int length);
}
