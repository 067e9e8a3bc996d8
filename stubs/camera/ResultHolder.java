// Stands in for the camera library's result completer: takes one value.
package camera;

public class ResultHolder {
    private Object value;
    private boolean set;

    public synchronized boolean set(Object result) {
        if (set) {
            return false;
        }
        value = result;
        set = true;
        return true;
    }

    public synchronized boolean isSet() {
        return set;
    }

    public synchronized Object get() {
        return value;
    }
}
