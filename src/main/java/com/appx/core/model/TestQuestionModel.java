package com.appx.core.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A question of a timed test. state: 1 seen but not answered, 2 answered, 3 starred for review.
 */
public class TestQuestionModel implements Serializable {
    private String id;
    private String question;
    private int state;
    private ArrayList<TestOptionModel> testOptionModelArrayList = new ArrayList<>();

    public TestQuestionModel(String id, String question, ArrayList<TestOptionModel> options) {
        this.id = id;
        this.question = question;
        this.testOptionModelArrayList = options;
    }

    public String getId() { return id; }
    public String getQuestion() { return question; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public ArrayList<TestOptionModel> getTestOptionModelArrayList() { return testOptionModelArrayList; }
}
