package com.elnevo.hindicalender.java.model;

public class GetPlanData {
    public int id;
    public String name;
    public String description;
    public int price;
    public String validity;
    public String subscription_for;
    public String status;
    public String created_at;
    public String updated_at;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getPrice() {
        return price;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public void setSubscription_for(String subscription_for) {
        this.subscription_for = subscription_for;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
