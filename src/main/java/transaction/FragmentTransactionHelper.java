package transaction;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Puts a screen into a container, reachable again with Back. */
public final class FragmentTransactionHelper {
    private FragmentTransactionHelper() {
    }

    public static void loadFragment(FragmentManager manager, int containerId, Fragment fragment, String tag) {
        manager.beginTransaction().replace(containerId, fragment, tag).addToBackStack(tag).commit();
    }
}
