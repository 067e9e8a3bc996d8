package listener;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.NavigationLiveClassDataModel;

import java.util.List;

/** Receives a course's live and upcoming classes and its previous live classes. */
public interface LiveUpcomingListener {
    void setLiveUpcoming(List<NavigationLiveClassDataModel> classes);

    void setPreviousLive(List<AllRecordModel> classes, String start);
}
