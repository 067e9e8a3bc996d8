/*
 * Tracks a timed test attempt. The constructor takes the test id, the time left and the question
 * list. Only remainingMillis can change later through its setter; id and score are never assigned
 * here and stay null.
 */
package com.appx.core.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A learner's run through a timed test: the questions with their states, the time left and the score. */
public class TestAttemptModel implements Serializable {
    private String id;
    private String testId;
    private long remainingMillis;
    /**
     * The empty-list initializer runs first and is then replaced by the constructor's argument, so
     * a null argument makes getQuestions return null.
     */
    private List<TestQuestionModel> questions = new ArrayList<>();
    private String score;

    public TestAttemptModel(String testId, long remainingMillis, List<TestQuestionModel> questions) {
        this.testId = testId;
        this.remainingMillis = remainingMillis;
        // Stores the caller's list itself, not a copy, so later edits by either side are shared.
        this.questions = questions;
    }

    public String getId() { return id; }
    public String getTestId() { return testId; }
    public long getRemainingMillis() { return remainingMillis; }
    /**
     * The only setter, so the remaining time is the one value that can be updated after
     * construction.
     */
    public void setRemainingMillis(long remainingMillis) { this.remainingMillis = remainingMillis; }
    public List<TestQuestionModel> getQuestions() { return questions; }
    public String getScore() { return score; }
}
