/*
 * Checks what App sets up at process start: the bundled poem data is queryable through LitePal,
 * the RxHttp default domain is ApiConfig.baseUrl, and the database file is copied only once.
 */
package poetry.to.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import poetry.to.name.data.DatabaseHelper;
import poetry.to.name.entity.ApiConfig;
import poetry.to.name.entity.GushiModel;
import rxhttp.RxHttpPlugins;

/** What App sets up when the process starts. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startCopiesThePoemDatabaseOnceAndSetsUpLitePalAndNetwork() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertTrue(LitePal.where("type = ?", "古诗三百").find(GushiModel.class).size() >= 33);
        assertEquals("关雎", LitePal.where("title = ?", "关雎").findFirst(GushiModel.class).title);
        assertEquals(ApiConfig.baseUrl, RxHttpPlugins.getDefaultDomain());

        File db = app.getDatabasePath("data.db");
        long copied = db.length();
        // Emptying data.db leaves the file in place; openDatabase must not copy it again, so its
        // length stays below the size it had after the first copy.
        Files.write(db.toPath(), new byte[0]);
        new DatabaseHelper().openDatabase(app);
        assertTrue(db.length() < copied);
    }
}
