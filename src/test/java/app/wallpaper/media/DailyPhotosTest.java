/*
 * Daily photos: when the backdrop store starts (AerialBackdrop.init, here from the home screen's
 * start: HomeStart) it downloads the picture archive from the daily-photo host, here the stand-in
 * host in stubs/ (hosts.DailyPhotoHost) that the "hosts" setting points the app at. files/daily
 * fills with the pictures and their index, today's photo is there, and the picker offers the days.
 */
package app.wallpaper.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.settings.Hosts;

import hosts.DailyPhotoHost;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// A sandbox of its own, as a new process: AerialBackdrop is one object per process (the package
// named here only makes this test's sandbox distinct).
@Config(instrumentedPackages = "sandbox.dailyphotos")
public class DailyPhotosTest {
    @Test
    public void startingTheStoreFetchesTheDailyPhotos() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        DailyPhotoHost host = DailyPhotoHost.launch(Files.createTempDirectory("daily-host").toFile(), 3);
        try {
            Hosts.set(app, "https://cn.bing.com", host.baseUrl());
            HomeStart.start();

            String today = LocalDate.now(ZoneId.of("Asia/Shanghai")).format(DateTimeFormatter.BASIC_ISO_DATE);
            for (int i = 0; i < 500 && AerialBackdrop.INSTANCE.item("daily:latest") == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(AerialBackdrop.INSTANCE.hasToday());
            assertTrue(new File(app.getFilesDir(), "daily/" + today + ".jpg").length() > 0);
            assertEquals(3, AerialBackdrop.INSTANCE.dailyEntries().size());
            PhotoEntry latest = AerialBackdrop.INSTANCE.item("daily:latest");
            assertNotNull(latest);
            assertEquals("daily:" + today, latest.id);
            assertEquals(EntryKind.Daily, latest.kind);
            assertNotNull(AerialBackdrop.INSTANCE.thumbnail("daily:" + today));
        } finally {
            host.stop();
        }
    }
}
