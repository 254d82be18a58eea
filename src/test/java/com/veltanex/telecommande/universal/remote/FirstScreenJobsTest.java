/*
 * Robolectric tests of what the first screen leads to: ticking a brand in the brand list adds it
 * to favourites, an empty favourites screen links back to the brand list, each theme button stores
 * a theme that the next FirstScreen wears, Rate Us shows only with an IR blaster, and back opens
 * an exit dialog. Each test builds its own activities and follows each started intent with
 * StartTest.next, which pops that intent and builds the activity it names.
 */
package com.veltanex.telecommande.universal.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstScreenJobsTest {
    static final String MARKET = "market://details?id=com.veltanex.telecommande.universal.remote";

    @After
    public void tearDown() throws ReflectiveOperationException {
        // Runs after every test so the next test's activities build fresh analytics trackers
        // instead of reusing this test's.
        IrBlaster.forgetAnalytics();
    }

    @Test
    public void tickedBrandsAreListedInFavouritesAndOpenTheirRemote() {
        FirstScreen first = Robolectric.buildActivity(FirstScreen.class).setup().get();
        first.findViewById(R.id.button_firstscreen1).performClick();
        GoToRemote list = StartTest.next(first, GoToRemote.class);
        ListView brands = (ListView) list.findViewById(R.id.list_view);
        // Row 2 is Beko because the list keeps StartTest.BRANDS order (Aiwa, Akai, Beko); a null
        // convertView makes the adapter build a fresh row, and the test clicks that row's
        // checkbox.
        View beko = brands.getAdapter().getView(2, null, brands).findViewById(R.id.checkBox1);

        // The checkbox toggles on each click: the first click adds Beko, the second removes it,
        // and the third adds it again, so Beko ends up ticked.
        beko.performClick();
        assertEquals("Beko added to favourites", ShadowToast.getTextOfLatestToast());
        beko.performClick();
        assertEquals("Beko removed from favourites", ShadowToast.getTextOfLatestToast());
        beko.performClick();

        first.findViewById(R.id.my_favourites).performClick();
        MyFavourites favourites = StartTest.next(first, MyFavourites.class);
        ListView listed = (ListView) favourites.findViewById(R.id.list_view_favourites);
        // A count of exactly one shows that removing and adding Beko again leaves a single entry,
        // not a duplicate.
        assertEquals(1, listed.getAdapter().getCount());
        assertEquals("Beko", listed.getAdapter().getItem(0));
        // Clicking position 0 must start BekoTV, which next checks by class name.
        listed.performItemClick(null, 0, 0);
        StartTest.next(favourites, BekoTV.class);
    }

    @Test
    public void withNoFavouritesTheTextLeadsBackToTheBrandList() {
        FirstScreen first = Robolectric.buildActivity(FirstScreen.class).setup().get();
        first.findViewById(R.id.my_favourites).performClick();
        MyFavourites favourites = StartTest.next(first, MyFavourites.class);

        TextView text = (TextView) favourites.findViewById(R.id.textView2);
        // The trailing space is part of the text the screen shows, and assertEquals compares it
        // exactly.
        assertEquals("Add Your TV Model to Favourites ", text.getText().toString());
        text.performClick();
        StartTest.next(favourites, GoToRemote.class);
    }

    @Test
    public void eachThemeButtonStoresItsThemeWhichTheNextScreenWears() {
        // The three arrays run in parallel: index i pairs a button with the stored preference
        // value and the colour the next window background must resolve to, for example i = 3 gives
        // imageButton4, "themePink" and R.color.pink.
        int[] buttons = {R.id.imageButton, R.id.imageButton2, R.id.imageButton3, R.id.imageButton4};
        String[] themes = {"themeBlack", "themeChoco", "themeGray", "themePink"};
        int[] colours = {R.color.black, R.color.choco, R.color.gray, R.color.pink};
        for (int i = 0; i < buttons.length; i++) {
            Select_Theme select = Robolectric.buildActivity(Select_Theme.class).setup().get();
            select.findViewById(buttons[i]).performClick();

            assertEquals(themes[i], select.getSharedPreferences("SelectThemePrefsFile", 0).getString("selected_theme", null));
            assertTrue(select.isFinishing());
            FirstScreen first = StartTest.next(select, FirstScreen.class);
            TypedValue background = new TypedValue();
            // With resolveRefs set to true, background.data holds the colour value itself, so it
            // can be compared with getColor.
            first.getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
            // The theme name is the failure message, so a failure shows which button broke.
            assertEquals(themes[i], first.getColor(colours[i]), background.data);
        }
    }

    @Test
    public void rateUsShowsOnlyWithAnIrBlasterAndOpensTheMarket() {
        FirstScreen without = Robolectric.buildActivity(FirstScreen.class).setup().get();
        // No blaster is installed yet, so this screen stands for a phone without IR.
        assertEquals(View.INVISIBLE, without.findViewById(R.id.rate_us).getVisibility());

        // The blaster is installed before the second FirstScreen is built, so that screen finds
        // the IR service.
        IrBlaster.install();
        FirstScreen with = Robolectric.buildActivity(FirstScreen.class).setup().get();
        View rateUs = with.findViewById(R.id.rate_us);
        assertEquals(View.VISIBLE, rateUs.getVisibility());
        rateUs.performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only the
        // activity started by this click.
        Intent market = shadowOf(with).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(MARKET, market.getDataString());
    }

    /** Presses back on the first screen and then the exit dialog's button. */
    static void pressInExitDialog(FirstScreen first, int button) {
        // Back must open the dialog first, so getLatestDialog returns the dialog whose button is
        // pressed.
        first.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling the main looper runs the work the click posted, such as a toast or finishing the
        // activity, before the caller checks it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonsRateMailAndExit() {
        FirstScreen first = Robolectric.buildActivity(FirstScreen.class).setup().get();

        pressInExitDialog(first, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(MARKET, shadowOf(first).getNextStartedActivity().getDataString());

        // With checkActivities set to true, Robolectric's startActivity throws when no activity
        // resolves the intent, so the mail intent fails and the screen shows its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no mail app on this phone
        pressInExitDialog(first, AlertDialog.BUTTON_NEUTRAL);
        assertEquals("There is no email client installed.", ShadowToast.getTextOfLatestToast());

        // The positive button is pressed last because it finishes the activity.
        pressInExitDialog(first, AlertDialog.BUTTON_POSITIVE);
        assertTrue(first.isFinishing());
    }
}
