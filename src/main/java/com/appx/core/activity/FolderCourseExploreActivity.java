package com.appx.core.activity;

/** Explore view of a folder course (extra "id"): the folder course's detail. */
public class FolderCourseExploreActivity extends FolderNewCourseDetailActivity {
}
