/*
 * Shows one entry from a list of 99 names on a detail screen: its Arabic form, phonetic form,
 * French translation, description and 1-based number. onCreate fills four parallel arrays, three
 * from string resources and one from Arabic literals, then reads the starting index from the
 * launching intent. It passes that index to changeName, which packs the arrays into ListeObj
 * entries and fills the text views from the entry at that index. The next and previous buttons
 * move the shared position field around the list with wrap-around and call changeName again.
 * Choosing any options-menu item saves the current position to preferences and ends the process.
 */
package com.app.mrschak.les99noms

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import kotlinx.android.synthetic.main.activity_detail.*

class Detail : AppCompatActivity() {


    // Zero-based index of the entry on screen. The -1 start value is replaced in onCreate before
    // any view reads it, and the button handlers and the menu handler all read and write this one
    // field.
    private var position: Int = -1
    // The Arabic, French, phonetic and description arrays are parallel: entry i of each describes
    // the same name. An item added or removed in one must be mirrored at the same index in all
    // four.
    private lateinit var listDeNomArabe: Array<String>
    private lateinit var listDeNomFr: Array<String>
    private lateinit var listDeNomPhonetic: Array<String>
    private lateinit var listDeDescription: Array<String>
    // Collects the ListeObj entries that changeName builds. The entry shown is picked from it by
    // position.
    private val listDeNoms = ArrayList<ListeObj>()
    // Holds the most recently built or selected entry. It is reassigned during each changeName
    // pass, so it only means the displayed entry right after that call.
    private lateinit var listeObj: ListeObj
    // Kept as a field but only read in onCreate, where it supplies the starting position.
    private lateinit var bundle:Bundle
    // Assigned afresh each time a menu item is chosen, from the same PREFS file.
    private lateinit var editor: SharedPreferences.Editor



    // Order matters here: the action bar must be installed before the toolbar tweaks, and all four
    // arrays must be filled before changeName is called, since changeName indexes every one of
    // them.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any synthetic view property such as toolbar or
        // retour_detail is touched, because those properties look the views up in this layout.
        setContentView(R.layout.activity_detail)


