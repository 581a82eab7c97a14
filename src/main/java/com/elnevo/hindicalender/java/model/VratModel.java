/*
 * A mutable record with a category, date, name, image, status, two integer ids and page-link
 * strings, plus an isSelected flag that callers set and read through setSelected and isSelected.
 * Like the other holders it performs no validation. It declares no equals or hashCode, so
 * instances compare by identity.
 */
package com.elnevo.hindicalender.java.model;

public class VratModel {
    public String category;
    public String date;
    /**
     * feed_id and id are primitives, so they default to 0 when never set, and 0 cannot be told
     * apart from an id that was never assigned.
     */
    public int feed_id;
    public String first_page_url;
    public int id;
    public String image;
    public String last_page_url;
    public String name;
    public String next_page_url;
    public String status;
    /**
     * Defaults to false. The accessor pair is isSelected() and setSelected(boolean), following the
     * boolean property pattern rather than getIsSelected.
     */
    public boolean isSelected;

    public String getCategory() {
        return category;
    }

    public String getDate() {
        return date;
    }

    public int getFeed_id() {
        return feed_id;
    }

    public String getFirst_page_url() {
        return first_page_url;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getLast_page_url() {
        return last_page_url;
    }

    public String getName() {
        return name;
    }

    public String getNext_page_url() {
        return next_page_url;
    }

    public String getStatus() {
        return status;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFeed_id(int feed_id) {
        this.feed_id = feed_id;
    }

    public void setFirst_page_url(String first_page_url) {
        this.first_page_url = first_page_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLast_page_url(String last_page_url) {
        this.last_page_url = last_page_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNext_page_url(String next_page_url) {
        this.next_page_url = next_page_url;
    }

    /**
     * The parameter is named selected, so the assignment writes the field without needing this.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Shows only date, so objects with the same date but different names or ids print identically.
     */
    @Override
    public String toString() {
        return "VratModel{" +
                "date='" + date + '\'' +
                '}';
    }
}
