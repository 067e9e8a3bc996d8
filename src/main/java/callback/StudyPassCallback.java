/*
 * A single callback that hands a listener the loaded list of study passes.
 */
package callback;

import com.appx.core.model.StudyPassDataModel;

import java.util.ArrayList;

/** Receives the study passes. */
public interface StudyPassCallback {
    void onStudyPassesLoaded(ArrayList<StudyPassDataModel> list);
}
