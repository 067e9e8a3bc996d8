// Stands in for Fetch2's slice progress record handed to the delegate.
package downloads;

public class FileSliceInfo {
    public int id;
    public int position;
    public long startBytes;
    public long endBytes;
    public long downloaded;
}
