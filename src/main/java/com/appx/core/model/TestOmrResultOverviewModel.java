/*
 * The constructor fills the score, accuracy, maxScore and the correct, incorrect and unattempted
 * counts. testId and rank are never assigned in this class and stay null on objects built here.
 */
package com.appx.core.model;

import java.io.Serializable;

/** The marks of a submitted OMR test and the learner's rank among its takers. */
public class TestOmrResultOverviewModel implements Serializable {
    private String testId;
    private String score;
    /**
     * A double with no range enforced here, so any value the caller computes is kept as given.
     */
    private double accuracy;
    private String maxScore;
    private int correct;
    private int incorrect;
    private int unattempted;
    private String rank;

    /**
     * score and maxScore stay Strings while the counts are ints. Nothing checks that correct +
     * incorrect + unattempted matches the number of questions.
     */
    public TestOmrResultOverviewModel(String score, double accuracy, String maxScore, int correct, int incorrect,
            int unattempted) {
        this.score = score;
        this.accuracy = accuracy;
        this.maxScore = maxScore;
        this.correct = correct;
        this.incorrect = incorrect;
        this.unattempted = unattempted;
    }

    public String getTestId() { return testId; }
    public String getRank() { return rank; }
    public String getScore() { return score; }
    public double getAccuracy() { return accuracy; }
    public String getMaxScore() { return maxScore; }
    public int getCorrect() { return correct; }
    public int getIncorrect() { return incorrect; }
    public int getUnattempted() { return unattempted; }
}
