/*
 * Holds a subjective test's id, title, start time and end time as read-only strings, and shows
 * itself by its title through toString.
 */
package com.appx.core.model;

import java.io.Serializable;

/** A subjective (written-answer) test. */
public class TestSubjectiveModel implements Serializable, fragments.PagingAdapter.Timed {
    private String id;
    private String title;
    /**
     * Times stay unparsed strings here; any reading of them happens in the code that uses them.
     */
    private String startTime;
    private String endTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    @Override
    public String toString() {
        return title;
    }
}
