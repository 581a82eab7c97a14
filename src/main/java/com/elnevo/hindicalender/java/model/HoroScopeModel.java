package com.elnevo.hindicalender.java.model;

import java.io.Serializable;

public class HoroScopeModel implements Serializable {
    public String rashiName;
    public int image;

    public HoroScopeModel(String rashiName, int image) {
        this.rashiName = rashiName;
        this.image = image;
    }

    public String getRashiName() {
        return rashiName;
    }

    public int getImage() {
        return image;
    }
}
