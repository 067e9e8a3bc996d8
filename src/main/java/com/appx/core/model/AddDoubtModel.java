/*
 * Holds one doubt's fields, set once through the constructor and read through getters; nothing
 * changes them afterwards. Being Serializable, it can travel whole in an Intent or a Bundle.
 */
package com.appx.core.model;

import java.io.Serializable;

/** A new doubt as sent to the backend. */
public class AddDoubtModel implements Serializable {
    private String question;
    private String examId;
    private String userId;
    private String name;
    private String courseId;
    private String teacherId;
    private String image;
    private String teacherName;
    private String audio;

    /**
     * All nine parameters are Strings, so swapping two of them still compiles. The order is
     * question, examId, userId, name, courseId, teacherId, image, teacherName, audio.
     */
    public AddDoubtModel(String question, String examId, String userId, String name, String courseId, String teacherId, String image, String teacherName, String audio) {
        this.question = question;
        this.examId = examId;
        this.userId = userId;
        this.name = name;
        this.courseId = courseId;
        this.teacherId = teacherId;
        this.image = image;
        this.teacherName = teacherName;
        this.audio = audio;
    }

    public String getQuestion() {
        return question;
    }

    public String getExamId() {
        return examId;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getImage() {
        return image;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getAudio() {
        return audio;
    }
}
