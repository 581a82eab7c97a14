package com.elnevo.hindicalender.java.model;

public class CalendarModel {
    public String month;
    public String image;
    public String year;

    public String getImage() {
        return image;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
