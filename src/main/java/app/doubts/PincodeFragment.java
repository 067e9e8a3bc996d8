/*
 * Shows a pincode form whose check button goes to ClickDispatcher with kind 18. The lookup result
 * comes back through onSuccess, which writes one line into the result text.
 */
package app.doubts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.PincodeModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.PincodeViewModel;
import com.ngtdvu.eakyxd.R;
import com.ngtdvu.eakyxd.databinding.FragmentPincodeBinding;

import java.util.List;

import app.adapter.ClickDispatcher;

/** Checks whether the store delivers to a pincode. */
public class PincodeFragment extends Fragment implements BackendClient.Callback<List<PincodeModel>> {
    public FragmentPincodeBinding binding;
    public PincodeViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(PincodeViewModel.class);
        binding = FragmentPincodeBinding.inflate(inflater, container);
        binding.checkButton.setOnClickListener(new ClickDispatcher(this, 18));
        return binding.root;
    }

    @Override
    public void onSuccess(List<PincodeModel> data) {
        // An empty list means no delivery. Otherwise only the first match's city is shown, so two
        // matches still show just the first city.
        binding.resultText.setText(data.isEmpty() ? getString(R.string.pincode_not_delivered)
                : getString(R.string.pincode_delivered, data.get(0).getCity()));
    }
}
