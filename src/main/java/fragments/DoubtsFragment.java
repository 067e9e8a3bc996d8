package fragments;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.viewmodel.DoubtsViewModel;
import com.google.firebase.components.a_2;

import app.doubts.ContentListFragment;

/** The doubts of a course; pulling down reloads it. */
public class DoubtsFragment extends ContentListFragment {
    public String courseId;
    public DoubtsViewModel doubtsViewModel;

    public DoubtsFragment() {
        super(22);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doubtsViewModel = new ViewModelProvider(this).get(DoubtsViewModel.class);
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new a_2(this, refreshKind);
    }

    public void loadDoubts() {
        doubtsViewModel.getDoubts(courseId, this);
    }
}
