package listener;

import com.appx.core.model.ContentModel;

import java.util.List;

/** Receives a course's live and upcoming classes and its previous live classes. */
public interface LiveUpcomingListener {
    void setLiveUpcoming(List<ContentModel> classes);

    void setPreviousLive(List<ContentModel> classes, String start);
}
