package com.elnevo.hindicalender.java.model;

import java.io.Serializable;

public class MandirSoundsModel implements Serializable {
    public int id;
    public int mandir_id;
    public String sounds;
    public String poojaName;
    public String description;
    public String image;
    public String image_app;
    public String thumb;
    public String god_name;
    public String subscription;

    public int getId() {
        return id;
    }

    public int getMandir_id() {
        return mandir_id;
    }

    public String getSounds() {
        return sounds;
    }

    public String getPoojaName() {
        return poojaName;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getImage_app() {
        return image_app;
    }

    public String getThumb() {
        return thumb;
    }

    public String getGod_name() {
        return god_name;
    }

    public String getSubscription() {
        return subscription;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMandir_id(int mandir_id) {
        this.mandir_id = mandir_id;
    }

    public void setSounds(String sounds) {
        this.sounds = sounds;
    }

    public void setPoojaName(String poojaName) {
        this.poojaName = poojaName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImage_app(String image_app) {
        this.image_app = image_app;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setGod_name(String god_name) {
        this.god_name = god_name;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }
}
