package com.elnevo.hindicalender.java.model;

public class HolidaysModel {
    public int id;
    public String holidayName;
    public String type;
    public String date;
    public String state;
    public String image;
    public int minYear;
    public int maxYear;

    public int getId() {
        return id;
    }

    public String getHolidayName() {
        return holidayName;
    }

    public String getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public String getState() {
        return state;
    }

    public String getImage() {
        return image;
    }

    public int getMinYear() {
        return minYear;
    }

    public int getMaxYear() {
        return maxYear;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setHolidayName(String holidayName) {
        this.holidayName = holidayName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMinYear(int minYear) {
        this.minYear = minYear;
    }

    public void setMaxYear(int maxYear) {
        this.maxYear = maxYear;
    }
}
