package app.doubts;

import androidx.fragment.app.Fragment;

import com.ngtdvu.eakyxd.R;

/** The folder subscriptions section of the home screen. */
public class FolderSubscriptionsFragment extends Fragment {
    public FolderSubscriptionsFragment() {
        super(R.layout.fragment_folder_subscriptions);
    }
}
