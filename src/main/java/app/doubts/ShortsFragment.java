package app.doubts;

import androidx.fragment.app.Fragment;

import com.ngtdvu.eakyxd.R;

/** The shorts section of the home screen. */
public class ShortsFragment extends Fragment {
    public ShortsFragment() {
        super(R.layout.fragment_shorts);
    }
}
