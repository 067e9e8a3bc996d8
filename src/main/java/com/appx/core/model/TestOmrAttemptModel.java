package com.appx.core.model;

import java.io.Serializable;

/** One row of the answer sheet: the question number and the option marked, if any. */
public class TestOmrAttemptModel implements Serializable {
    private int questionNumber;
    private TestOmrAttemptState state = TestOmrAttemptState.UNATTEMPTED;
    private String optionSelected = "";

    public TestOmrAttemptModel(int questionNumber) {
        this.questionNumber = questionNumber;
    }

    public int getQuestionNumber() { return questionNumber; }
    public TestOmrAttemptState getState() { return state; }
    public void setState(TestOmrAttemptState state) { this.state = state; }
    public String getOptionSelected() { return optionSelected; }
    public void setOptionSelected(String optionSelected) { this.optionSelected = optionSelected; }
}
