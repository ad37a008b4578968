/*
 * Choosing a city for the weather: the name is found in the bundled city list, the place is stored
 * and the current weather is fetched from the weather service, here the stand-in host in stubs/
 * (hosts.WeatherHost) that the "hosts" setting points the app at.
 */
package app.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.settings.Hosts;

import hosts.WeatherHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeatherLookupTest {
    private WeatherHost host;

    @Before
    public void startHost() throws Exception {
        host = WeatherHost.launch();
    }

    @After
    public void stopHost() {
        host.stop();
    }

    @Test
    public void chosenCityGetsItsWeather() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Hosts.set(app, "https://api.open-meteo.com", host.baseUrl());
        Hosts.set(app, "https://geocoding-api.open-meteo.com", host.baseUrl());
        WeatherService.init(app);
        // No place yet: nothing to ask about.
        assertNull(WeatherFetcher.fetch());

        CityRecord city = CityCatalog.INSTANCE.find(app, " hangzhou ");
        assertNotNull(city);
        assertEquals("杭州", city.name);
        WeatherNow now = WeatherService.choose(city.lat, city.lon, city.name);

        assertNotNull(now);
        assertSame(now, WeatherService.current.getValue());
        assertTrue(now.celsius > -60 && now.celsius < 60);
        assertEquals("杭州", WeatherService.place.getValue());
        assertTrue(WeatherService.chosen.getValue());
        assertTrue(app.getSharedPreferences("location", 0).getBoolean("chosen", false));
        assertEquals("杭州", app.getSharedPreferences("location", 0).getString("place", null));
    }
}
