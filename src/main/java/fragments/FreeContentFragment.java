package fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.firebase.components.a_2;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

/** The free content of a course; pulling down reloads it. */
public class FreeContentFragment extends Fragment implements BackendClient.Callback<List<ContentModel>> {
    public String courseId;
    public String contentType;
    public CourseViewModel courseViewModel;
    public List<ContentModel> items = new ArrayList<>();

    public FreeContentFragment() {
        super(R.layout.refresh_list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setOnRefreshListener(new a_2(this, 23));
        new a_2(this, 23).onRefresh();
    }

    @Override
    public void onSuccess(List<ContentModel> data) {
        if (getView() == null) {
            return;
        }
        items = data;
        ((SwipeRefreshLayout) requireView().findViewById(R.id.swipe_refresh)).setRefreshing(false);
        ((TextView) requireView().findViewById(R.id.list_text)).setText(getResources().getQuantityString(R.plurals.item_count, data.size(), data.size()));
    }
}
