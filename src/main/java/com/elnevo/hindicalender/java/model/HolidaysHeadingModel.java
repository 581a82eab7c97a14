package com.elnevo.hindicalender.java.model;

public class HolidaysHeadingModel {
    public int id;
    public String type;

    public String getHolidaysHeading() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
