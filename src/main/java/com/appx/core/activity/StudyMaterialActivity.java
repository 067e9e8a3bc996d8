/*
 * Builds a single vertical list in code and fills it from two backend requests on the same view
 * model. Books are always requested, and notes are requested unless the "onlyBook" extra is true.
 * Both requests report back to this activity, so each successful response is appended to the
 * adapter's items in the order it arrives.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.StudyModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.StudyMaterialViewModel;

import java.util.List;

import app.adapter.PdfProductAdapter;

/** Study material as product cards: the books, and the PDF notes too unless extra "onlyBook" is set. */
public class StudyMaterialActivity extends AppCompatActivity implements BackendClient.Callback<List<StudyModel>> {
    public PdfProductAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PdfProductAdapter(this);
        list.setAdapter(adapter);
        setContentView(list);
        StudyMaterialViewModel viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        viewModel.getBooks(this);
        // The extra defaults to false, so notes are requested whenever the launching intent does
        // not set it.
        if (!getIntent().getBooleanExtra("onlyBook", false)) {
            viewModel.getNotes(null, this);
        }
    }

    @Override
    public void onSuccess(List<StudyModel> products) {
        // Results are appended, not replaced, so the books and notes responses build up in one
        // list in whichever order they arrive.
        adapter.items.addAll(products);
        adapter.notifyDataSetChanged();
    }
}
