/*
 * Robolectric tests of starting the app and of the brand list. The launcher intent resolves to
 * LogoScreen, which after its timer opens FirstScreen in the stored theme. Every brand in the list
 * opens its own remote, and on each tab of that remote the power button transmits. next() and
 * BRANDS are shared: FirstScreenJobsTest and RemotesTest follow started activities with next(),
 * and the brand row positions come from BRANDS.
 */
package com.veltanex.telecommande.universal.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** FirstScreen's brands in their order, and the remote each one opens. */
    static final Object[][] BRANDS = {
            {"Aiwa", AiwaTV_Models.class},
            {"Akai", AkaiTV_Models.class},
            {"Beko", BekoTV.class},
            {"Blaupunkt", BlaupunktTV.class},
            {"Broksonic", BroksonicTV.class},
            {"Bush", BushTV.class},
            {"Coby", CobyTV.class},
            {"Colby", ColbyTV.class},
            {"Daewoo", DaewooTV_Models.class},
            {"Denon", DenonTV.class},
            {"Element", ElementTV_Models.class},
            {"Emerson", EmersonTV_Models.class},
            {"Fujitsu", FujitsuTV.class},
            {"Grundig", GrundigTV_Models.class},
            {"Hitachi", HitachiTV_Models.class},
            {"Haier", HaierTV_Models.class},
            {"Ilo", ILO_TV.class},
            {"Insignia", InsigniaTV_Models.class},
            {"JVC", JVC_Models.class},
            {"Kogan", KoganTV_42HVAA.class},
            {"Konka", KonkaTV.class},
            {"LG", LG_TV.class},
            {"Magnavox", Magnavox2.class},
            {"Panasonic", Panasonic_TV.class},
            {"PHILIPS", PHILIPS_TV.class},
            {"Pioneer", PioneerTV_Models.class},
            {"Polaroid", PolaroidTV_Models.class},
            {"Proscan", ProscanTV.class},
            {"RCA", RCATV_Models.class},
            {"Sanyo", Sanyo.class},
            {"Sansui", Sansui.class},
            {"SAMSUNG", SamsungTV.class},
            {"Scott", ScottTV.class},
            {"Skyworth", SkyworthTV_Models.class},
            {"Soniq", SoniqTV_Models.class},
            {"SONY", SonyTV_Models.class},
            {"SHARP", SHARP_TV.class},
            {"Seiki", SeikiTV.class},
            {"Sylvania", SylvaniaTV_Models.class},
            {"Toshiba", Toshiba2011_12.class},
            {"Venturer", VenturerTV.class},
            {"Vestel", VestelTV.class},
            {"Viore", VioreTV_Models.class},
            {"Vizio", Vizio.class},
            {"Westinghouse", WestingHouseTV_Models.class},
            {"Zenith", ZenithP42W24.class}
    };

    @After
    public void tearDown() throws ReflectiveOperationException {
        // Clears the analytics singleton after each test, as the other test classes do.
        IrBlaster.forgetAnalytics();
    }

    /** The activity that activity started last, created, started and resumed. */
    static <T extends Activity> T next(Activity activity, Class<T> expected) {
        // getNextStartedActivity pops the intent, so repeated calls walk through the activities
        // started in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        // Class names are compared so that a wrong target fails here with both names in the
        // message.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The activity is built with the started intent, so its extras reach it; setup() creates,
        // starts and resumes the activity.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void launcherOpensTheLogoScreenWhichOpensTheFirstScreenInTheChosenTheme() throws InterruptedException {
        // The theme is stored before LogoScreen starts, so the FirstScreen it opens should read
        // pink.
        RuntimeEnvironment.getApplication().getSharedPreferences("SelectThemePrefsFile", 0).edit()
                .putString("selected_theme", "themePink").commit();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolving the launcher intent within the app's own package checks which activity the
        // manifest marks as the entry.
        ResolveInfo entry = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertEquals(LogoScreen.class.getName(), entry.activityInfo.name);

        LogoScreen logo = Robolectric.buildActivity(LogoScreen.class, launcher).setup().get();
        // The test waits in real time, at most 50 × 100 ms = 5 s, and stops as soon as the logo
        // finishes.
        for (int waited = 0; !logo.isFinishing() && waited < 50; waited++) {
            Thread.sleep(100); // SplashTimer shows the logo for about a second
        }
        assertTrue(logo.isFinishing());
        FirstScreen first = next(logo, FirstScreen.class);

        TypedValue background = new TypedValue();
        first.getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        // Pink is the colour the stored themePink should give the window background.
        assertEquals(first.getColor(R.color.pink), background.data);
        System.out.println("Started " + entry.activityInfo.name + ", which opened " + first.getClass().getName());
    }

    @Test
    public void everyBrandOfTheListOpensItsRemoteWhoseButtonsSend() {
        // The blaster is installed before FirstScreen is built, so every remote reached from it
        // finds an IR service.
        IrBlaster blaster = IrBlaster.install();
        FirstScreen first = Robolectric.buildActivity(FirstScreen.class).setup().get();
        first.findViewById(R.id.button_firstscreen1).performClick();
        GoToRemote list = next(first, GoToRemote.class);
        ListView brands = (ListView) list.findViewById(R.id.list_view);
        // The list size must equal BRANDS.length, so a brand added to or dropped from the list
        // fails here.
        assertEquals(BRANDS.length, brands.getAdapter().getCount());

        for (int i = 0; i < BRANDS.length; i++) {
            // Items are RemoteModel, and their names must follow BRANDS order exactly, including
            // case such as "PHILIPS".
            assertEquals(BRANDS[i][0], ((RemoteModel) brands.getAdapter().getItem(i)).getName());
            // This passes no row view, with position i and id i.
            brands.performItemClick(null, i, i);
            Activity remote = next(list, (Class<? extends Activity>) BRANDS[i][1]);
            TabLayout tabs = (TabLayout) remote.findViewById(R.id.tab_layout);
            // A remote without a tab_layout is treated as one page, so the loop runs once;
            // otherwise it visits every tab.
            for (int tab = 0; tab < (tabs == null ? 1 : tabs.getTabCount()); tab++) {
                // The count is taken before the press, so the assertion below only requires that
                // at least one new transmission was recorded.
                int sent = blaster.sent.size();
                if (tabs == null) {
                    // Remotes use either powerOnOff or powerOn, and the test falls back to powerOn
                    // when powerOnOff is absent.
                    View power = remote.findViewById(R.id.powerOnOff);
                    (power != null ? power : remote.findViewById(R.id.powerOn)).performClick();
                } else {
                    RemotesTest.pressOnTab(remote, tab, R.id.powerOnOff, R.id.powerOn);
                }
                assertTrue(BRANDS[i][0] + " tab " + tab + " sent nothing", blaster.sent.size() > sent);
            }
        }
    }
}
