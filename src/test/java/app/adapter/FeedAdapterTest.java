package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.BasicConfigurationModel;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.FeedDataModel;
import com.ngtdvu.eakyxd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class FeedAdapterTest {

    @Test
    public void showsPostsWithTimeAgoSharesAndReportsTapsThenTheLoadingRow() {
        BasicConfigurationModel basic = new BasicConfigurationModel();
        basic.setFEED_SHARE("1");
        AppSettings.INSTANCE.setConfiguration(new ConfigurationModel(basic));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("IST"));
        String twoHoursAgo = format.format(new Date(System.currentTimeMillis() - 2 * 3600_000L - 5_000));
        FeedDataModel post = new FeedDataModel("1", "Results out", "  <b>Check</b> the list  ", twoHoursAgo, "");
        List<FeedDataModel> opened = new ArrayList<>();
        FeedAdapter adapter = new FeedAdapter(opened::add);
        adapter.items.add(post);
        adapter.items.add(null);
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        list.setAdapter(adapter);
        ((FrameLayout) main.findViewById(com.razorpay.R.id.content)).addView(list, 1080, 1920);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View card = list.getChildAt(0);
        assertEquals("Results out", ((TextView) card.findViewById(R.id.feedTitle)).getText().toString());
        assertEquals("Check the list", ((TextView) card.findViewById(R.id.description)).getText().toString());
        assertEquals("2 hrs ago", ((TextView) card.findViewById(R.id.feedAddedOn)).getText().toString());
        card.findViewById(R.id.share_layout).performClick();
        Intent chooser = Shadows.shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Results out\nCheck the list", share.getStringExtra(Intent.EXTRA_TEXT));
        card.performClick();
        assertEquals(1, opened.size());
        assertSame(post, opened.get(0));

        assertFalse(list.getChildAt(1) instanceof CardView);
        assertTrue(card instanceof CardView);
    }
}
