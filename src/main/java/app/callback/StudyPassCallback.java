package app.callback;

import com.appx.core.model.StudyPassDataModel;

import java.util.ArrayList;

/** Receives a page of study passes. */
public interface StudyPassCallback {
    void showStudyPassStack(ArrayList<StudyPassDataModel> stackList);
}