        setSupportActionBar(toolbar)
        // The !! assertions hold because setSupportActionBar has just installed the toolbar as the
        // action bar. The title is hidden and the up affordance shown.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Replaces the default up arrow with the app's own back drawable.
        toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)


        // A toolbar navigation listener takes the up click itself, so that click never reaches
        // onOptionsItemSelected and does not trigger the save-and-exit path there. It behaves like
        // the system back button, returning to whatever screen lies below on the back stack.
        toolbar.setNavigationOnClickListener {

            this.onBackPressed()
        }




        // The launching intent must carry extras, or the !! throws a NullPointerException. getInt
        // returns 0 when the key is absent, so a missing value opens the first entry.
        bundle = intent.extras!!
        position = bundle.getInt("position")


        // Phonetic names loaded from resources, 99 of them in list order. Index 0 here matches
        // index 0 in the other three arrays.
        listDeNomPhonetic = arrayOf(
            applicationContext.getString(R.string.nomPhoAllaho),
            applicationContext.getString(R.string.nomPhoArRahman),
            applicationContext.getString(R.string.nomPhoArRahim),
            applicationContext.getString(R.string.nomPhoAlMalik),
            applicationContext.getString(R.string.nomPhoAlQoddus),
            applicationContext.getString(R.string.nomPhoSalam),
            applicationContext.getString(R.string.nomPhoAlMoumin),
            applicationContext.getString(R.string.nomPhoAlMouhaymin),
            applicationContext.getString(R.string.nomPhoAlAziz),
            applicationContext.getString(R.string.nomPhoAlJabar),
            applicationContext.getString(R.string.nomPhoAlMoutakabir),
            applicationContext.getString(R.string.nomPhoAlKhaliq),
            applicationContext.getString(R.string.nomPhoAlBaaria),
            applicationContext.getString(R.string.nomPhoAlMousawir),
            applicationContext.getString(R.string.nomPhoAlGhafar),
            applicationContext.getString(R.string.nomPhoAlQahhar),
            applicationContext.getString(R.string.nomPhoAlWahhab),
            applicationContext.getString(R.string.nomPhoArRazzak),
            applicationContext.getString(R.string.nomPhoAlFattah),
            applicationContext.getString(R.string.nomPhoAlAlim),
            applicationContext.getString(R.string.nomPhoAlQabid),
            applicationContext.getString(R.string.nomPhoAlbasit),
            applicationContext.getString(R.string.nomPhoAlKhafid),
            applicationContext.getString(R.string.nomPhoArRafia),
            applicationContext.getString(R.string.nomPhoAlMuizz),
            applicationContext.getString(R.string.nomPhoAlMoudil),
            applicationContext.getString(R.string.nomPhoAsSamia),
            applicationContext.getString(R.string.nomPhoAlBasir),
            applicationContext.getString(R.string.nomPhoAlHakam),
            applicationContext.getString(R.string.nomPhoAlAdl),
            applicationContext.getString(R.string.nomPhoAlLatif),
            applicationContext.getString(R.string.nomPhoAlKhabir),
            applicationContext.getString(R.string.nomPhoAlHalim),
            applicationContext.getString(R.string.nomPhoAlAdim),
            applicationContext.getString(R.string.nomPhoAlGhafour),
            applicationContext.getString(R.string.nomPhoAchakour),
            applicationContext.getString(R.string.nomPhoAlAliy),
            applicationContext.getString(R.string.nomPhoAlKabir),
            applicationContext.getString(R.string.nomPhoAlHafid),
            applicationContext.getString(R.string.nomPhoAlMouqit),
            applicationContext.getString(R.string.nomPhoAlHassib),
            applicationContext.getString(R.string.nomPhoAlJalil),
            applicationContext.getString(R.string.nomPhoAlKarim),
            applicationContext.getString(R.string.nomPhoArRaqib),
            applicationContext.getString(R.string.nomPhoAlMoujib),
            applicationContext.getString(R.string.nomPhoAlWasi3),
            applicationContext.getString(R.string.nomPhoAlHakim),
            applicationContext.getString(R.string.nomPhoAlWadoud),
            applicationContext.getString(R.string.nomPhoAlMajid),
            applicationContext.getString(R.string.nomPhoAlBa3ith),
            applicationContext.getString(R.string.nomPhoAsShahid),
            applicationContext.getString(R.string.nomPhoAlHaq),
            applicationContext.getString(R.string.nomPhoAlWakil),
            applicationContext.getString(R.string.nomPhoAlqawiy),
            applicationContext.getString(R.string.nomPhoAlMatine),
            applicationContext.getString(R.string.nomPhoAlWaliy),
            applicationContext.getString(R.string.nomPhoAlHamid),
            applicationContext.getString(R.string.nomPhoAlMohsi),
            applicationContext.getString(R.string.nomPhoAlMoubdi3),
            applicationContext.getString(R.string.nomPhoAlMou3id),
            applicationContext.getString(R.string.nomPhoAlMohyi),
            applicationContext.getString(R.string.nomPhoAlMoumit),
            applicationContext.getString(R.string.nomPhoAlHay),
            applicationContext.getString(R.string.nomPhoAlQayoum),
            applicationContext.getString(R.string.nomPhoAlWajid),
            applicationContext.getString(R.string.nomPhoAlMaajid),
            applicationContext.getString(R.string.nomPhoAlWaahid),
            applicationContext.getString(R.string.nomPhoAsSamad),
            applicationContext.getString(R.string.nomPhoAlQaadir),
            applicationContext.getString(R.string.nomPhoAlMoqtadir),
            applicationContext.getString(R.string.nomPhoAlMoqaddim),
            applicationContext.getString(R.string.nomPhoAlMoakhir),
            applicationContext.getString(R.string.nomPhoAlAwwal),
            applicationContext.getString(R.string.nomPhoAlAkhir),
            applicationContext.getString(R.string.nomPhoAthaahir),
            applicationContext.getString(R.string.nomPhoAlBaatin),
            applicationContext.getString(R.string.nomPhoAlWaali),
            applicationContext.getString(R.string.nomPhoAlMouta3ali),
            applicationContext.getString(R.string.nomPhoAlBarr),
            applicationContext.getString(R.string.nomPhoAtTawwab),
            applicationContext.getString(R.string.nomPhoAlMountaqim),
            applicationContext.getString(R.string.nomPhoAlAfouw),
            applicationContext.getString(R.string.nomPhoArRaoof),
            applicationContext.getString(R.string.nomPhoMalikAlMoulk),
            applicationContext.getString(R.string.nomPhoThouAlJalalWalIkram),
            applicationContext.getString(R.string.nomPhoAlMouqsit),
            applicationContext.getString(R.string.nomPhoAlJami3),
            applicationContext.getString(R.string.nomPhoAlGhaniy),
            applicationContext.getString(R.string.nomPhoAlMoughni),
            applicationContext.getString(R.string.nomPhoAlMani3),
            applicationContext.getString(R.string.nomPhoAdDaar),
            applicationContext.getString(R.string.nomPhoAnNaafi3),
            applicationContext.getString(R.string.nomPhoAnNoor),
            applicationContext.getString(R.string.nomPhoAlHadi),
            applicationContext.getString(R.string.nomPhoAlBadi3),
            applicationContext.getString(R.string.nomPhoAlBaqi),
            applicationContext.getString(R.string.nomPhoAlWarith),
            applicationContext.getString(R.string.nomPhoArRachid),
            applicationContext.getString(R.string.nomPhoAsSabour)
        )


        // French translations in the same order as the phonetic array. This array's indices drive
        // the loop in changeName, so each of the other three arrays must be at least as long, or
        // that loop throws.
        listDeNomFr = arrayOf(applicationContext.getString(R.string.nomfrAllah), applicationContext.getString(R.string.nomFrToutMisericordieu), applicationContext.getString(R.string.nomFrTresMisericordieu), applicationContext.getString(R.string.nomFrSouverain), applicationContext.getString(R.string.nomFrSaint), applicationContext.getString(R.string.nomFrLaPaix),
                applicationContext.getString(R.string.nomFrLeSecurisant),applicationContext.getString(R.string.nomFrLeDominateur),applicationContext.getString(R.string.nomFrLeToutPuissant),applicationContext.getString(R.string.nomFrLimposant),applicationContext.getString(R.string.nomFrAlMoutakabir),applicationContext.getString(R.string.nomFrAlKhaliq),
                applicationContext.getString(R.string.nomFrAlBaaria),applicationContext.getString(R.string.nomFrAlMousawir),applicationContext.getString(R.string.nomFrAlGhafar),applicationContext.getString(R.string.nomFrAlQahhar),applicationContext.getString(R.string.nomFrAlWahhab),applicationContext.getString(R.string.nomFrArRazzak),
                applicationContext.getString(R.string.nomFrAlFattah),applicationContext.getString(R.string.nomFrAlAlim),applicationContext.getString(R.string.nomFrAlQabid),applicationContext.getString(R.string.nomFrAlBasit),applicationContext.getString(R.string.nomFrAlKhafid),applicationContext.getString(R.string.nomFrArRafia),
                applicationContext.getString(R.string.nomFrAlMuizz),applicationContext.getString(R.string.nomFrAlMoudil),applicationContext.getString(R.string.nomFrAsSamia),applicationContext.getString(R.string.nomFrAlBasir),applicationContext.getString(R.string.nomFrAlHakam),applicationContext.getString(R.string.nomFrAlAdl),
                applicationContext.getString(R.string.nomFrAlLatif),applicationContext.getString(R.string.nomFrAlKhabir),applicationContext.getString(R.string.nomFrAlHalim),applicationContext.getString(R.string.nomFrAlAdim),applicationContext.getString(R.string.nomFrAlGhafour),applicationContext.getString(R.string.nomFrAchakour),
                applicationContext.getString(R.string.nomFrAlAliy),applicationContext.getString(R.string.nomFrAlKabir),applicationContext.getString(R.string.nomFrAlHafid),applicationContext.getString(R.string.nomFrAlMouqit),applicationContext.getString(R.string.nomFrAlHassib),applicationContext.getString(R.string.nomFrAlJalil),
                applicationContext.getString(R.string.nomFrAlKarim),applicationContext.getString(R.string.nomFrArRaqib),applicationContext.getString(R.string.nomFrAlMoujib),applicationContext.getString(R.string.nomFrAlWasi3),applicationContext.getString(R.string.nomFrAlHakim),applicationContext.getString(R.string.nomFrAlWadoud),
                applicationContext.getString(R.string.nomFrAlMajid),applicationContext.getString(R.string.nomFrAlBa3ith),applicationContext.getString(R.string.nomFrAsShahid),applicationContext.getString(R.string.nomFrAlHaq),applicationContext.getString(R.string.nomFrAlWakil),applicationContext.getString(R.string.nomFrAlQawiy),
                applicationContext.getString(R.string.nomFrAlMatine),applicationContext.getString(R.string.nomFrAlWaliy),applicationContext.getString(R.string.nomFrAlHamid),applicationContext.getString(R.string.nomFrAlMosi),applicationContext.getString(R.string.nomFrAlMoubdi3),applicationContext.getString(R.string.nomFrAlMou3id),
                applicationContext.getString(R.string.nomFrAlMouhyi),applicationContext.getString(R.string.nomFrAlMoumit),applicationContext.getString(R.string.nomFrAlHay),applicationContext.getString(R.string.nomFrAlQayoum),applicationContext.getString(R.string.nomFrAlWajid),applicationContext.getString(R.string.nomFrAlMaajid),
                applicationContext.getString(R.string.nomFrAlWaahid),applicationContext.getString(R.string.nomFrAsSamad),applicationContext.getString(R.string.nomFrAlQaadir),applicationContext.getString(R.string.nomFrAlMoqtadir),applicationContext.getString(R.string.nomFrAlMoqaddim),applicationContext.getString(R.string.nomFrAlMoakhir),
                applicationContext.getString(R.string.nomFrAlAwwal),applicationContext.getString(R.string.nomFrAlAkhir),applicationContext.getString(R.string.nomFrAthaahir),applicationContext.getString(R.string.nomFrAlBaatin),applicationContext.getString(R.string.nomFrAlWaali),applicationContext.getString(R.string.nomFrAlMouta3ali),
                applicationContext.getString(R.string.nomFrAlBarr),applicationContext.getString(R.string.nomFrAtTawwab),applicationContext.getString(R.string.nomFrAlMountaqim),applicationContext.getString(R.string.nomFrAlAfouw),applicationContext.getString(R.string.nomFrArRaoof),applicationContext.getString(R.string.nomFrMalikAlMoulk),
                applicationContext.getString(R.string.nomFrThoulJalalWalIkram),applicationContext.getString(R.string.nomFrAlMouqsit),applicationContext.getString(R.string.nomFrAlJami3),applicationContext.getString(R.string.nomFrAlGhaniy),applicationContext.getString(R.string.nomFrAlMoughni),applicationContext.getString(R.string.nomFrAlMani3),
                applicationContext.getString(R.string.nomFrAdDar),applicationContext.getString(R.string.nomFrAnNaafi3),applicationContext.getString(R.string.nomFrAnNoor),applicationContext.getString(R.string.nomFrAlHadi),applicationContext.getString(R.string.nomFrAlBadi3),applicationContext.getString(R.string.nomFrAlBaqi),
                applicationContext.getString(R.string.nomFrAlWarith),applicationContext.getString(R.string.nomFrArRachid),applicationContext.getString(R.string.nomFrAsSabour))


        // The Arabic forms are literal strings rather than resources, so they do not change with
        // the device locale. Their order must still match the resource-backed arrays entry for
        // entry.
        listDeNomArabe = arrayOf("الله","الرَّحْمَنُ", "الرَّحِيمُ", "الْمَلِكُ", "الْقُدُّوسُ", "السَّلاَمُ", "الْمُؤْمِنُ", "الْمُهَيْمِنُ",
        "الْعَزِيزُ", "الْجَبَّارُ", "الْمُتَكَبِّرُ", "الْخَالِقُ", "الْبَارِئُ","الْمُصَوِّرُ", "الْغَفَّارُ", "الْقَهَّارُ", "الْوَهَّابُ", "الرَّزَّاقُ", "الْفَتَّاحُ", "اَلْعَلِيْمُ", "الْقَابِضُ", "الْبَاسِطُ", "الْخَافِضُ",
        "الرَّافِعُ","الْمُعِزُّ", "المُذِلُّ", "السَّمِيعُ", "الْبَصِيرُ", "الْحَكَمُ", "الْعَدْلُ", "اللَّطِيفُ", "الْخَبِيرُ", "الْحَلِيمُ", "الْعَظِيمُ", "الْغَفُورُ",
        "الشَّكُورُ", "الْعَلِيُّ", "الْكَبِيرُ", "الْحَفِيظُ", "المُقيِت", "الْحسِيبُ", "الْجَلِيلُ",  "الْكَرِيمُ", "الرَّقِيبُ",
        "الْمُجِيبُ", "الْوَاسِعُ", "الْحَكِيمُ", "الْوَدُودُ", "الْمَجِيدُ", "الْبَاعِثُ", "الشَّهِيدُ", "الْحَقُّ", "الْوَكِيلُ", "الْقَوِيُّ", "الْمَتِينُ",
        "الْوَلِيُّ", "الْحَمِيدُ", "الْمُحْصِي", "الْمُبْدِئُ", "الْمُعِيدُ", "الْمُحْيِي", "اَلْمُمِيتُ", "الْحَيُّ", "الْقَيُّومُ", "الْوَاجِدُ",
        "الْمَاجِدُ", "الْواحِدُ", "الصَّمَدُ", "الْقَادِرُ", "الْمُقْتَدِرُ", "الْمُقَدِّمُ", "الْمُؤَخِّرُ", "الأوَّلُ", "الآخِرُ", "الظَّاهِرُ", "الْبَاطِنُ",
        "الْوَالِي", "الْمُتَعَالِي", "الْبَرُّ", "التَّوَابُ", "الْمُنْتَقِمُ", "العَفُوُّ", "الرَّؤُوفُ", "مَالِكُ الْمُلْكِ", "ذُوالْجَلاَلِ وَالإكْرَامِ",
        "الْمُقْسِطُ", "الْجَامِعُ", "الْغَنِيُّ", "الْمُغْنِي", "اَلْمَانِعُ", "الضَّارَّ", "النَّافِعُ", "النُّورُ","الْهَادِي", "الْبَدِيعُ", "اَلْبَاقِي", "الْوَارِثُ",
        "الرَّشِيدُ", "الصَّبُورُ")

        // Descriptions, one per name, at the index matching its phonetic and French entries.
        listDeDescription = arrayOf(applicationContext.getString(R.string.descAllah), applicationContext.getString(R.string.descArRahman), applicationContext.getString(R.string.descArRahim), applicationContext.getString(R.string.descAlMalik),
            applicationContext.getString(R.string.descAlQoddus), applicationContext.getString(R.string.descAssalam), applicationContext.getString(R.string.descLeSecurisant), applicationContext.getString(R.string.descAlMouhaymin),
            applicationContext.getString(R.string.descAlAziz), applicationContext.getString(R.string.descAlJabar), applicationContext.getString(R.string.descAlMoutakabir), applicationContext.getString(R.string.descAlKhaliq),
            applicationContext.getString(R.string.descAlBaaria), applicationContext.getString(R.string.descAlMousawir), applicationContext.getString(R.string.descAlGhafar), applicationContext.getString(R.string.descAlQahhar),
            applicationContext.getString(R.string.descAlWahhab), applicationContext.getString(R.string.descArRazzak), applicationContext.getString(R.string.descAlFattah), applicationContext.getString(R.string.descAlAlim),
            applicationContext.getString(R.string.descAlQabid), applicationContext.getString(R.string.descAlbasit), applicationContext.getString(R.string.descAlKhafid), applicationContext.getString(R.string.descArRafia),
            applicationContext.getString(R.string.descAlMuizz), applicationContext.getString(R.string.descAlMoudil), applicationContext.getString(R.string.descAsSamia), applicationContext.getString(R.string.descAlBasir),
            applicationContext.getString(R.string.descAlHakam), applicationContext.getString(R.string.descAlAdl), applicationContext.getString(R.string.descAlLatif), applicationContext.getString(R.string.descAlKhabir),
            applicationContext.getString(R.string.descAlHalim), applicationContext.getString(R.string.descAlAdim), applicationContext.getString(R.string.descAlGhafour), applicationContext.getString(R.string.descAchakour),
            applicationContext.getString(R.string.descAlAliy), applicationContext.getString(R.string.descAlKabir), applicationContext.getString(R.string.descAlHafid), applicationContext.getString(R.string.descAlMouqit),
            applicationContext.getString(R.string.descAlHassib), applicationContext.getString(R.string.descAlJalil),  applicationContext.getString(R.string.descAlKarim), applicationContext.getString(R.string.descArRaqib),
            applicationContext.getString(R.string.descAlMoujib), applicationContext.getString(R.string.descAlWasi3),  applicationContext.getString(R.string.descAlHakim), applicationContext.getString(R.string.descAlWadoud),
            applicationContext.getString(R.string.descAlMajid),  applicationContext.getString(R.string.descAlBa3ith), applicationContext.getString(R.string.descAsShahid), applicationContext.getString(R.string.descAlHaq),
            applicationContext.getString(R.string.descAlWakil), applicationContext.getString(R.string.descAlQawiy), applicationContext.getString(R.string.descAlMatine), applicationContext.getString(R.string.descAlWaliy),
            applicationContext.getString(R.string.descAlHamid), applicationContext.getString(R.string.descAlMohsi), applicationContext.getString(R.string.descAlMoubdi3), applicationContext.getString(R.string.descAlMou3id),
            applicationContext.getString(R.string.descAlMouhyi), applicationContext.getString(R.string.descAlMoumit), applicationContext.getString(R.string.descAlHay), applicationContext.getString(R.string.descAlQayoum),
            applicationContext.getString(R.string.descAlWajid), applicationContext.getString(R.string.descAlMaajid), applicationContext.getString(R.string.descAlWaahid), applicationContext.getString(R.string.descAsSamad),
            applicationContext.getString(R.string.descAlQaadir), applicationContext.getString(R.string.descAlMoqtadir), applicationContext.getString(R.string.descAlMoqaddim), applicationContext.getString(R.string.descAlMoakhir),
            applicationContext.getString(R.string.descAlAwwal), applicationContext.getString(R.string.descAlAkhir), applicationContext.getString(R.string.descAthaahir), applicationContext.getString(R.string.descAlBaatin),
            applicationContext.getString(R.string.descAlWaali), applicationContext.getString(R.string.descAlMouta3ali), applicationContext.getString(R.string.descAlBarr), applicationContext.getString(R.string.descAtTawwab),
            applicationContext.getString(R.string.descAlMountaqim), applicationContext.getString(R.string.descAlAfouw), applicationContext.getString(R.string.descArRaoof), applicationContext.getString(R.string.descMalikAlMoulk),
            applicationContext.getString(R.string.descThoulJalalWalIkram), applicationContext.getString(R.string.descAlMouqsit), applicationContext.getString(R.string.descAlJami3), applicationContext.getString(R.string.descAlGhaniy),
            applicationContext.getString(R.string.descAlMoughni), applicationContext.getString(R.string.descAlMani3), applicationContext.getString(R.string.descAdDaar), applicationContext.getString(R.string.descAnNaafi3),
            applicationContext.getString(R.string.descAnNoor), applicationContext.getString(R.string.descAlHadi), applicationContext.getString(R.string.descAlBadi3), applicationContext.getString(R.string.descAlBaqi),
            applicationContext.getString(R.string.descAlWaarith), applicationContext.getString(R.string.descArRachid), applicationContext.getString(R.string.descAsSabour))


        // Shows the entry the intent asked for. For example, position 4 from the intent shows the
        // fifth entry, and its number reads 5.
        changeName(position)

        // Opens the Liste screen as a new activity on top of this one rather than finishing this
        // one, so Detail stays on the back stack beneath it.
        retour_detail.setOnClickListener {
            val intent = Intent(applicationContext,Liste::class.java)
            startActivity(intent)
        }


        // Forward step with wrap-around over indices 0 to 98, the range of the 99 entries.
        button_next.setOnClickListener{
            // From the last entry, 98, the next tap goes to 0. Otherwise it advances by one, for
            // example from 10 to 11.
            if(position == 98)
                position = 0
            else position += 1
            // Redraws with the updated field value. changeName uses only the argument it is given,
            // so the field must be passed in explicitly.
            changeName(position)
        }


        button_previous.setOnClickListener {

            // Backward step mirroring the next button: from 0 it wraps to 98, and from 11 it goes
            // to 10.
            if(position == 0) position = 98
            else position -=1

            changeName(position)

        }

    }

    // Inflates menu_details into the action bar. Returning true makes the menu show.
    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.menu_details, menu)
        return true
    }

    // Whichever item is selected here, the same path runs: save the position, then end the
    // process. The item itself is never inspected.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Stores the zero-based position under the key numbre in the private PREFS file, where
        // another part of the app can read it back later.
        editor = this.getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit()
        editor.putInt("numbre", position)
        // commit writes synchronously before returning. That matters because the process is
        // terminated right after, and an asynchronous apply could still be pending when it dies.
        editor.commit()

        // finish closes this activity, and System.exit(0) then stops the whole process, so the
        // return below is not reached in practice.
        finish()
        System.exit(0)

        return super.onOptionsItemSelected(item)
    }



    // Builds ListeObj entries from the four arrays, then fills the views from the entry at the
    // given index. The parameter shadows the position field of the same name.
    private fun changeName(position : Int) {

        // Every call appends a full pass of entries, one per index of listDeNomFr, so the list
        // grows by that many each time. The first pass occupies indices 0 to 98, so the lookup by
        // position below always lands on an entry from the first pass.
        for (i in listDeNomFr.indices) {
            // numero is 1-based for display: index 0 becomes 1, and index 98 becomes 99.
            val numero = i + 1
            val nomPho = listDeNomPhonetic[i]
            val nomTraduit = listDeNomFr[i]
            val descri = listDeDescription[i]
            val nomArabe = listDeNomArabe[i]

            // The argument order fixes which field gets which string: number, phonetic form,
            // translation, description, then Arabic form.
            listeObj = ListeObj(numero, nomPho, nomTraduit, descri, nomArabe)
            listDeNoms.add(listeObj)

        }



        // On the first call the list holds exactly the first pass. A position outside 0..98 coming
        // from the intent would therefore throw an IndexOutOfBoundsException; the button handlers
        // keep later values inside that range.
        listeObj = listDeNoms[position]

        // Each view gets the matching field of the chosen entry. The number is written as plain
        // text first so that the step below can convert it.
        nom_arabe_detail.text = listeObj.nomArabe
        nom_pho_detail.text = listeObj.nomPho
        nom_traduit_detail.text = listeObj.nomTraduit
        descr_detail.text = listeObj.descr
        position_detail.text = listeObj.numero.toString()



        // Arabic layout: show the number in Arabic digits
        if(pho_tittre.visibility == View.GONE)
            // Runs after the number has been set, because it rewrites the text already in
            // position_detail. For any visibility of pho_tittre other than GONE, the plain digits
            // taken from numero stay as they are.
            position_detail.text = changeChiffreToArabe(position_detail.text)

    }

}
