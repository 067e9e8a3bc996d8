/*
 * Holds one test question with its text, its answer options and a state the screens change as the
 * question is visited; the id is passed up to the combined parent model.
 */
package com.appx.core.model;

import java.util.ArrayList;

/**
 * A question of a timed test. state: 1 seen but not answered, 2 answered, 3 starred for review.
 */
public class TestQuestionModel extends NewTestQuestionCombinedModel {
    private String question;
    private int state;
    private ArrayList<TestOptionModel> testOptionModelArrayList = new ArrayList<>();

    public TestQuestionModel(String id, String question, ArrayList<TestOptionModel> options) {
        super(id);
        this.question = question;
        // Keeps the caller's list itself, not a copy, and replaces the field's empty default list.
        this.testOptionModelArrayList = options;
    }

    public String getQuestion() { return question; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public ArrayList<TestOptionModel> getTestOptionModelArrayList() { return testOptionModelArrayList; }
}
