package com.elnevo.hindicalender.java.model;

public class NotificationModel {
    public String title;
    public String feedId;

    public NotificationModel(String title, String feedId) {
        this.title = title;
        this.feedId = feedId;
    }

    public String getTitle() {
        return title;
    }

    public String getFeedId() {
        return feedId;
    }
}
