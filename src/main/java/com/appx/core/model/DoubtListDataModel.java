/*
 * Holds one listed doubt as nine values. The constructor fixes all of them and the getters only
 * read them back; there are no setters. Fields the caller passes as null stay null.
 */
package com.appx.core.model;

import java.io.Serializable;

/** A doubt as listed: the question, who asked it, where, and the recorded answer if any. */
public class DoubtListDataModel implements Serializable {
    private String id;
    private String userId;
    private String name;
    private String question;
    private String examId;
    private String courseId;
    private String teacherName;
    private String image;
    /**
     * Holds the same AllRecordModel reference the constructor received, not a copy.
     */
    private AllRecordModel record;

    /**
     * Nine positional arguments, eight of them Strings; passing examId and courseId the other way
     * round compiles but mislabels the doubt.
     */
    public DoubtListDataModel(String id, String userId, String name, String question, String examId, String courseId, String teacherName, String image, AllRecordModel record) {
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.question = question;
        this.examId = examId;
        this.courseId = courseId;
        this.teacherName = teacherName;
        this.image = image;
        this.record = record;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getQuestion() {
        return question;
    }

    public String getExamId() {
        return examId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns the shared reference, so changes made to the record elsewhere show up here too.
     */
    public AllRecordModel getRecord() {
        return record;
    }
}
