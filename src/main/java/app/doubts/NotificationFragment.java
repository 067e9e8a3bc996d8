/*
 * Reads the stored notification list from app preferences as JSON, reverses a copy so the last
 * stored entry comes first, and shows each title in a row. Clicking a row starts the intent that
 * NotificationHelper builds for that notification.
 */
package app.doubts;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.adapter.RowAdapter;
import model.NotificationData;
import notification.NotificationHelper;
import utils.AppUtils;

/** The notification section of the home screen: the stored notifications, newest first; a row opens what its push opens. */
public class NotificationFragment extends Fragment {
    public NotificationFragment() {
        super(R.layout.fragment_notification);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // If the key is missing, Gson receives null and returns null, which the next line handles.
        List<NotificationData> stored = new Gson().fromJson(AppUtils.getAppPreferences(requireContext()).getString("NOTIFICATION_LIST", null),
                new TypeToken<List<NotificationData>>() {
                }.getType());
        // The list is copied before reversing, so the parsed list stays unchanged. For example,
        // stored [A, B, C] shows C, B, A.
        List<NotificationData> newestFirst = stored == null ? new ArrayList<>() : new ArrayList<>(stored);
        Collections.reverse(newestFirst);
        // One helper serves every row's click.
        NotificationHelper helper = new NotificationHelper(requireContext());
        ((RecyclerView) view.findViewById(R.id.rows)).setAdapter(new RowAdapter<NotificationData>(newestFirst) {
            @Override
            protected String label(NotificationData item) {
                return item.getTitle();
            }

            @Override
            protected View.OnClickListener clickListener(NotificationData item) {
                return row -> startActivity(helper.intentFor(item));
            }
        });
    }
}
