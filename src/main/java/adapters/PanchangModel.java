package adapters;

public final class PanchangModel {
    public int day;
    public int month;
    public String date, sun, moon, description, yoga;

    @Override
    public final String toString() {
        // day, month and yoga are left out of this text, and the image entry always reads null.
        return "PanchangModel{" +
                "sun='" + sun + '\'' +
                ", moon='" + moon + '\'' +
                ", description='" + description + '\'' +
                ", image='" + null + '\'' +
                ", date='" + date + '\'' +
                '}';
    }

}
