/*
 * Holds the backend's basic configuration as raw strings under their key names. Getters return the
 * values unchanged, so any key the backend omitted reads as null, and each caller decides what a
 * value means. COURSE_SHARE alone has a setter. When the section is missing, ConfigurationModel
 * hands out a fresh empty instance, in which every getter returns null.
 */
package com.appx.core.model;

import java.io.Serializable;

/** The "basic" section of the app configuration: each switch is "1" for on, any other value or none for off. */
public class BasicConfigurationModel implements Serializable {
    /**
     * Names keep the keys' upper-case form, and each getter is "get" followed by the exact name.
     */
    private String HIDE_TIME_FROM_FEED;
    private String SHOW_OMR_TEST_TOP_SCORERS;
    private String EXTERNAL_LINK_URL;
    private String APP_UPDATE_LINK;
    private String ENABLE_ZOOM;
    private String ENABLE_FULLSCREEN_ZOOM;
    private String DISABLE_PURCHASE;
    private String HIDE_PREVIOUS_LIVE;
    private String CARD_SLIDER;
    private String HIDE_SLIDER;
    private String SHOW_TESTIMONIALS;
    private String SLIDER_SCROLL_TIME;
    private String EXPLORE_COURSE;
    private String BUY_NOW_LABEL;
    private String COURSE_SHARE;
    private String FEED_SHARE;
    private String DEFAULT_COURSE_FILTER;
    private String COURSE_PAGINATION;
    private String SEARCH;
    private String TEST_SERIES;
    private String CATEGORY_LAYOUT;
    private String NEW_COURSE_UI;
    private String BOTTOM_NAVIGATION;
    private String SIGN_UP_DROPDOWN;
    private String COURSE_LAYOUT;
    private String BLOCK_SCREEN_CAPTURE;
    private String BLOCK_SCREEN_RECORDING;

    /**
     * No getter checks or converts its value, so a switch test needs an explicit comparison such
     * as "1".equals(getSEARCH()), which is false for null.
     */
    public String getHIDE_TIME_FROM_FEED() {
        return HIDE_TIME_FROM_FEED;
    }

    public String getSHOW_OMR_TEST_TOP_SCORERS() {
        return SHOW_OMR_TEST_TOP_SCORERS;
    }

    public String getAPP_UPDATE_LINK() {
        return APP_UPDATE_LINK;
    }

    public String getEXTERNAL_LINK_URL() {
        return EXTERNAL_LINK_URL;
    }

    public String getENABLE_ZOOM() {
        return ENABLE_ZOOM;
    }

    public String getENABLE_FULLSCREEN_ZOOM() {
        return ENABLE_FULLSCREEN_ZOOM;
    }

    public String getDISABLE_PURCHASE() {
        return DISABLE_PURCHASE;
    }

    public String getHIDE_PREVIOUS_LIVE() {
        return HIDE_PREVIOUS_LIVE;
    }

    public String getCARD_SLIDER() {
        return CARD_SLIDER;
    }

    public String getHIDE_SLIDER() {
        return HIDE_SLIDER;
    }

    public String getSHOW_TESTIMONIALS() {
        return SHOW_TESTIMONIALS;
    }

    public String getSLIDER_SCROLL_TIME() {
        return SLIDER_SCROLL_TIME;
    }

    public String getEXPLORE_COURSE() {
        return EXPLORE_COURSE;
    }

    public String getBUY_NOW_LABEL() {
        return BUY_NOW_LABEL;
    }

    public String getCOURSE_SHARE() {
        return COURSE_SHARE;
    }

    /**
     * The only mutable field, so course sharing can be changed after the configuration has been
     * read.
     */
    public void setCOURSE_SHARE(String value) {
        COURSE_SHARE = value;
    }

    public String getFEED_SHARE() {
        return FEED_SHARE;
    }

    public String getDEFAULT_COURSE_FILTER() {
        return DEFAULT_COURSE_FILTER;
    }

    public String getCOURSE_PAGINATION() {
        return COURSE_PAGINATION;
    }

    public String getSEARCH() {
        return SEARCH;
    }

    public String getTEST_SERIES() {
        return TEST_SERIES;
    }

    public String getCATEGORY_LAYOUT() {
        return CATEGORY_LAYOUT;
    }

    public String getNEW_COURSE_UI() {
        return NEW_COURSE_UI;
    }

    public String getBOTTOM_NAVIGATION() {
        return BOTTOM_NAVIGATION;
    }

    public String getSIGN_UP_DROPDOWN() {
        return SIGN_UP_DROPDOWN;
    }

    public String getCOURSE_LAYOUT() {
        return COURSE_LAYOUT;
    }

    public String getBLOCK_SCREEN_CAPTURE() {
        return BLOCK_SCREEN_CAPTURE;
    }

    public String getBLOCK_SCREEN_RECORDING() {
        return BLOCK_SCREEN_RECORDING;
    }
}
