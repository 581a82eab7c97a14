package com.elnevo.hindicalender.java.model;

public class MuhuratHeadingModel {
    public String id;
    public String category;

    public String getId() {
        return id;
    }

    public String getMuhuratHeading() {
        return category;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
