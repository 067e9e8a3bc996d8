package com.appx.core.model;

import java.io.Serializable;
import java.util.ArrayList;

/** A test as the backend gives it: its time (minutes), its questions in the original language and translated, its sections. */
public class TestDataModel implements Serializable {
    private String id;
    private String time;
    private ArrayList<TestQuestionModel> originalQuestions = new ArrayList<>();
    private ArrayList<TestQuestionModel> translatedQuestions = new ArrayList<>();
    private ArrayList<TestSectionModel> sections = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public ArrayList<TestQuestionModel> getOriginalQuestions() {
        return originalQuestions;
    }

    public ArrayList<TestQuestionModel> getTranslatedQuestions() {
        return translatedQuestions;
    }

    public ArrayList<TestSectionModel> getSections() {
        return sections;
    }
}
