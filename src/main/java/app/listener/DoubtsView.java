/*
 * Screen callbacks for the doubts feature. Each method hands over one kind of result: a list to
 * display, the outcome of a delete, or a request to clear the screen and fetch again.
 */
package app.listener;

import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtExamDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.TeacherModel;

import java.util.List;

/** Receives the answers of CustomDoubtsViewModel. */
public interface DoubtsView {
    void showDoubtList(List<DoubtListDataModel> list);

    void showExams(List<DoubtExamDataModel> exams);

    void showTeachers(List<TeacherModel> teachers);

    void showComments(List<DoubtCommentDataModel> comments);

    void onDoubtDeleted(boolean isError);

    void resetAndReload();
}
