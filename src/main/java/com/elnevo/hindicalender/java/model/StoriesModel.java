/*
 * A mutable, serializable record that the same class uses in two roles: as a single item (id,
 * name, sounds, image and similar fields) and as a wrapper that carries a list of items in
 * arrayList together with fields named for paging links and counts. Fields are public and also
 * exposed through plain getters and setters, so callers can write state either way. The
 * constructors fill only a few fields and leave the rest null or 0. Equality and hashing cover a
 * fixed subset of the fields. toString prints only id and name.
 */
package com.elnevo.hindicalender.java.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Implementing Serializable requires every field to be serializable; that holds here because all
 * fields are Strings, an int or an ArrayList of this same class.
 */
public class StoriesModel implements Serializable {

    /**
     * Set by the single-argument constructor and included in equals and hashCode, so two objects
     * built with different values here never compare equal.
     */
    public String identifyRecycler;
    public String doneStatus ;
    public String module_id ;
    public String id ;
    public String name ;
    public String mandir_id ;
    public String pooja_id ;
    public String type ;
    public String description ;
    public String sounds ;
    public String soundType ;
    public String image ;
    public String subscription ;
    public String duration;
    /**
     * A primitive, so it is 0 unless a constructor or setTotal assigns it; equals compares it with
     * != rather than Objects.equals.
     */
    public int total;
    /**
     * Nests objects of this same type. equals and hashCode include it, so comparing two wrappers
     * walks every element in order through this class's equals, and a null list equals only
     * another null list.
     */
    public ArrayList<StoriesModel> arrayList;

    /**
     * The fields from here through thumb take no part in equals or hashCode. Two objects that
     * differ only in, say, current_page or url therefore compare equal and hash alike.
     */
    public String active;
    public String current_page;
    public String first_page_url;
    public String from;
    public int last_page;
    public String last_page_url;
    public String label;
    public String next_page_url;
    public String path;
    public String per_page;
    public String prev_page_url;
    public String to;
    public String url;
    public String thumb;



    /**
     * Unlike the fields just above it, title is part of equals and hashCode.
     */
    public String title ;

    public StoriesModel() {
    }

    /**
     * Fills only identifyRecycler; every other reference field stays null and total stays 0.
     */
    public StoriesModel(String identifyRecycler) {
        this.identifyRecycler = identifyRecycler;
    }

    /**
     * Sets module_id, total and doneStatus. The two-argument form below sets the same pair without
     * total, which stays 0.
     */
    public StoriesModel(String module_id , int  total ,String doneStatus) {
        this.module_id = module_id;
        this.total =total;
        this.doneStatus = doneStatus;
    }

    public StoriesModel(String module_id, String doneStatus) {
        this.module_id = module_id;
        this.doneStatus = doneStatus;
    }
    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show through getArrayList and through equals.
     */
    public StoriesModel(ArrayList<StoriesModel> arrayList) {
        this.arrayList = arrayList;
    }


    public String getActive() {
        return active;
    }

    public ArrayList<StoriesModel> getArrayList() {
        return arrayList;
    }

    public String getCurrent_page() {
        return current_page;
    }

    public String getDescription() {
        return description;
    }

    public String getDoneStatus() {
        return doneStatus;
    }

    public String getDuration() {
        return duration;
    }

    public String getFirst_page_url() {
        return first_page_url;
    }

    public String getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public String getIdentifyRecycler() {
        return identifyRecycler;
    }

    public String getImage() {
        return image;
    }

    public String getLabel() {
        return label;
    }

    public int getLast_page() {
        return last_page;
    }

    public String getLast_page_url() {
        return last_page_url;
    }

    public String getMandir_id() {
        return mandir_id;
    }

    public String getModule_id() {
        return module_id;
    }

    public String getName() {
        return name;
    }

    public String getNext_page_url() {
        return next_page_url;
    }

    public String getPath() {
        return path;
    }

    public String getPer_page() {
        return per_page;
    }

    public String getPooja_id() {
        return pooja_id;
    }

    public String getPrev_page_url() {
        return prev_page_url;
    }

    public String getSoundType() {
        return soundType;
    }

    public String getSounds() {
        return sounds;
    }

    public String getSubscription() {
        return subscription;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getTo() {
        return to;
    }

    public int getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setArrayList(ArrayList<StoriesModel> arrayList) {
        this.arrayList = arrayList;
    }

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDoneStatus(String doneStatus) {
        this.doneStatus = doneStatus;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFirst_page_url(String first_page_url) {
        this.first_page_url = first_page_url;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentifyRecycler(String identifyRecycler) {
        this.identifyRecycler = identifyRecycler;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setLast_page_url(String last_page_url) {
        this.last_page_url = last_page_url;
    }

    public void setMandir_id(String mandir_id) {
        this.mandir_id = mandir_id;
    }

    public void setModule_id(String module_id) {
        this.module_id = module_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNext_page_url(String next_page_url) {
        this.next_page_url = next_page_url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPer_page(String per_page) {
        this.per_page = per_page;
    }

    public void setPooja_id(String pooja_id) {
        this.pooja_id = pooja_id;
    }

    public void setPrev_page_url(String prev_page_url) {
        this.prev_page_url = prev_page_url;
    }

    public void setSoundType(String soundType) {
        this.soundType = soundType;
    }

    public void setSounds(String sounds) {
        this.sounds = sounds;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Hashes the same fifteen values that equals compares, which keeps equal objects at equal hash
     * codes. Objects.hash accepts null fields and boxes total. Changing any of these fields after
     * the object is placed in a HashSet or HashMap changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getTitle(), getArrayList(), getId(), getName(), getMandir_id(), getPooja_id(), getType(), getDescription(), getSounds(), getImage(), getIdentifyRecycler(), getDuration(), getDoneStatus(), getModule_id(), getTotal());
    }

    /**
     * Uses instanceof, so a subclass instance can equal a plain StoriesModel. Returns true only
     * when total matches and each of the fourteen reference fields matches under null-safe
     * Objects.equals. The expression is written as "not (any field differs)", and the || chain
     * stops at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StoriesModel)) return false;
        StoriesModel that = (StoriesModel) o;
        return !(getTotal() != that.getTotal() ||
                !Objects.equals(getTitle(), that.getTitle()) ||
                !Objects.equals(getArrayList(), that.getArrayList()) ||
                !Objects.equals(getId(), that.getId()) ||
                !Objects.equals(getName(), that.getName()) ||
                !Objects.equals(getMandir_id(), that.getMandir_id()) ||
                !Objects.equals(getPooja_id(), that.getPooja_id()) ||
                !Objects.equals(getType(), that.getType()) ||
                !Objects.equals(getDescription(), that.getDescription()) ||
                !Objects.equals(getSounds(), that.getSounds()) ||
                !Objects.equals(getImage(), that.getImage()) ||
                !Objects.equals(getIdentifyRecycler(), that.getIdentifyRecycler()) ||
                !Objects.equals(getDuration(), that.getDuration()) ||
                !Objects.equals(getDoneStatus(), that.getDoneStatus()) ||
                !Objects.equals(getModule_id(), that.getModule_id()));
    }
    /**
     * Shows only id and name, so log output cannot tell apart two objects that differ in any other
     * field. Null values print as the text null.
     */
    @Override
    public String toString() {
        return "StoriesModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
