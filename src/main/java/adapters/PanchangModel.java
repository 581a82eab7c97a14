/*
 * Plain data holder for one panchang entry, filled through setters and read through getters or its
 * public fields.
 */
package adapters;

public final class PanchangModel {
    /**
     * day, month and yoga have neither getter nor setter, and id and date have only setters, so
     * other code reaches them through the public fields.
     */
    public int day;
    public int month;
    public String date, sun, moon, description, yoga;
    public String id;
    /**
     * dateFrom and dateTo are stored as ints, and no range or order between them is enforced here.
     */
    public int dateFrom, dateTo;

    public void setId(String id) {
        this.id = id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSun() {
        return sun;
    }

    public void setSun(String sun) {
        this.sun = sun;
    }

    public String getMoon() {
        return moon;
    }

    public void setMoon(String moon) {
        this.moon = moon;
    }

    public int getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(int dateFrom) {
        this.dateFrom = dateFrom;
    }

    public int getDateTo() {
        return dateTo;
    }

    public void setDateTo(int dateTo) {
        this.dateTo = dateTo;
    }

    @Override
    public final String toString() {
        return "PanchangModel{" +
                "sun='" + sun + '\'' +
                ", moon='" + moon + '\'' +
                ", description='" + description + '\'' +
                ", image='" + null + '\'' +
                ", date='" + date + '\'' +
                '}';
    }

}
