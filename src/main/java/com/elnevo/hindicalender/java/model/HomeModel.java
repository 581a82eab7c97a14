package com.elnevo.hindicalender.java.model;

public class HomeModel {
    public int images;
    public String names;

    public HomeModel(int images, String names) {
        this.images = images;
        this.names = names;
    }

    public int getImages() {
        return images;
    }

    public String getNames() {
        return names;
    }
}
