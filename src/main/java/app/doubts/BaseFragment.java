/*
 * Base fragment that fills its shared fields in onAttach. These are the host context and activity,
 * app preferences, a LoginManager, and the DashboardViewModel and StoreViewModel scoped to the
 * host activity. Subclasses can use these fields only after onAttach has run. requestDiscount
 * stores a discount request for the signed-in user through BackendClient. A single loading dialog
 * is built lazily, reused, and shown or dismissed on demand.
 */
package app.doubts;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.StoreViewModel;

import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.DynamicLinkViewModel;

import utils.AppUtils;
import utils.LoginManager;

/** Base of the app's fragments: host, app preferences, signed-in user and a loading dialog. */
public class BaseFragment extends Fragment {
    public Context hostContext;
    public FragmentActivity hostActivity;
    public SharedPreferences sharedPreferences;
    public LoginManager loginManager;
    public DynamicLinkModel dynamicLinkModel;
    public DynamicLinkViewModel dynamicLinkViewModel = new DynamicLinkViewModel();
    public DashboardViewModel dashboardViewModel;
    public StoreViewModel storeDataSource;
    private AlertDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
        // requireActivity does not throw here, because onAttach runs once the fragment has a host.
        hostActivity = requireActivity();
        sharedPreferences = AppUtils.getAppPreferences(context);
        loginManager = new LoginManager(context);
        // Keyed to the activity, not to this fragment, so every fragment of the same activity gets
        // the same instance.
        dashboardViewModel = new ViewModelProvider(hostActivity).get(DashboardViewModel.class);
        storeDataSource = new ViewModelProvider(hostActivity).get(StoreViewModel.class);
    }

    /** Sends the signed-in user's request for a discount on an item; the callback, if any, gets it back as stored. */
    public void requestDiscount(BackendClient.Callback<DiscountRequestModel> callback, String itemId, String itemType) {
        // A null callback is replaced by a no-op lambda, so BackendClient always has one to call.
        // loginManager is set in onAttach, so this must run after attach.
        BackendClient.create("discount_requests", new DiscountRequestModel(itemId, itemType, loginManager.getUserId()),
                DiscountRequestModel.class, callback != null ? callback : saved -> { });
    }

    public void showLoadingDialog() {
        // Built once and reused. Because it is not cancelable, back presses cannot close it, and
        // only dismissLoadingDialog does.
        if (loadingDialog == null) {
            loadingDialog = new AlertDialog.Builder(requireContext())
                    .setView(new ProgressBar(requireContext()))
                    .setCancelable(false)
                    .create();
        }
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        // Does nothing if the dialog was never built or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
