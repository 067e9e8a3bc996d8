/*
 * Shows one list of a course, chosen by the "rows" argument, and fills it when the matching
 * ViewModel call returns; each row's tap starts a screen for that row. The list is made in code in
 * onCreateView and cast back in onViewCreated, so the two methods must stay in step.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.AudioActivity;
import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.viewmodel.AudioViewModel;
import com.appx.core.viewmodel.CourseViewModel;

import app.adapter.ChapterAdapter;
import app.adapter.ContentRowAdapter;
import kotlin.Unit;

/**
 * A course's chapters, audio lists or subjects (arguments "courseid", "isPurchased", "rows" 0, 1 or 2): a chapter opens
 * its contents, an audio list its tracks, a subject its topics.
 */
public class CourseRowsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) view;
        String courseId = requireArguments().getString("courseid");
        boolean purchased = requireArguments().getBoolean("isPurchased");
        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // A missing "rows" reads as 0 and so shows chapters; 2 and any other value fall to the
        // default and show subjects.
        switch (requireArguments().getInt("rows")) {
            case 0:
                // Only the chapter screen gets the purchase flag. Its extras use the keys
                // course_id and chapter_id, unlike the subject branch, which uses courseid and
                // subjectid.
                courseViewModel.getChapters(courseId, chapters -> list.setAdapter(new ChapterAdapter(chapters, chapter -> {
                    startActivity(new Intent(requireContext(), FolderCoursesContentsActivity.class).putExtra("course_id", courseId)
                            .putExtra("chapter_id", chapter.getId()).putExtra("is_purchased", purchased));
                    // ChapterAdapter's listener is a Kotlin function, so it must return Unit.
                    return Unit.INSTANCE;
                })));
                // Each branch returns so that it does not fall through into the next case.
                return;
            case 1:
                // The audio model is also scoped to this fragment, and the tapped list's id is the
                // only extra passed.
                new ViewModelProvider(this).get(AudioViewModel.class).fetchAudioLists(courseId, lists -> list.setAdapter(
                        new ContentRowAdapter(lists, item -> startActivity(new Intent(requireContext(), AudioActivity.class)
                                .putExtra("audioListId", item.getId())))));
                return;
            default:
                courseViewModel.getSubjects(courseId, subjects -> list.setAdapter(new ContentRowAdapter(subjects,
                        item -> startActivity(new Intent(requireContext(), PaidCourseTopicActivity.class).putExtra("courseid", courseId)
                                .putExtra("subjectid", item.getId())))));
        }
    }
}
