package app.doubts;

import androidx.fragment.app.Fragment;

/** What the app's fragments share. */
public class BaseFragment extends Fragment {
}
