package com.appx.core.model;

/** Whether an answer-sheet row has been marked. */
public enum TestOmrAttemptState {
    ATTEMPTED,
    UNATTEMPTED
}
