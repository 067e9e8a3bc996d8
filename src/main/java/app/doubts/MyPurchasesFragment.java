package app.doubts;

import androidx.fragment.app.Fragment;

import com.ngtdvu.eakyxd.R;

/** The my purchases section of the home screen. */
public class MyPurchasesFragment extends Fragment {
    public MyPurchasesFragment() {
        super(R.layout.fragment_my_purchases);
    }
}
