package com.appx.core.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A learner's answer sheet for one OMR test, with the time limit (minutes) and the time left (seconds). */
public class TestOmrModel implements Serializable {
    private String testId;
    private String questions;
    private String time;
    private String timeRemaining;
    private int currentQuestion;
    private List<TestOmrAttemptModel> testAttempt = new ArrayList<>();

    public TestOmrModel() {
    }

    /** A blank sheet with one unattempted row per question of the test. */
    public TestOmrModel(TestPdfModel pdf) {
        this.testId = pdf.getId();
        this.questions = pdf.getQuestions();
        this.time = pdf.getTime();
        int count = Integer.parseInt(pdf.getQuestions());
        for (int i = 1; i <= count; i++) {
            testAttempt.add(new TestOmrAttemptModel(i));
        }
    }

    public String getTestId() { return testId; }
    public String getQuestions() { return questions; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getTimeRemaining() { return timeRemaining; }
    public void setTimeRemaining(String timeRemaining) { this.timeRemaining = timeRemaining; }
    public int getCurrentQuestion() { return currentQuestion; }
    public void setCurrentQuestion(int currentQuestion) { this.currentQuestion = currentQuestion; }
    public List<TestOmrAttemptModel> getTestAttempt() { return testAttempt; }
}
