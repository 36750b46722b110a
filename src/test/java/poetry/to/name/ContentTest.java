/*
 * Robolectric tests for the guide tab (index 1), the article page, the inspiration tab (index 2),
 * the name list and the poem list. setUp calls resetAds(true, "") so that, as these tests expect,
 * a click starts the next activity straight away; nextStarted then takes that intent, checks its
 * target class and returns it so extras can be compared.
 */
package poetry.to.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import named.the.chinese.culturals.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import poetry.to.name.activity.ArticleDetailActivity;
import poetry.to.name.activity.NamelistActivity;
import poetry.to.name.activity.ScActivity;
import poetry.to.name.data.NameGenerator;
import poetry.to.name.entity.GushiModel;

/** Guide articles, the article page, inspiration lists, the name list and poem lists. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    @Before
    public void setUp() {
        TestSupport.resetAds(true, "");
    }

    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    private static Intent nextStarted(MainActivity main, Class<?> screen) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void guideCardsOpenTheirArticles() {
        MainActivity main = TestSupport.launch(MainActivity.class);
        View guide = TestSupport.tabPage(main, 1).getView();
        // Card i opens asset t(i+1).txt, so bg3 pairs with t3.txt; the article gets the file's
        // whole text in the path extra, not a file path, and its title extra must be text shown on
        // that card.
        int[] cards = {R.id.bg1, R.id.bg2, R.id.bg3, R.id.bg4, R.id.bg5, R.id.bg6, R.id.bg7};
        for (int i = 0; i < cards.length; i++) {
            TestSupport.click(guide, cards[i]);
            Intent article = nextStarted(main, ArticleDetailActivity.class);
            String text = NameGenerator.readAsset("t" + (i + 1) + ".txt");
            assertFalse(text.isEmpty());
            assertEquals(text, article.getStringExtra("path"));
            assertNotNull(TestSupport.findText(guide.findViewById(cards[i]), article.getStringExtra("title")));
        }
    }

    @Test
    public void articlePageShowsFullWidthImagesWithoutLinksAndBackCloses() {
        // The input carries an inline style and a link so the page's rewriting can be seen: images
        // set to width 100%, style and href removed.
        Intent intent = new Intent().putExtra("title", "关雎")
                .putExtra("path", "<p>诗<img style=\"width:10px\" src=\"a.png\"><a href=\"http://x\">链接</a></p>");
        ArticleDetailActivity page = TestSupport.launch(ArticleDetailActivity.class, intent);
        // A dialog is up right after launch and must no longer be showing once loadDataWithBaseURL
        // has been called.
        assertNotNull(ShadowDialog.getLatestDialog());
        WebView web = page.findViewById(R.id.webView);
        TestSupport.waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("width=\"100%\""));
        assertFalse(html.contains("style="));
        assertFalse(html.contains("href"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(TestSupport.findText(page.findViewById(R.id.topbar), "关雎"));

        // The back item belongs to QMUI's top bar, so its id comes from QMUI's R rather than the
        // app's.
        page.findViewById(R.id.topbar).findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void inspirationListsOpenPoemsNameListAndPoemLists() {
        MainActivity main = TestSupport.launch(MainActivity.class);
        View page = TestSupport.tabPage(main, 2).getView();
        int[] lists = {R.id.rv1, R.id.rv2, R.id.rv3};
        // Each of the three lists holds seven poems; tapping position 1 opens the article with
        // that poem's title and a body that contains <br/>.
        for (int list : lists) {
            RecyclerView rv = page.findViewById(list);
            assertEquals(7, rv.getAdapter().getItemCount());
            GushiModel poem = (GushiModel) ((BaseQuickAdapter) rv.getAdapter()).getItem(1);
            // findViewHolderForAdapterPosition only finds rows already laid out, so this relies on
            // position 1 being on screen.
            rv.findViewHolderForAdapterPosition(1).itemView.performClick();
            TestSupport.idle();
            Intent article = nextStarted(main, ArticleDetailActivity.class);
            assertEquals(poem.title, article.getStringExtra("title"));
            assertTrue(article.getStringExtra("path").contains("<br/>"));
        }

        TestSupport.click(page, R.id.bg1);
        nextStarted(main, NamelistActivity.class);
        int[] more = {R.id.more1, R.id.more2, R.id.more3};
        // more1 to more3 start ScActivity with Type 0 to 2 in order, so more2 sends Type 1.
        for (int type = 0; type < 3; type++) {
            TestSupport.click(page, more[type]);
            assertEquals(type, nextStarted(main, ScActivity.class).getIntExtra("Type", -1));
        }
    }

    @Test
    public void nameListShowsTheReadyNamesAndBackCloses() {
        NamelistActivity names = TestSupport.launch(NamelistActivity.class);
        RecyclerView grid = names.findViewById(ViewIds.recyclerView);
        // The grid must show exactly one row per entry of NameGenerator.getFullNames().
        assertEquals(NameGenerator.getFullNames().size(), grid.getAdapter().getItemCount());
        TestSupport.click(names.getWindow().getDecorView(), ViewIds.backButton);
        assertTrue(names.isFinishing());
    }

    @Test
    public void poemListShowsPoemsOfItsTypeAndOpensThem() {
        // With Type 1 every listed poem must have type 宋词三百, and the title extra must come back as
        // the top bar's text.
        Intent intent = new Intent().putExtra("Type", 1).putExtra("title", "华历灵感");
        ScActivity list = TestSupport.launch(ScActivity.class, intent);
        assertNotNull(TestSupport.findText(list.findViewById(ViewIds.topBar), "华历灵感"));
        RecyclerView rv = list.findViewById(ViewIds.recyclerView);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        assertTrue(adapter.getItemCount() > 0);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            assertEquals("宋词三百", ((GushiModel) adapter.getItem(i)).type);
        }
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSupport.idle();
        Intent article = shadowOf(list).getNextStartedActivity();
        // Here the path extra equals the poem's content field, unlike the inspiration lists above
        // whose bodies must contain <br/>.
        assertEquals(((GushiModel) adapter.getItem(0)).content, article.getStringExtra("path"));

        list.findViewById(ViewIds.topBar).findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(list.isFinishing());
    }
}
