package model;

/** What a finished lesson download hands back to the screen that asked for it. */
public class DownloadResult {
}
