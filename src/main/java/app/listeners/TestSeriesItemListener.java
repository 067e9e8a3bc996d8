package app.listeners;

import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.DynamicLinkModel;

/** Told when a test series row is tapped: share its link, or open it. */
public interface TestSeriesItemListener {
    void shareLink(DynamicLinkModel link);

    void openTestSeries(String id);

    void onTestSeriesClick(CourseTestSeriesDataModel testSeries);
}
