/* A city of the bundled list: its name and coordinates. */
package app.weather;

public final class CityRecord {
    public final String name;
    public final double lat;
    public final double lon;

    public CityRecord(String name, double lat, double lon) {
        this.name = name;
        this.lat = lat;
        this.lon = lon;
    }
}
