/*
 * Robolectric tests for the home tab's combined naming, its buttons, BBqmActivity, GsActivity and
 * YwActivity. Each builds a name by clicking ids and the qibljqm button, then uses shownName to
 * check that the latest dialog shows a value made from one of NameGenerator's lists, pressing 关闭
 * first in the tests that expect an ad in the way.
 */
package poetry.to.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import named.the.chinese.culturals.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import poetry.to.name.activity.BBqmActivity;
import poetry.to.name.activity.GsActivity;
import poetry.to.name.activity.YwActivity;
import poetry.to.name.data.NameGenerator;

/** The home tab's combined name and buttons, baby, company and English names. */
@RunWith(RobolectricTestRunner.class)
public class NamingTest {

    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    private static View homePage(MainActivity main) {
        return TestSupport.tabPage(main, 0).getView();
    }

    /** The text shown in the last dialog that is one of the candidates, each behind prefix. */
    private static String shownName(String prefix, List<String> candidates, String suffix) {
        // Tries each candidate in list order and returns the first whose prefix + candidate +
        // suffix text is found; for prefix 王 and candidate AB it looks for 王AB, and null means
        // none matched.
        for (String candidate : candidates) {
            if (TestSupport.findText(TestSupport.latestDialog(), prefix + candidate + suffix) != null) {
                return candidate;
            }
        }
        return null;
    }

    @Test
    public void combinedNameComesAfterTheFullScreenAd() {
        TestSupport.resetAds(false, "947001");
        MainActivity main = TestSupport.launch(MainActivity.class);
        TestSupport.idle();
        // Dialogs opened during launch are cleared so latestDialog below refers to what the naming
        // click opened.
        ShadowDialog.reset();
        View home = homePage(main);
        ((EditText) home.findViewById(R.id.input)).setText("王");
        TestSupport.click(home, R.id.tv_s);
        TestSupport.click(home, R.id.tv_n);
        TestSupport.click(home, R.id.qibljqm);
        // The first dialog after the click is the ad, so the result title 综合取名 must not be there
        // yet.
        assertNull(TestSupport.findText(TestSupport.latestDialog(), "综合取名"));

        TestSupport.clickText(TestSupport.latestDialog(), "关闭");
        assertNotNull(TestSupport.findText(TestSupport.latestDialog(), "综合取名"));
        assertNotNull(shownName("王", NameGenerator.getSoftNameCharPairs(), ""));
    }

    @Test
    public void emptySurnameIsRefusedAndButtonsOpenTheNamingScreens() {
        TestSupport.resetAds(true, "");
        MainActivity main = TestSupport.launch(MainActivity.class);
        View home = homePage(main);
        TestSupport.click(home, R.id.qibljqm);
        // With nothing typed the click only shows a toast; no dialog opens, neither ad nor result.
        assertEquals("姓氏不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        int[] buttons = {R.id.qib_bbqm, R.id.qib_gsqm, R.id.qib_ywqm};
        Class<?>[] screens = {BBqmActivity.class, GsActivity.class, YwActivity.class};
        for (int i = 0; i < 3; i++) {
            TestSupport.click(home, buttons[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Launches BBqmActivity and fills the surname and fixed-character fields through ViewIds
     * names.
     */
    private static BBqmActivity babyScreen(String surname, String fixed) {
        BBqmActivity baby = TestSupport.launch(BBqmActivity.class);
        ((EditText) baby.findViewById(ViewIds.etSurname)).setText(surname);
        ((EditText) baby.findViewById(ViewIds.etFixedChar)).setText(fixed);
        return baby;
    }

    @Test
    public void babyNamePutsTheFixedCharacterAtHeadOrTailAfterTheLaunchAd() {
        TestSupport.resetAds(false, "947001");
        BBqmActivity baby = babyScreen("李", "子");
        TestSupport.click(baby.getWindow().getDecorView(), R.id.tv_s);
        // After tv_s the fixed character follows the surname, so the dialog shows 李子 plus one
        // character from getSingleNameChars.
        TestSupport.click(baby.getWindow().getDecorView(), R.id.qibljqm);
        TestSupport.clickText(TestSupport.latestDialog(), "关闭");
        assertNotNull(TestSupport.findText(TestSupport.latestDialog(), "宝宝名字"));
        assertNotNull(shownName("李子", NameGenerator.getSingleNameChars(), ""));

        TestSupport.resetAds(true, "");
        baby = babyScreen("李", "子");
        // With tv_wei and tv_n the fixed character moves to the end: 李, then a pair from
        // getSoftNameCharPairs, then 子, with no ad to close.
        TestSupport.click(baby.getWindow().getDecorView(), R.id.tv_wei);
        TestSupport.click(baby.getWindow().getDecorView(), R.id.tv_n);
        TestSupport.click(baby.getWindow().getDecorView(), R.id.qibljqm);
        assertNotNull(shownName("李", NameGenerator.getSoftNameCharPairs(), "子"));
    }

    @Test
    public void babyNameNeedsASurname() {
        TestSupport.resetAds(true, "");
        // A filled fixed character does not make up for an empty surname.
        BBqmActivity baby = babyScreen("", "子");
        TestSupport.click(baby.getWindow().getDecorView(), R.id.qibljqm);
        assertEquals("姓氏不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void companyAndEnglishNames() {
        TestSupport.resetAds(true, "");
        Activity company = TestSupport.launch(GsActivity.class);
        TestSupport.click(company.getWindow().getDecorView(), R.id.qibljqm);
        assertNotNull(TestSupport.findText(TestSupport.latestDialog(), "公司名字"));
        // Empty prefix and suffix mean some dialog text must equal a getGivenNameParts entry
        // exactly; GsActivity needs no input first.
        assertNotNull(shownName("", NameGenerator.getGivenNameParts(), ""));

        Activity english = TestSupport.launch(YwActivity.class);
        TestSupport.click(english.getWindow().getDecorView(), R.id.qibljqm);
        assertNotNull(TestSupport.findText(TestSupport.latestDialog(), "英文名字"));
        assertNotNull(shownName("", NameGenerator.getEnglishNamesWithTranslation(), ""));
        // tv_n switches the English list from getEnglishNamesWithTranslation to
        // getEnglishNameMeanings; the last check only asks that tv_n now has a background.
        TestSupport.click(english.getWindow().getDecorView(), R.id.tv_n);
        TestSupport.click(english.getWindow().getDecorView(), R.id.qibljqm);
        assertNotNull(shownName("", NameGenerator.getEnglishNameMeanings(), ""));
        assertTrue(english.findViewById(R.id.tv_n).getBackground() != null);
    }
}
