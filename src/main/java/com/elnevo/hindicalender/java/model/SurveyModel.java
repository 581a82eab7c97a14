package com.elnevo.hindicalender.java.model;

public class SurveyModel {
    public int id;
    public String description;
    public String status;

    public SurveyModel(int id, String description, String status) {
        this.id = id;
        this.description = description;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
