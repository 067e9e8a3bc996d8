package com.appx.core.model;

import java.io.Serializable;

/** A learner's answer sheet for one OMR test. */
public class TestOmrModel implements Serializable {
    private String testId;

    public TestOmrModel() {
    }

    public TestOmrModel(TestPdfModel pdf) {
        this.testId = pdf.getId();
    }

    public String getTestId() {
        return testId;
    }
}
