package com.elnevo.hindicalender.java.model;

public class NotesModel {
    public String id;
    public String title;
    public String description;
    public String amount;
    public String date;
    public String created_at;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
