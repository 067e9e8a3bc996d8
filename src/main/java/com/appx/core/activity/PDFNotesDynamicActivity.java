/*
 * Builds a bare RecyclerView as the whole screen and asks StudyMaterialViewModel for the notes of
 * the intent's "id" folder, with the activity itself as the callback. The notes that come back are
 * added to StudyNotesAdapter's items.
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

import app.adapter.StudyNotesAdapter;

/** PDF notes of the folder named by extra "id" (all when none), listed by StudyNotesAdapter. */
public class PDFNotesDynamicActivity extends AppCompatActivity implements BackendClient.Callback<List<StudyModel>> {
    public StudyNotesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StudyNotesAdapter(this);
        list.setAdapter(adapter);
        setContentView(list);
        // ViewModelProvider scopes the view model to this activity. getStringExtra gives null when
        // "id" is absent, and that null is passed on as it is.
        new ViewModelProvider(this).get(StudyMaterialViewModel.class).getNotes(getIntent().getStringExtra("id"), this);
    }

    @Override
    public void onSuccess(List<StudyModel> notes) {
        adapter.getItems().addAll(notes);
        // The whole list is redrawn because the items were added in bulk, without positions.
        adapter.notifyDataSetChanged();
    }
}
