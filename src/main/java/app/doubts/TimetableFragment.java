package app.doubts;

import androidx.fragment.app.Fragment;

import com.ngtdvu.eakyxd.R;

/** The timetable section of the home screen. */
public class TimetableFragment extends Fragment {
    public TimetableFragment() {
        super(R.layout.fragment_timetable);
    }
}
