package app.doubts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ngtdvu.eakyxd.R;

import app.adapter.ClickDispatcher;

/** The dashboard section of the home screen. */
public class DashboardFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        view.findViewById(R.id.search).setOnClickListener(new ClickDispatcher(this, 23));
        return view;
    }
}
