package app.doubts;

import androidx.fragment.app.Fragment;

import com.ngtdvu.eakyxd.R;

/** The job alerts section of the home screen. */
public class JobAlertsFragment extends Fragment {
    public JobAlertsFragment() {
        super(R.layout.fragment_job_alerts);
    }
}
