package com.appx.core.model;

import java.io.Serializable;
import java.util.ArrayList;

/** A test's questions in the original language and translated. */
public class TestDataModel implements Serializable {
    private ArrayList<String> originalQuestions = new ArrayList<>();
    private ArrayList<String> translatedQuestions = new ArrayList<>();

    public ArrayList<String> getOriginalQuestions() {
        return originalQuestions;
    }

    public ArrayList<String> getTranslatedQuestions() {
        return translatedQuestions;
    }
}
