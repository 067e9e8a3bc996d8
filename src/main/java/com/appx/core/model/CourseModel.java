/*
 * Holds a course's data, with prices, counts and flags kept as strings except showEmiPay, an int.
 * Only id, title and isPaid have setters. Pricing plans and upsell items are nested lists, and the
 * upsell items reuse this class, so each one can carry its own pricing plans.
 */
package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

/** A course as the backend sends it. */
public class CourseModel implements Serializable {
    private String id;
    private String title;
    private String courseName;
    private String courseThumbnail;
    /**
     * Prices stay as text, so arithmetic or comparison needs parsing first; "499" and "499.00" are
     * different strings.
     */
    private String price;
    private String priceWithoutGst;
    private String priceKicker;
    private String uhsPrice;
    private String disablePayment;
    private String mrp;
    /**
     * Counts are strings as well: parse them first, for example Integer.parseInt("12"), before
     * testing for more than zero.
     */
    private String videosCount;
    private String filesCount;
    private String testsCount;
    private String imagesCount;
    private String quizCount;
    private String examName;
    private String examCategory;
    private String gifdisplay;
    /**
     * Has a setter, so the paid state can be changed after the course has been read.
     */
    private String isPaid;
    /**
     * Reads 0 both when the backend sent 0 and when it sent nothing.
     */
    private int showEmiPay;
    /**
     * getPricingPlans returns this list itself, not a copy, so changes made through it alter the
     * model; it is null unless set.
     */
    private List<CoursePricingPlansModel> pricingPlans;
    private List<CourseModel> upsellItems;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getMrp() {
        return mrp;
    }

    public String getVideosCount() {
        return videosCount;
    }

    public String getFilesCount() {
        return filesCount;
    }

    public String getTestsCount() {
        return testsCount;
    }

    public String getImagesCount() {
        return imagesCount;
    }

    public String getQuizCount() {
        return quizCount;
    }

    public String getExamName() {
        return examName;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getGifdisplay() {
        return gifdisplay;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public int getShowEmiPay() {
        return showEmiPay;
    }

    public List<CoursePricingPlansModel> getPricingPlans() {
        return pricingPlans;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }

    public String getDisablePayment() {
        return disablePayment;
    }

    /** The items offered with the course (books, add-ons), each with its own id and price. */
    public List<CourseModel> getUpsellItems() {
        return upsellItems;
    }
}
