/*
 * Turns a tap on a row of a brand list into the launch of that brand's remote screen. The tapped
 * position indexes the static FirstScreen.brandList. That element's RemoteModel name is compared
 * against a fixed set of brand strings, and the activity held in remote starts the matching screen
 * class. The list behind the tapped view must hold its brands in the same order as
 * FirstScreen.brandList, or a tap opens the screen of whatever brand sits at that index in
 * brandList.
 */
package com.veltanex.telecommande.universal.remote;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps no state of its own besides the launching activity. One instance can serve every row,
 * because all row data is read from the position at click time.
 */
class BrandSelectListener implements AdapterView.OnItemClickListener{
    /**
     * Activity used both as the Context for each Intent and as the caller of startActivity, so the
     * chosen brand screen is started from it.
     */
    final GoToRemote remote;

    /**
     * Only stores the activity reference; no work happens until a row is tapped.
     */
    BrandSelectListener(GoToRemote remote){
        this.remote=remote;
    }

    // Opens the remote screen matching the selected brand's name
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // Each brand check below is a separate if, not an else-if chain. So one tap fetches the
        // element at position, casts it and compares its name once for every brand, even after a
        // match. The names are distinct, so at most one check passes and at most one screen opens.
        // The cast throws ClassCastException if the element is not a RemoteModel, and a null name
        // throws on the equals call.
        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("SAMSUNG")) {
            // Passing remote as the Context makes this an explicit intent naming SamsungTV with no
            // extras. The target screen learns nothing about the tapped row beyond being the one
            // started.
            Intent intent = new Intent(
                    remote, SamsungTV.class);
            remote.startActivity(intent);
        }

        // String.equals is case-sensitive, so the stored name must be exactly SONY in capitals; a
        // row named Sony would pass none of the checks and the tap would do nothing.
        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("SONY")) {
            Intent intent = new Intent(
                    remote, SonyTV_Models.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("SHARP")) {
            Intent intent = new Intent(
                    remote, SHARP_TV.class);
            remote.startActivity(intent);
        }

        // Spellings mix styles across the checks: Seiki is title case, while LG, PHILIPS and RCA
        // below are all capitals. Each row's name must copy the exact spelling used in its check.
        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Seiki")) {
            Intent intent = new Intent(
                    remote, SeikiTV.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Sylvania")) {
            Intent intent = new Intent(
                    remote, SylvaniaTV_Models.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Sanyo")) {
            Intent intent = new Intent(
                    remote, Sanyo.class);
            remote.startActivity(intent);
        }

        // LG is matched only in capitals, so a row named Lg opens nothing.
        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("LG")) {
            Intent intent = new Intent(
                    remote, LG_TV.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Panasonic")) {
            Intent intent = new Intent(
                    remote, Panasonic_TV.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("PHILIPS")) {
            Intent intent = new Intent(
                    remote, PHILIPS_TV.class);
            remote.startActivity(intent);
        }

        // RCA opens RCATV_Models, one of several brands whose target class carries a _Models
        // suffix, while others such as Vizio open a class without it.
        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("RCA")) {
            Intent intent = new Intent(
                    remote, RCATV_Models.class);
            remote.startActivity(intent);
        }

        // The Toshiba row always opens Toshiba2011_12 directly. Magnavox, Kogan and Zenith below
        // likewise each open one fixed class: Magnavox2, KoganTV_42HVAA and ZenithP42W24.
        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Toshiba")) {
            Intent intent = new Intent(
                    remote, Toshiba2011_12.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Vizio")) {
            Intent intent = new Intent(
                    remote, Vizio.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Magnavox")) {
            Intent intent = new Intent(
                    remote, Magnavox2.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("JVC")) {
            Intent intent = new Intent(
                    remote, JVC_Models.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Sansui")) {
            Intent intent = new Intent(
                    remote, Sansui.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Akai")) {
            Intent intent = new Intent(
                    remote, AkaiTV_Models.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Aiwa")) {
            Intent intent = new Intent(
                    remote, AiwaTV_Models.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Beko")) {
            Intent intent = new Intent(
                    remote, BekoTV.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Bush")) {
            Intent intent = new Intent(
                    remote, BushTV.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Blaupunkt")) {
            Intent intent = new Intent(
                    remote, BlaupunktTV.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Broksonic")) {
            Intent intent = new Intent(
                    remote, BroksonicTV.class);
            remote.startActivity(intent);
        }

        // Coby and Colby differ by one letter and open separate screens. Since equals allows no
        // near matches, a misspelt name in the list opens neither.
        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Coby")) {
            Intent intent = new Intent(
                    remote, CobyTV.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Colby")) {
            Intent intent = new Intent(
                    remote, ColbyTV.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Daewoo")) {
            Intent intent = new Intent(
                    remote, DaewooTV_Models.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Denon")) {
            Intent intent = new Intent(
                    remote, DenonTV.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Element")) {
            Intent intent = new Intent(
                    remote, ElementTV_Models.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Emerson")) {
            Intent intent = new Intent(
                    remote, EmersonTV_Models.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Grundig")) {
            Intent intent = new Intent(
                    remote, GrundigTV_Models.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Haier")) {
            Intent intent = new Intent(
                    remote, HaierTV_Models.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Hitachi")) {
            Intent intent = new Intent(
                    remote, HitachiTV_Models.class);
            remote.startActivity(intent);
        }

        // The row name must be Ilo with that exact casing, although the screen it opens is ILO_TV.
        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Ilo")) {
            Intent intent = new Intent(
                    remote, ILO_TV.class);
            remote.startActivity(intent);
        }

        // The order of the checks has no effect on the result, because at most one can match;
        // Konka before Insignia here is not alphabetical and need not be.
        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Konka")) {
            Intent intent = new Intent(
                    remote, KonkaTV.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Insignia")) {
            Intent intent = new Intent(
                    remote, InsigniaTV_Models.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Kogan")) {
            Intent intent = new Intent(
                    remote, KoganTV_42HVAA.class);
            remote.startActivity(intent);
        }
        // Fujitsu opens FujitsuTV, the screen whose ad close callbacks, FujitsuAdListener and
        // FujitsuInterstitialListener, call back into its loadInterstitial.
        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Fujitsu")) {
            Intent intent = new Intent(
                    remote, FujitsuTV.class);
            remote.startActivity(intent);
        }
        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Proscan")) {
            Intent intent = new Intent(
                    remote, ProscanTV.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Pioneer")) {
            Intent intent = new Intent(
                    remote, PioneerTV_Models.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Polaroid")) {
            Intent intent = new Intent(
                    remote, PolaroidTV_Models.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Scott")) {
            Intent intent = new Intent(
                    remote, ScottTV.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Skyworth")) {
            Intent intent = new Intent(
                    remote, SkyworthTV_Models.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Soniq")) {
            Intent intent = new Intent(
                    remote, SoniqTV_Models.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Venturer")) {
            Intent intent = new Intent(
                    remote, VenturerTV.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Vestel")) {
            Intent intent = new Intent(
                    remote, VestelTV.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Viore")) {
            Intent intent = new Intent(
                    remote, VioreTV_Models.class);
            remote.startActivity(intent);
        }

        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Westinghouse")) {
            Intent intent = new Intent(
                    remote, WestingHouseTV_Models.class);
            remote.startActivity(intent);
        }

        // Last check. If the name matched none of the checks, the method returns without starting
        // any activity or telling the user.
        if (((RemoteModel) FirstScreen.brandList.get(position)).getName().equals("Zenith")) {
            Intent intent = new Intent(
                    remote, ZenithP42W24.class);
            remote.startActivity(intent);
        }

    }
}
