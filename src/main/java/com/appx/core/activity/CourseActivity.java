/*
 * Stacks two parts in one column. On top is a frame holding CourseCategoryFragment, which takes
 * all spare height; below it is a list of combos loaded from the backend. selectCourse shows the
 * upsell offer through CourseDialogs with a ClickDispatcher for the course. The offer's follow-up
 * opens FolderCourseDetailActivity with the course and tab. Payment results arriving through
 * PaymentListener set purchased.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.model.ComboModel;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.MainPaymentViewModel;
import com.ngtdvu.eakyxd.R;

import app.adapter.ComboAdapter;
import app.handlers.ClickDispatcher;
import app.helpers.CourseDialogs;
import app.helpers.PaymentListener;
import app.helpers.PriceHelper;
import fragments.CourseCategoryFragment;
import utils.AppUtils;

/** The courses by category above the course combos; buys combos and opens a course after the upsell offer. */
public class CourseActivity extends AppCompatActivity implements PaymentListener {
    public boolean purchased;
    public Dialog upSellDialog;
    public SharedPreferences sharedPrefs = AppUtils.getAppPreferences(Appx.appContext);
    public ArrayMap<String, String> upsellItems = new ArrayMap<>();
    public MainPaymentViewModel paymentViewModel = new MainPaymentViewModel();
    public PaymentListener paymentListener = this;
    public PriceHelper priceHelper = new PriceHelper();
    public RecyclerView combos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout layout = new FrameLayout(this);
        layout.setId(R.id.layout);
        combos = new RecyclerView(this);
        combos.setLayoutManager(new LinearLayoutManager(this));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // A height of 0 with weight 1 makes the frame fill whatever height the combo list leaves.
        root.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(combos);
        setContentView(root);
        // The fragment is added only on first creation. After a restore, the fragment manager
        // brings back the saved one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layout, new CourseCategoryFragment()).commit();
        }
        BackendClient.list("combos", null, 0, 0, ComboModel.class, items -> combos.setAdapter(new ComboAdapter(items, this)));
    }

    /** A chosen course opens after the offer of its upsell items, when it has any. */
    public void selectCourse(CourseModel course) {
        upSellDialog = CourseDialogs.offer(this, course, upsellItems, new ClickDispatcher(this, course, 0), () -> openCourse(course, 0, 0, null));
    }

    public void openCourse(CourseModel course, int isPurchased, int tab, String folderId) {
        // Only the course and tab go into the intent; isPurchased and folderId are not passed on.
        startActivity(new Intent(this, FolderCourseDetailActivity.class).putExtra("courseModel", course).putExtra("tab", tab));
    }

    @Override
    public void onPaymentResult(String itemId, boolean paid) {
        // Each result overwrites the flag, whatever item id it was for.
        purchased = paid;
    }
}
