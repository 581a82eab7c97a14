/*
 * A plain mutable holder of seven String fields that describe a subscription: plan, price, start
 * and end dates, status and language. The strings are stored exactly as given, with no parsing or
 * checks. The class declares no equals or hashCode, so two instances compare equal only when they
 * are the same object.
 */
package com.elnevo.hindicalender.java.model;

public class SubscriptionData {

    /**
     * The dates and the price below are Strings, so any ordering or arithmetic on them needs
     * parsing wherever they are read.
     */
    public String plan_id;
    public String price;
    public String subscription_for;
    public String start_date;
    public String end_date;
    public String status;
    public String lang;

    public String getEnd_date() {
        return end_date;
    }

    public String getLang() {
        return lang;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public String getPrice() {
        return price;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStatus() {
        return status;
    }

    public String getSubscription_for() {
        return subscription_for;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubscription_for(String subscription_for) {
        this.subscription_for = subscription_for;
    }
    /**
     * Prints all seven fields in declaration order, with null values shown as the text null.
     * Example: plan_id "p1" and price "99", with everything else null, gives
     * SubscriptionData{plan_id='p1', price='99', subscription_for='null', ...}.
     */
    @Override
    public String toString() {
        return "SubscriptionData{" +
                "plan_id='" + plan_id + '\'' +
                ", price='" + price + '\'' +
                ", subscription_for='" + subscription_for + '\'' +
                ", start_date='" + start_date + '\'' +
                ", end_date='" + end_date + '\'' +
                ", status='" + status + '\'' +
                ", lang='" + lang + '\'' +
                '}';
    }
}
