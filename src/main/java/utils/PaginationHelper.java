package utils;

/** Where a paged list has got to: the next offset to fetch and whether the last page came. */
public class PaginationHelper {
    public int start;
    public boolean lastPage;

    public void reset() {
        start = 0;
        lastPage = false;
    }
}
