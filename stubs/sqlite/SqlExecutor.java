// Stands in for the SQLite query-callback statement of the database library (reached through a lambda).
package sqlite;

public class SqlExecutor {

    public interface QueryCallback {
        void onQuery();
    }

    public final QueryCallback callback;

    public SqlExecutor(QueryCallback callback) {
        this.callback = callback;
    }
}
