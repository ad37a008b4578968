package app.orchard.tv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void homeIntentStartsAndResumesTheHomeScreen() {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, home).setup();
        assertTrue(MainActivity.running);
        assertTrue(MainActivity.resumed);
        controller.pause().stop().destroy();
        assertFalse(MainActivity.resumed);
        assertFalse(MainActivity.running);
    }
}
