package com.appx.core.model;

import java.io.Serializable;

/** An OMR test: its question paper PDF. */
public class TestPdfModel implements Serializable {
    private String id;
    private String title;
    private String pdfUrl;

    public TestPdfModel() {
    }

    public TestPdfModel(String id, String title, String pdfUrl) {
        this.id = id;
        this.title = title;
        this.pdfUrl = pdfUrl;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
