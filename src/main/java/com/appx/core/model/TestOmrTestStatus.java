package com.appx.core.model;

/** Where a learner stands with an OMR test. */
public enum TestOmrTestStatus {
    START, RESUME, COMPLETED
}
