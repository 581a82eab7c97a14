package com.elnevo.hindicalender.java.model;

public class FestivalHeadingModel {
    public String religion;

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }
}
