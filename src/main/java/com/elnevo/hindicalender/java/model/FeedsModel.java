package com.elnevo.hindicalender.java.model;

public class FeedsModel {
    public String id;
    public String title;
    public String summary;
    public String description;
    public String thumb;
    public String image;
    public String updated_at;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
