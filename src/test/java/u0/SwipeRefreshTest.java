/*
 * Checks that pulling to refresh on the home dashboard drops the loaded course rows, resets the
 * page counter to 0 and reloads from the backend. The served records are swapped between the first
 * load and the pull so the reload can be seen.
 */
package u0;

import static org.junit.Assert.assertEquals;

import com.appx.core.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.doubts.DashboardFragment;
import backend.BackendRule;
import backend.Taps;

@RunWith(RobolectricTestRunner.class)
public class SwipeRefreshTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Builds one record per title, with the description equal to the title, a fixed addedOn and
     * newCourse "0"; replace turns each map into a JSON object.
     */
    private static List<Map<String, String>> records(String... titles) {
        List<Map<String, String>> list = new ArrayList<>();
        for (String title : titles) {
            Map<String, String> record = new HashMap<>();
            record.put("title", title);
            record.put("description", title);
            record.put("addedOn", "2026-01-01 10:00:00");
            record.put("newCourse", "0");
            list.add(record);
        }
        return list;
    }

    @Test
    public void homeSectionsDropTheirRowsAndReloadFromTheFirstPage() {
        backend.server.replace("folder_courses", records("Physics"));
        MainActivity main = backend.launch();
        DashboardFragment dashboard = (DashboardFragment) main.currentFragment;
        assertEquals(1, dashboard.courseAdapter.items.size());
        // Page 3 stands for a dashboard that has loaded further pages. The refresh must bring it
        // back to 0 and show exactly the two courses now served, not add them to the old rows.
        dashboard.page = 3;
        backend.server.replace("folder_courses", records("Physics", "Chemistry"));
        Taps.pull(dashboard.requireView().findViewById(com.ngtdvu.eakyxd.R.id.swipe_refresh));
        backend.settle();
        assertEquals(0, dashboard.page);
        assertEquals(2, dashboard.courseAdapter.items.size());
    }
}
