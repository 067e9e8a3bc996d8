package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.StudyModel;
import com.appx.core.viewmodel.BackendClient.Callback;

import java.util.List;

/** Study material from the backend: the books, and the PDF notes of a folder (null: all). */
public class StudyMaterialViewModel extends ViewModel {

    public void getBooks(Callback<List<StudyModel>> listener) {
        BackendClient.list("books", null, 0, 0, StudyModel.class, listener);
    }

    public void getNotes(String folderId, Callback<List<StudyModel>> listener) {
        BackendClient.list("study_notes", Filters.of("folderId", folderId), 0, 0, StudyModel.class, listener);
    }
}
