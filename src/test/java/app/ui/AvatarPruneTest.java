/*
 * The avatar-pruning job of the project's background lambda group (app.ui.AvatarBackgroundTask,
 * the default id) run as a coroutine: tiles whose key is not in the keep set are deleted from
 * AvatarStorage.dir, kept keys stay (finished ".tile" and unfinished ".tmp" files alike).
 */
package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.storage.AvatarStorage;
import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AvatarPruneTest {
    @Test
    public void deletesTilesMissingFromTheKeepSet() throws Exception {
        File dir = Files.createTempDirectory("avatars").toFile();
        AvatarStorage.dir = dir;
        File kept = AvatarStorage.tileFile("a12");
        File keptTmp = new File(dir, "a12.tmp");
        File dropped = AvatarStorage.tileFile("b7");
        for (File f : new File[]{kept, keptTmp, dropped}) {
            assertTrue(f.createNewFile());
        }
        HashSet<String> keep = new HashSet<>();
        keep.add("a12");

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AvatarBackgroundTask(keep, null, 6));

        assertTrue(kept.exists());
        assertTrue(keptTmp.exists());
        assertFalse(dropped.exists());
    }
}
