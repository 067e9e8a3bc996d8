/*
 * Holds a faculty row's root view and hands it back through getRoot.
 */
package app.faculty;

import android.view.View;

/** A faculty row. */
public class FacultyItemBinding {
    public final View root;

    public FacultyItemBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
