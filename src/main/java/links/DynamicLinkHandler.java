package links;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.model.DynamicLinkModel;
import com.appx.core.viewmodel.DynamicLinkViewModel;

/** A screen that shares an item through a generated link once storage permission is granted. */
public class DynamicLinkHandler extends AppCompatActivity {
    public DynamicLinkModel dynamicLinkModel;
    public DynamicLinkViewModel dynamicLinkViewModel = new DynamicLinkViewModel();
}
