/*
 * The bundled city list (asset weather/cities.tsv: name, latitude, longitude per line, tab
 * separated; several names may share a line's coordinates as "name|alias"). find matches a typed
 * name without regard to case or surrounding blanks, so common cities resolve without the geocoder.
 */
package app.weather;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class CityCatalog {
    public static final CityCatalog INSTANCE = new CityCatalog();

    private CityCatalog() {
    }

    /** The city called name, or null when the list has none. Throws when the list cannot be read. */
    public CityRecord find(Context context, String name) throws IOException {
        String wanted = name.trim().toLowerCase(Locale.ROOT);
        if (wanted.isEmpty()) return null;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("weather/cities.tsv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] cols = line.split("\t");
                if (cols.length < 3 || line.startsWith("#")) continue;
                for (String alias : cols[0].split("\\|")) {
                    if (alias.trim().toLowerCase(Locale.ROOT).equals(wanted)) {
                        String shown = cols[0].split("\\|")[0].trim();
                        return new CityRecord(shown, Double.parseDouble(cols[1].trim()), Double.parseDouble(cols[2].trim()));
                    }
                }
            }
        }
        return null;
    }
}
