/*
 * Collects the offline test form as a plain mutable bean. It has only the implicit no-argument
 * constructor, and each of its fifteen fields has a matching getter and setter with no checks.
 * Every String field starts null and enrolled starts false, so a consumer must treat any field the
 * form did not set as absent. No field depends on another, so setters can be called in any order.
 */
package com.appx.core.model;

import java.io.Serializable;

/** What the offline test form collects; handed to the form's listener on submit. */
public class OfflineTestFormModel implements Serializable {
    /**
     * Ties the submitted form to a test series; nothing here checks that it was set before submit.
     */
    private String testSeriesID;
    private String fullName;
    private String careOf;
    /**
     * The date of birth is a free String; no format is parsed or enforced here, so whatever the
     * form writes is passed on unchanged.
     */
    private String dob;
    /**
     * Mobile and email are stored as typed, with no validation in this class.
     */
    private String mobile;
    private String email;
    private String address;
    private String selectedExam;
    private String language1;
    private String language2;
    private String examCenterCity;
    /**
     * A primitive boolean, so a form that never set it reads as not enrolled rather than unknown.
     */
    private boolean enrolled;
    private String district;
    private String tehsil;
    private String selectedOption;

    public String getTestSeriesID() { return testSeriesID; }
    /**
     * Each setter just overwrites; calling it twice keeps only the last value.
     */
    public void setTestSeriesID(String testSeriesID) { this.testSeriesID = testSeriesID; }
    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public String getCareOf() { return careOf; }
    public void setCareOf(String careOf) { this.careOf = careOf; }
    public String getDob() { return dob; }
    public void setDob(String dob) { this.dob = dob; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getSelectedExam() { return selectedExam; }
    public void setSelectedExam(String selectedExam) { this.selectedExam = selectedExam; }
    public String getLanguage1() { return language1; }
    public void setLanguage1(String language1) { this.language1 = language1; }
    public String getLanguage2() { return language2; }
    public void setLanguage2(String language2) { this.language2 = language2; }
    public String getExamCenterCity() { return examCenterCity; }
    public void setExamCenterCity(String examCenterCity) { this.examCenterCity = examCenterCity; }
    public boolean isEnrolled() { return enrolled; }
    public void setEnrolled(boolean enrolled) { this.enrolled = enrolled; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getTehsil() { return tehsil; }
    public void setTehsil(String tehsil) { this.tehsil = tehsil; }
    public String getSelectedOption() { return selectedOption; }
    public void setSelectedOption(String selectedOption) { this.selectedOption = selectedOption; }
}
