/*
 * Robolectric tests of single brand remotes: which IR code a button sends depends on the selected
 * tab, a code on another carrier is timed by that carrier's period, back closes a remote when ads
 * are removed and there is no blaster, and a button press without a blaster shows a toast. Sent
 * codes are read from IrBlaster and compared with IrBlaster.expected or with periods computed
 * inline. pressOnTab is also used by StartTest to press buttons on every tab.
 */
package com.veltanex.telecommande.universal.remote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RemotesTest {

    @After
    public void tearDown() throws ReflectiveOperationException {
        IrBlaster.forgetAnalytics();
    }

    /** Presses a button (or the other, where it has none) of the page that a model remote shows after its tab at position is tapped. */
    static void pressOnTab(Activity activity, int position, int buttonId, int otherwiseId) {
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_layout);
        // Each tab's view is a direct child of the TabLayout, so child index position is that tab;
        // clicking it selects the tab, and the selection listener moves the pager.
        tabs.getChildAt(position).performClick();
        // Runs posted main-thread work so the pager and its pages are up to date before they are
        // read.
        ShadowLooper.idleMainLooper();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // Fails here if the tab tap did not reach the pager.
        assertEquals(position, pager.getCurrentItem());
        // The page's view must already exist, because getView() is used without a null check.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        View button = page.getView().findViewById(buttonId);
        (button != null ? button : page.getView().findViewById(otherwiseId)).performClick();
    }

    @Test
    public void modelRemoteSendsTheCodeOfTheSelectedTabsModel() {
        IrBlaster blaster = IrBlaster.install();
        AiwaTV_Models aiwa = Robolectric.buildActivity(AiwaTV_Models.class).setup().get();

        // Tab 1 is pressed before tab 0, so the second check proves that switching back changes
        // the code instead of keeping the first tab's code.
        pressOnTab(aiwa, 1, R.id.powerOnOff, R.id.powerOnOff);
        // For carrier word 0073 (115), the frequency is (int)(1000000 / (115 * 0.241246)) = 36044,
        // and each burst word is multiplied by 26; for example 0020 gives 832.
        assertArrayEquals(IrBlaster.expected("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0020 0020 0040 0040 0CC5"),
                blaster.last());

        pressOnTab(aiwa, 0, R.id.powerOnOff, R.id.powerOnOff);
        assertArrayEquals(IrBlaster.expected("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"),
                blaster.last());
    }

    @Test
    public void aCodeOnAnotherCarrierIsTimedByThatCarriersPeriod() {
        IrBlaster blaster = IrBlaster.install();
        ProscanTV proscan = Robolectric.buildActivity(ProscanTV.class).setup().get();

        proscan.findViewById(R.id.powerOnOff).performClick();

        // Only the header and first burst words are checked; carrier word 0x48 is 72.
        String[] words = "0000 0048 0000 001a 00e3 00e0 001d 0072".split(" ");
        int[] sent = blaster.last();
        // 72 * 0.241246 = 17.369712, and 1000000 divided by that and truncated gives 57571.
        assertEquals((int) (1000000 / (0x48 * 0.241246)), sent[0]);
        // The loop starts at word 4 to skip the four header words, and sent[i - 3] skips the
        // frequency stored in sent[0].
        for (int i = 4; i < words.length; i++) {
            // Each burst word is timed by this carrier's period, not by 26; for example 0x00e3 =
            // 227 gives 227 * 17.369712 = 3942.92, which rounds to 3943.
            assertEquals(Math.round(Integer.parseInt(words[i], 16) * 0x48 * 0.241246), sent[i - 3]);
        }
    }

    @Test
    public void withAdsRemovedAndNoIrBlasterBackClosesAModelRemote() {
        // commit() writes the flag before the activity is built and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE)
                .edit().putInt("noAds_KEY", 1).commit();
        AiwaTV_Models aiwa = Robolectric.buildActivity(AiwaTV_Models.class).setup().get();

        // No IrBlaster is installed in this test, so this is the no-blaster case.
        aiwa.onBackPressed();

        assertTrue(aiwa.isFinishing());
    }

    @Test
    public void withoutAnIrBlasterAButtonShowsTheToast() {
        // No IrBlaster is installed, so any button should show the toast string instead of
        // sending.
        BekoTV beko = Robolectric.buildActivity(BekoTV.class).setup().get();

        beko.findViewById(R.id.mute).performClick();

        assertEquals(beko.getString(R.string.toast), ShadowToast.getTextOfLatestToast());
    }
}
