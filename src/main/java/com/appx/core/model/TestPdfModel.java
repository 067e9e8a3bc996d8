/*
 * Describes an OMR test and implements the paging adapter's Timed interface. The no-argument
 * constructor leaves every field null. The ten-argument one fills everything except startTime and
 * endTime, which remain null. The counts, marks and time are all Strings, so readers must parse
 * them. TestOmrModel's constructor reads id, questions and time from here to build a blank answer
 * sheet.
 */
package com.appx.core.model;

import java.io.Serializable;

/** An OMR test: its question paper PDF, marking scheme and answer-sheet shape. */
public class TestPdfModel implements Serializable, fragments.PagingAdapter.Timed {
    private String id;
    private String title;
    private String pdfUrl;
    private String solutionPdf;
    private String saveFlag;
    /**
     * TestOmrModel parses this with Integer.parseInt to size its sheet. "50" yields rows 1 to 50,
     * while null, "" or "50.0" throws NumberFormatException.
     */
    private String questions;
    private String optionCount;
    private String positiveMark;
    private String negativeMark;
    /**
     * Copied unchanged into TestOmrModel's time.
     */
    private String time;
    private String startTime;
    private String endTime;

    public TestPdfModel() {
    }

    /**
     * Ten positional Strings; swapping positiveMark and negativeMark compiles but inverts the
     * marking scheme.
     */
    public TestPdfModel(String id, String title, String pdfUrl, String solutionPdf, String saveFlag, String questions,
            String optionCount, String positiveMark, String negativeMark, String time) {
        this.id = id;
        this.title = title;
        this.pdfUrl = pdfUrl;
        this.solutionPdf = solutionPdf;
        this.saveFlag = saveFlag;
        this.questions = questions;
        this.optionCount = optionCount;
        this.positiveMark = positiveMark;
        this.negativeMark = negativeMark;
        this.time = time;
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getPdfUrl() { return pdfUrl; }
    public String getSolutionPdf() { return solutionPdf; }
    public String getSaveFlag() { return saveFlag; }
    public String getQuestions() { return questions; }
    public String getOptionCount() { return optionCount; }
    public String getPositiveMark() { return positiveMark; }
    public String getNegativeMark() { return negativeMark; }
    public String getTime() { return time; }
    public String getStartTime() { return startTime; }
    public String getEndTime() { return endTime; }

    /**
     * Returns only the title, so it returns null when title was never set.
     */
    @Override
    public String toString() { return title; }
}
