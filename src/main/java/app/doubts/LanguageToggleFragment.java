package app.doubts;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.SettingViewModel;
import com.ngtdvu.eakyxd.R;

import app.adapter.ClickDispatcher;

/** The language switch of the side menu: switching the language restarts the screen under it. */
public class LanguageToggleFragment extends Fragment {
    public SettingViewModel settingViewModel;
    public Context activityContext;

    public LanguageToggleFragment() {
        super(R.layout.language_toggle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activityContext = context;
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.language_toggle).setOnClickListener(new ClickDispatcher(this, 22));
    }
}
