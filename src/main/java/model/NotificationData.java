/*
 * Mutable holder for one notification, with a plain getter and setter per field and no checks or
 * conversion on any of them. Fields keep Java's defaults (null, 0 or false) until a setter fills
 * them, so readers must expect null strings. Values go in and come out exactly as given, so any
 * meaning attached to them is decided by the code that reads them.
 */
package model;

/** One push notification as it is shown and kept in the saved list. */
public class NotificationData {
    /**
     * Stays 0 until setId is called.
     */
    private int id;
    private String notificationTitle;
    private String title;
    private String body;
    private String itemType;
    private String itemId;
    private String url;
    private String image;
    private String tileType;
    private boolean ongoing;
    private boolean showBuy;
    private String phoneNumber;
    private String topicUrl;
    /**
     * Held as a raw long; nothing here gives it a unit or checks its range.
     */
    private long dismissAfter;
    private String courseId;
    private String roomId;
    /**
     * Kept as a String, not a boolean, so callers must compare the stored text themselves; a
     * missing value reads as null.
     */
    private String isFolderWise;
    /**
     * Stored as text with no parsing or format check.
     */
    private String timestamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTileType() {
        return tileType;
    }

    public void setTileType(String tileType) {
        this.tileType = tileType;
    }

    public boolean getOngoing() {
        return ongoing;
    }

    public void setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
    }

    public boolean getShowBuy() {
        return showBuy;
    }

    public void setShowBuy(boolean showBuy) {
        this.showBuy = showBuy;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getTopicUrl() {
        return topicUrl;
    }

    public void setTopicUrl(String topicUrl) {
        this.topicUrl = topicUrl;
    }

    public long getDismissAfter() {
        return dismissAfter;
    }

    public void setDismissAfter(long dismissAfter) {
        this.dismissAfter = dismissAfter;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getIsFolderWise() {
        return isFolderWise;
    }

    public void setIsFolderWise(String isFolderWise) {
        this.isFolderWise = isFolderWise;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Prints only id, title, notificationTitle, body, itemType, itemId, url, image and topicUrl,
     * so tileType, ongoing, showBuy, phoneNumber, dismissAfter, courseId, roomId, isFolderWise and
     * timestamp never appear in logs built from it.
     */
    @Override
    public String toString() {
        return "NotificationData{id=" + id + ", title=" + title + ", notificationTitle=" + notificationTitle + ", body=" + body
                + ", itemType=" + itemType + ", itemId=" + itemId + ", url=" + url + ", image=" + image + ", topicUrl=" + topicUrl + "}";
    }
}
