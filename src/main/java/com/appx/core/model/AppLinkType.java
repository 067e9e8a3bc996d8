package com.appx.core.model;

/** What a shared app link points at. */
public enum AppLinkType {
    Course, TestSeries, Feed
}
