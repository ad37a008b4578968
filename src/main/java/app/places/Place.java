/*
 * One place record of the bundled place list (DispatchLambda kind 21 parses a tab-separated line
 * into it; kind 18 orders places by rank). Columns, in order: name, comma-separated other names,
 * a text column, latitude, longitude, the rank number, a second text column. What the two text
 * columns hold is not readable from the callers, so they are kept under neutral names.
 */
package app.places;

import java.util.List;

public final class Place {
    public final String name;
    public final List<String> aliases;
    public final String column2;
    public final double latitude;
    public final double longitude;
    public final int rank;
    public final String column6;

    public Place(String name, List<String> aliases, String column2, double latitude, double longitude,
            int rank, String column6) {
        this.name = name;
        this.aliases = aliases;
        this.column2 = column2;
        this.latitude = latitude;
        this.longitude = longitude;
        this.rank = rank;
        this.column6 = column6;
    }
}
