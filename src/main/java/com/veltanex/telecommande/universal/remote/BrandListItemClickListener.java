/*
 * Turns a tap on a row of the favourites list into a launch of the matching remote-control screen.
 * The activity passed in supplies both the list of entries and the context that starts the next
 * screen. onItemClick reads the entry at the tapped position, compares it with fixed names and
 * starts the class paired with the name it equals. Every name in the chain is different, so an
 * entry matches at most one branch, and an entry that matches none does nothing. The order of the
 * checks does not change the result.
 */
package com.veltanex.telecommande.universal.remote;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * The tapped position is used directly as an index into the activity's favourites list, so the
 * rows shown must keep the same order as that list.
 */
class BrandListItemClickListener implements AdapterView.OnItemClickListener
{
    /**
     * Holds the activity itself, not a copy of its entries, so each click reads the favourites as
     * they are at tap time; adding or removing entries in the activity's list changes what later
     * taps resolve to.
     */
    final MyFavourites favourites;

    /**
     * Only stores the hosting activity; no lookup happens here, so the list contents may still
     * change after the listener is attached.
     */
    BrandListItemClickListener(MyFavourites activity)
    {
        favourites = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Declared ahead of the chain but assigned only in the SAMSUNG branch; every other branch
        // uses its own local intent.
        Intent samsungIntent;
        // Example: a row at position 0 holding "SAMSUNG" matches here and starts SamsungTV, then
        // is still compared with every later name, none of which equals it, so exactly one screen
        // opens.
        if (((String)favourites.favourites.get(position)).equals("SAMSUNG"))
        {
            // The application context only supplies the package for this explicit component; the
            // launch goes through the activity, so the new screen opens above the favourites list,
            // which stays open because finish() is not called.
            samsungIntent = new Intent(favourites.getApplicationContext(), SamsungTV.class);
            favourites.startActivity(samsungIntent);
        }
        // Each brand check is an independent if rather than else-if, so the chain always runs to
        // the end even after a match; a single launch per tap relies on the names staying
        // distinct.
        if (((String)favourites.favourites.get(position)).equals("SONY"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), SonyTV_Models.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("SHARP"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), SHARP_TV.class);
            favourites.startActivity(intent);
        }
        // Names mix upper case ("SHARP") and title case ("Seiki"). A stored entry must use exactly
        // the spelling here, so renaming an entry in the list without changing this string
        // silently disables its row.
        if (((String)favourites.favourites.get(position)).equals("Seiki"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), SeikiTV.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Sylvania"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), SylvaniaTV_Models.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Sanyo"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), Sanyo.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Sansui"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), Sansui.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("LG"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), LG_TV.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Panasonic"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), Panasonic_TV.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("PHILIPS"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), PHILIPS_TV.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("RCA"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), RCATV_Models.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Toshiba"))
        {
            // Not every entry maps to a class named after the brand alone: "Toshiba" opens
            // Toshiba2011_12, just as "Kogan" opens KoganTV_42HVAA and "Zenith" opens
            // ZenithP42W24.
            Intent intent = new Intent(favourites.getApplicationContext(), Toshiba2011_12.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Vizio"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), Vizio.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Magnavox"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), Magnavox2.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("JVC"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), JVC_Models.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Element"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), ElementTV_Models.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Insignia"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), InsigniaTV_Models.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Kogan"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), KoganTV_42HVAA.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Aiwa"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), AiwaTV_Models.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Akai"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), AkaiTV_Models.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Broksonic"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), BroksonicTV.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Bush"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), BushTV.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Beko"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), BekoTV.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Blaupunkt"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), BlaupunktTV.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Coby"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), CobyTV.class);
            favourites.startActivity(intent);
        }
        // "Coby" and "Colby" are separate entries with separate targets; a single letter decides
        // which screen opens.
        if (((String)favourites.favourites.get(position)).equals("Colby"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), ColbyTV.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Daewoo"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), DaewooTV_Models.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Denon"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), DenonTV.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Emerson"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), EmersonTV_Models.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Fujitsu"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), FujitsuTV.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Grundig"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), GrundigTV_Models.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Haier"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), HaierTV_Models.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Hitachi"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), HitachiTV_Models.class);
            favourites.startActivity(intent);
        }
        // The stored entry is "Ilo" while the target class is ILO_TV; only this string has to
        // match the list, not the class name.
        if (((String)favourites.favourites.get(position)).equals("Ilo"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), ILO_TV.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Konka"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), KonkaTV.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Proscan"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), ProscanTV.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Pioneer"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), PioneerTV_Models.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Polaroid"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), PolaroidTV_Models.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Scott"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), ScottTV.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Skyworth"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), SkyworthTV_Models.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Soniq"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), SoniqTV_Models.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Venturer"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), VenturerTV.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Vestel"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), VestelTV.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Viore"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), VioreTV_Models.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Westinghouse"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), WestingHouseTV_Models.class);
            favourites.startActivity(intent);
        }
        if (((String)favourites.favourites.get(position)).equals("Zenith"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), ZenithP42W24.class);
            favourites.startActivity(intent);
        }
        // An entry named "MyFavourites" launches the same activity class that hosts this listener,
        // from inside that activity.
        if (((String)favourites.favourites.get(position)).equals("MyFavourites"))
        {
            Intent intent = new Intent(favourites.getApplicationContext(), MyFavourites.class);
            // The chain ends here; an unmatched entry reaches this point with no screen started
            // and no message shown.
            favourites.startActivity(intent);
        }
    }
}
