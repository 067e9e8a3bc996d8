package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/** The Google Drive sub-categories of one exam category. */
public class GoogleDriveSubCategoryFragment extends Fragment {
    public String examCategory;

    public GoogleDriveSubCategoryFragment() {
    }

    public GoogleDriveSubCategoryFragment(String examCategory) {
        this.examCategory = examCategory;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(inflater.getContext());
        title.setText(examCategory);
        return title;
    }
}
