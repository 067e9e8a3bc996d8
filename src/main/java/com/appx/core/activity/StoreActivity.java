/*
 * Places the store's fragments in R.id.content: the home fragment on first creation and the
 * pincode fragment from its button. Only when an "id" extra is present does it also add a request
 * form whose arguments carry that id, and fetch the product to set the title.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.appx.core.model.ProductDataItem;
import com.appx.core.viewmodel.BackendClient;
import com.ngtdvu.eakyxd.R;

import app.doubts.PincodeFragment;
import app.doubts.RequestFormFragment;
import app.doubts.StoreHomeFragment;
import transaction.FragmentTransactionHelper;

/**
 * The store: hosts the store home screen, the pincode check and, for the product the extra "id" names (shown as the
 * title), its request form.
 */
public class StoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        // After recreation the fragment manager restores the home fragment itself, so adding it
        // again would put a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, new StoreHomeFragment()).commit();
        }
        findViewById(R.id.check_pincode).setOnClickListener(v -> open(new PincodeFragment()));
        String id = getIntent().getStringExtra("id");
        if (id != null) {
            // The title is set when the backend answers; until then the activity keeps its default
            // title.
            BackendClient.get("products", id, ProductDataItem.class, product -> setTitle(product.getTitle()));
            View requestForm = findViewById(R.id.request_form);
            requestForm.setVisibility(View.VISIBLE);
            requestForm.setOnClickListener(v -> {
                Bundle arguments = new Bundle();
                arguments.putString("courseid", id);
                Fragment fragment = new RequestFormFragment();
                fragment.setArguments(arguments);
                open(fragment);
            });
        }
    }

    private void open(Fragment fragment) {
        // Every fragment opened from the buttons goes through FragmentTransactionHelper into the
        // same container that the home fragment was added to.
        FragmentTransactionHelper.loadFragment(getSupportFragmentManager(), R.id.content, fragment, null);
    }
}
