package com.elnevo.hindicalender.java.model;

import java.io.Serializable;

public class PoojaEtcModel implements Serializable {
    public String id;
    public String poojaName;
    public String poojaImage;
    public String description;

    public String getId() {
        return id;
    }

    public String getPoojaName() {
        return poojaName;
    }

    public String getPoojaImage() {
        return poojaImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPoojaName(String poojaName) {
        this.poojaName = poojaName;
    }

    public void setPoojaImage(String poojaImage) {
        this.poojaImage = poojaImage;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
