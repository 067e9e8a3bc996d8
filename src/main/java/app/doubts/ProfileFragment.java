/*
 * Inflates the profile layout and attaches the refresh listener. onViewCreated then shows the
 * user's name, adds the two language toggles as child fragments, and wires the settings, identity
 * card and share entries.
 */
package app.doubts;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.AadhaarActivity;
import com.appx.core.model.DynamicLinkModel;
import com.ngtdvu.eakyxd.R;

import links.DynamicLinkHandler;

/**
 * The profile section of the home screen: the signed-in user's name (pulling down reads it again), the language
 * switches, and entries to the settings (in the container of argument "container"), the identity card and sharing the app.
 */
public class ProfileFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setOnRefreshListener(new u0.ScreenCallbackHub(this, 26));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Called here rather than in onCreateView, because requireView fails until onCreateView
        // has returned.
        refreshData();
        // After recreation, child fragments are restored along with the view. Checking for the
        // menu toggle keeps them from being added twice.
        if (getChildFragmentManager().findFragmentById(R.id.language_menu) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.language_menu, new LanguageToggleFragment())
                    .add(R.id.language_screen, new LanguageToggleScreen()).commit();
        }
        view.findViewById(R.id.open_settings).setOnClickListener(v -> getParentFragmentManager().beginTransaction()
                .replace(requireArguments().getInt("container"), new SettingsFragment()).addToBackStack(null).commit());
        view.findViewById(R.id.identity_card).setOnClickListener(v -> startActivity(new Intent(requireContext(), AadhaarActivity.class)));
        // The share screen receives the app name and a store page address built from this package
        // name.
        view.findViewById(R.id.share_app).setOnClickListener(v -> startActivity(new Intent(requireContext(), DynamicLinkHandler.class)
                .putExtra("dynamicLinkModel", new DynamicLinkModel(getString(R.string.app_name), "https://play.google.com/store/apps/details?id="
                        + requireContext().getPackageName()))));
    }

    public void refreshData() {
        ((SwipeRefreshLayout) requireView().findViewById(R.id.swipe_refresh)).setRefreshing(false);
        ((TextView) requireView().findViewById(R.id.list_text)).setText(getString(R.string.section_profile) + ": " + loginManager.getName());
    }
}
