/*
 * Shows the title of the DynamicLinkModel passed in the "dynamicLinkModel" extra as the whole
 * screen, then asks for storage permission, whose answer goes to the callback registered in
 * storagePermission.
 */
package links;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.model.DynamicLinkModel;
import com.appx.core.viewmodel.DynamicLinkViewModel;
import com.google.firebase.components.ComponentCallbackHub;

import utils.AppUtils;

/** Shares the item of extra "dynamicLinkModel" through a generated link once storage permission is granted. */
public class DynamicLinkHandler extends AppCompatActivity {
    public DynamicLinkModel dynamicLinkModel;
    public DynamicLinkViewModel dynamicLinkViewModel = new DynamicLinkViewModel();
    /**
     * Registered in a field initializer so the launcher exists before the activity starts, as
     * AndroidX requires.
     */
    public final ActivityResultLauncher<String> storagePermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ComponentCallbackHub(this, 3));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this extra the cast gives null, and getTitle() below throws
        // NullPointerException.
        dynamicLinkModel = (DynamicLinkModel) getIntent().getSerializableExtra("dynamicLinkModel");
        TextView title = new TextView(this);
        title.setText(dynamicLinkModel.getTitle());
        setContentView(title);
        AppUtils.requestStoragePermission(storagePermission);
    }
}
