package com.elnevo.hindicalender.java.model;

public class FestivalsModel {
    public String name;
    public String religion;
    public String date;
    public String about;
    public String image;
    public int minYear;
    public int maxYear;

    public String getName() {
        return name;
    }

    public String getReligion() {
        return religion;
    }

    public String getDate() {
        return date;
    }

    public String getAbout() {
        return about;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setAbout(String about) {
        this.about = about;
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
