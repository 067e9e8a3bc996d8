package model;

import java.io.File;

/** What a finished lesson download hands back to the screen that asked for it: the lesson and the folder it unzips into. */
public class DownloadResult {
    public final String title;
    public final File dir;

    public DownloadResult(String title, File dir) {
        this.title = title;
        this.dir = dir;
    }
}
