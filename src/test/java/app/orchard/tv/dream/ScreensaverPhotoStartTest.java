/*
 * The screensaver in photo mode, as Android runs it (AerialDream given its window, attached and
 * dreaming): its content is the wallpaper layer with no home-screen state (crossfadeContent,
 * ComposeLambda kind 2), which in Photos mode starts the slideshow at the backdrop's current
 * photo. With four daily photos and the third one chosen, the third one's caption is shown first.
 */
package app.orchard.tv.dream;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Window;
import android.view.WindowManager;
import androidx.compose.ui.platform.AbstractComposeView;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScreensaverPhotoStartTest {
    @Test
    public void photoModeStartsAtTheChosenPhoto() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File daily = new File(context.getFilesDir(), "daily");
        daily.mkdirs();
        StringBuilder index = new StringBuilder("[");
        for (int i = 1; i <= 4; i++) {
            String date = "2026120" + i;
            Bitmap picture = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(new File(daily, date + ".jpg"))) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            index.append(i > 1 ? "," : "").append("{\"date\":\"").append(date)
                    .append("\",\"title\":\"Title ").append(i).append("\",\"caption\":\"Caption ").append(i).append("\"}");
        }
        Files.write(new File(daily, "index.json").toPath(), index.append("]").toString().getBytes(StandardCharsets.UTF_8));
        context.getSharedPreferences("wallpaper", Context.MODE_PRIVATE).edit()
                .putString("selected", "daily:20261203").putString("screensaver", "photos").commit();

        AerialDream dream = Robolectric.setupService(AerialDream.class);
        Window window = (Window) Class.forName("com.android.internal.policy.PhoneWindow")
                .getConstructor(Context.class).newInstance(dream);
        WindowManager wm = (WindowManager) dream.getSystemService(Context.WINDOW_SERVICE);
        window.setWindowManager(wm, null, "dream");
        Field field = android.service.dreams.DreamService.class.getDeclaredField("mWindow");
        field.setAccessible(true);
        field.set(dream, window);
        wm.addView(window.getDecorView(), window.getAttributes());
        dream.onAttachedToWindow();
        dream.onDreamingStarted();
        ShadowLooper.idleMainLooper();

        AbstractComposeView view = AbstractComposeView.find(window.getDecorView());
        assertNotNull(view);
        assertNotNull(view.dump(), view.findByText("Caption 3"));
        for (int i : new int[] {1, 2, 4}) {
            assertNull(view.dump(), view.findByText("Caption " + i));
        }
        dream.onDreamingStopped();
        dream.onDetachedFromWindow();
    }
}
