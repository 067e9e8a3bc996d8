/*
 * A base class for language toggles. Each subclass passes a kind, which the toggle view's
 * ClickDispatcher receives along with this fragment. onAttach stores the host context and the
 * SettingViewModel before any view exists, so both are set by the time the toggle can be tapped.
 */
package app.doubts;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.SettingViewModel;
import com.ngtdvu.eakyxd.R;

import app.adapter.ClickDispatcher;

/** A language switch: its tap goes to ClickDispatcher of the given kind, which restarts the screen under it. */
public abstract class LanguageSwitchFragment extends Fragment {
    public SettingViewModel settingViewModel;
    public Context activityContext;
    /**
     * Fixed for each subclass and passed unchanged to the dispatcher.
     */
    private final int clickKind;

    protected LanguageSwitchFragment(int clickKind) {
        super(R.layout.language_toggle);
        this.clickKind = clickKind;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activityContext = context;
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.language_toggle).setOnClickListener(new ClickDispatcher(this, clickKind));
    }
}
