package app.handlers;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CounsellingActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.FeedDataModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.adapter.DoubtAdapter;
import backend.BackendRule;
import listeners.FeedClickListener;

@RunWith(RobolectricTestRunner.class)
public class ListTapsTest {
    @Rule public BackendRule backend = new BackendRule();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void tapFirstRow(RecyclerView.Adapter adapter, Activity activity) {
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        row.itemView.performClick();
    }

    private static FragmentManager drillDown(Activity screen, FragmentManager manager) {
        RecyclerView list = (RecyclerView) manager.getFragments().get(0).getView();
        tapFirstRow(list.getAdapter(), screen);
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    @Test
    public void rowTapsReachTheirListeners() {
        Activity activity = Robolectric.buildActivity(CounsellingActivity.class).setup().get();
        List<Object> heard = new ArrayList<>();


        DoubtListDataModel doubt = new DoubtListDataModel("9", "1", "Asha", "Why?", "", "", "", "", null);
        tapFirstRow(new DoubtAdapter(Collections.singletonList(doubt), new DoubtAdapter.DoubtAdapterListener() {
            @Override
            public void onDoubtSelected(DoubtListDataModel selected) {
                heard.add(selected);
            }

            @Override
            public void onRecordSelected(AllRecordModel record) {
            }

            @Override
            public void onDoubtDeleteRequested(String doubtId) {
            }
        }, Collections.emptyList()), activity);
        assertSame(doubt, heard.get(0));

        FeedDataModel post = new FeedDataModel("2", "News", "", "", "");
        new ActionClickListener((FeedClickListener) heard::add, post, 99).onClick(null);
        assertSame(post, heard.get(1));
    }
}
