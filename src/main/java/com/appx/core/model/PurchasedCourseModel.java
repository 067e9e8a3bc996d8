package com.appx.core.model;

import java.io.Serializable;

public class PurchasedCourseModel implements Serializable {
}
