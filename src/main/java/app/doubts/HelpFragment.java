package app.doubts;

import androidx.fragment.app.Fragment;

import com.ngtdvu.eakyxd.R;

/** The help section of the home screen. */
public class HelpFragment extends Fragment {
    public HelpFragment() {
        super(R.layout.fragment_help);
    }
}
