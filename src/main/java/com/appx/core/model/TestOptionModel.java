package com.appx.core.model;

import java.io.Serializable;

/** One answer option of a test question and whether the learner picked it. */
public class TestOptionModel implements Serializable {
    private String option;
    private boolean selected;

    public TestOptionModel(String option) {
        this.option = option;
    }

    public String getOption() { return option; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
