package com.appx.core.model;

public final class PurchasedCourseModel {
}
