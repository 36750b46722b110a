/*
 * Robolectric tests for SimplePlayer and two picker pages. SimplePlayer registers its
 * NiceVideoPlayer with the shared NiceVideoPlayerManager and must release it on destroy; the
 * fragments run inside a bare FragmentActivity from host, and pick answers the content-picker
 * request they launch with a made-up result, returning the request intent so its type and
 * multiple-choice flag can be checked.
 */
package poetry.to.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import named.the.chinese.culturals.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import poetry.to.name.activity.SimplePlayer;
import poetry.to.name.fragment.Tab4Fragment;
import poetry.to.name.fragment.TestFragment;

/** The video player, the quotes page and the media picker page. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    @Test
    public void playerPlaysTheGivenVideoLeavesFullScreenFirstAndReleasesOnClose() {
        TestSupport.resetAds(true, "");
        // rawId carries a file URI string, not a resource id.
        Intent intent = new Intent().putExtra("title", "几何题").putExtra("rawId", "file:///sdcard/a.mp4");
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class, intent).setup();
        SimplePlayer player = controller.get();
        NiceVideoPlayer video = player.findViewById(R.id.video_player);
        assertSame(video, NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer());
        // The title must appear twice in the player's window.
        assertEquals(2, TestSupport.countText(player.getWindow().getDecorView(), "几何题"));

        video.enterFullScreen();
        // The first back press only leaves full screen; the second one finishes the activity.
        player.onBackPressed();
        assertFalse(video.isFullScreen());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        // Driving the lifecycle through destroy must clear the manager's current player, so no
        // player outlives its screen.
        controller.pause().stop().destroy();
        assertNull(NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer());
    }

    private static FragmentActivity host(Fragment page) {
        FragmentActivity host = TestSupport.launch(FragmentActivity.class);
        // commitNow adds the fragment synchronously, so getView is ready when the caller
        // continues.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        TestSupport.idle();
        return host;
    }

    private static Intent pick(FragmentActivity host, Intent result) {
        // Takes the next startActivityForResult intent off the queue; receiveResult then delivers
        // RESULT_OK with the given data back through the matching request.
        ShadowActivity.IntentForResult launched = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, launched.intent.getAction());
        shadowOf(host).receiveResult(launched.intent, Activity.RESULT_OK, result);
        TestSupport.idle();
        return launched.intent;
    }

    @Test
    public void quotesPagePicksOneImage() {
        Tab4Fragment quotes = new Tab4Fragment();
        FragmentActivity host = host(quotes);
        assertNotNull(TestSupport.findText(quotes.getView().findViewById(R.id.topbar), "语录"));
        TestSupport.clickText(quotes.getView(), "选择");
        Intent launched = pick(host, new Intent().setData(Uri.parse("content://media/1")));
        assertEquals("image/*", launched.getType());
        // The quotes page asks for one image: the request has no EXTRA_ALLOW_MULTIPLE.
        assertFalse(launched.hasExtra(Intent.EXTRA_ALLOW_MULTIPLE));
    }

    @Test
    public void pickerPageShowsWhatWasPicked() {
        TestFragment page = new TestFragment();
        FragmentActivity host = host(page);
        TestSupport.click(page.getView(), ViewIds.button1);
        pick(host, new Intent().setData(Uri.parse("file:///sdcard/b.png")));
        // A single file URI is reported by its path, /sdcard/b.png, in a dialog.
        assertNotNull(TestSupport.findText(TestSupport.latestDialog(), "/sdcard/b.png"));

        int[] buttons = {ViewIds.button2, ViewIds.button3, ViewIds.button4};
        String[] types = {"image/*", "video/*", "audio/*"};
        String[] tips = {"选择了2张图片", "选择了2个视频", "选择了2个音频"};
        for (int i = 0; i < 3; i++) {
            TestSupport.click(page.getView(), buttons[i]);
            Intent two = new Intent();
            // Two ClipData items make a multi-select result: button2 to button4 ask for images,
            // videos and audio with EXTRA_ALLOW_MULTIPLE, and the dialog counts two of the chosen
            // kind.
            two.setClipData(new ClipData("media", new String[] {types[i]}, new ClipData.Item(Uri.parse("content://m/1"))));
            two.getClipData().addItem(new ClipData.Item(Uri.parse("content://m/2")));
            Intent launched = pick(host, two);
            assertEquals(types[i], launched.getType());
            assertTrue(launched.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
            assertNotNull(TestSupport.findText(TestSupport.latestDialog(), tips[i]));
        }
    }
}
