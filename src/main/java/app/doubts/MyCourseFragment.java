package app.doubts;

import androidx.fragment.app.Fragment;

import com.ngtdvu.eakyxd.R;

/** The my course section of the home screen. */
public class MyCourseFragment extends Fragment {
    public MyCourseFragment() {
        super(R.layout.fragment_my_course);
    }
}
