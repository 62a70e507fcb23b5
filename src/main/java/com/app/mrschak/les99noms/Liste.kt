/*
 * Builds a scrollable list of 99 rows and opens a detail screen for the row the user taps.
 * onCreate sets up the toolbar and fills three 99-slot arrays from string resources. It joins them
 * by index with the Unicode-escaped literals in arabicNames into ListeObj rows kept in listDeNoms.
 * That list goes to ListeAdapter on a RecyclerView with a vertical LinearLayoutManager. A tap
 * starts Detail and passes only the row's zero-based index as the "position" extra, so every array
 * here must keep the same ordering. A long press is consumed and does nothing, and leaving by the
 * back key or the toolbar arrow also starts SettingsPage.
 */
package com.app.mrschak.les99noms

import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View

/**
 * Activity whose state is the row list, filled once per onCreate, and a single listeObj field that
 * the build loop overwrites on every pass and the tap handler overwrites on every tap.
 */
class Liste : AppCompatActivity() {

    //objet de type ListeObj(voir classe du même nom)
    private lateinit var listeObj: ListeObj
    //liste pour ajout des informations
    private val listDeNoms = ArrayList<ListeObj>()

    /**
     * Both exits from this screen come here: the hardware back key and the toolbar arrow, whose
     * listener below calls this method directly. The default back handling runs first, and then
     * SettingsPage is started, so leaving the list always ends with a SettingsPage launch.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // The intent uses applicationContext only to name the target class. The launch goes
        // through this activity's own startActivity, so the new screen opens in the activity's
        // task and needs no new-task flag.
        startActivity(Intent(applicationContext, SettingsPage::class.java))
    }

    //it triggers first when creating an activity
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate has to run before any view or action-bar work below, as the AppCompat
        // base class sets up its window and delegate there.
        super.onCreate(savedInstanceState)
        // The layout must be inflated before the findViewById calls below. Without it they find no
        // views, and the !! on the RecyclerView lookups would throw a NullPointerException.
        setContentView(R.layout.activity_liste)

        // get a toolbar
        setSupportActionBar(findViewById(R.id.toolbar))
        // The !! relies on the setSupportActionBar call just above, which installs the toolbar as
        // the action bar. Without that call, supportActionBar is null here and this line throws.
        supportActionBar!!.setDisplayShowTitleEnabled(false)//to hide the title text from the middle of the toolbar
        // Turns on the navigation (up) slot of the toolbar. The icon and the click behaviour for
        // that slot are both replaced a few lines below.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)//to display the back arrow
        // Keeps the home area visible so that the navigation icon set below has a place to appear.
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // get a back icon form drawable folder
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Replaces the default up arrow with the app's own drawable. The listener on the next line
        // sends clicks to onBackPressed, not to the usual up navigation, so the arrow and the back
        // key behave the same way.
        toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)
        //set click listener to the back icon in the toolbar
        toolbar.setNavigationOnClickListener { onBackPressed() }


        //listes des champs (arabe,trans et desc)
        val arabicNames: Array<String> = arrayOf("\u0627\u0644\u0644\u0647", "\u0627\u0644\u0631\u064e\u0651\u062d\u0652\u0645\u064e\u0646\u064f",
                "\u0627\u0644\u0631\u064e\u0651\u062d\u0650\u064a\u0645\u064f",
                "\u0627\u0644\u0652\u0645\u064e\u0644\u0650\u0643\u064f",
                "\u0627\u0644\u0652\u0642\u064f\u062f\u064f\u0651\u0648\u0633\u064f",
                "\u0627\u0644\u0633\u064e\u0651\u0644\u0627\u064e\u0645\u064f",
                "\u0627\u0644\u0652\u0645\u064f\u0624\u0652\u0645\u0650\u0646\u064f",
                "\u0627\u0644\u0652\u0645\u064f\u0647\u064e\u064a\u0652\u0645\u0650\u0646\u064f",
                "\u0627\u0644\u0652\u0639\u064e\u0632\u0650\u064a\u0632\u064f",
                "\u0627\u0644\u0652\u062c\u064e\u0628\u064e\u0651\u0627\u0631\u064f",
                "\u0627\u0644\u0652\u0645\u064f\u062a\u064e\u0643\u064e\u0628\u0650\u0651\u0631\u064f",
                "\u0627\u0644\u0652\u062e\u064e\u0627\u0644\u0650\u0642\u064f",
                "\u0627\u0644\u0652\u0628\u064e\u0627\u0631\u0650\u0626\u064f",
                "\u0627\u0644\u0652\u0645\u064f\u0635\u064e\u0648\u0650\u0651\u0631\u064f",
                "\u0627\u0644\u0652\u063a\u064e\u0641\u064e\u0651\u0627\u0631\u064f",
                "\u0627\u0644\u0652\u0642\u064e\u0647\u064e\u0651\u0627\u0631\u064f",
                "\u0627\u0644\u0652\u0648\u064e\u0647\u064e\u0651\u0627\u0628\u064f",
                "\u0627\u0644\u0631\u064e\u0651\u0632\u064e\u0651\u0627\u0642\u064f",
                "\u0627\u0644\u0652\u0641\u064e\u062a\u064e\u0651\u0627\u062d\u064f",
                "\u0627\u064e\u0644\u0652\u0639\u064e\u0644\u0650\u064a\u0652\u0645\u064f",
                "\u0627\u0644\u0652\u0642\u064e\u0627\u0628\u0650\u0636\u064f",
                "\u0627\u0644\u0652\u0628\u064e\u0627\u0633\u0650\u0637\u064f",
                "\u0627\u0644\u0652\u062e\u064e\u0627\u0641\u0650\u0636\u064f",
                "\u0627\u0644\u0631\u064e\u0651\u0627\u0641\u0650\u0639\u064f",
                "\u0627\u0644\u0652\u0645\u064f\u0639\u0650\u0632\u064f\u0651",
                "\u0627\u0644\u0645\u064f\u0630\u0650\u0644\u064f\u0651",
                "\u0627\u0644\u0633\u064e\u0651\u0645\u0650\u064a\u0639\u064f",
                "\u0627\u0644\u0652\u0628\u064e\u0635\u0650\u064a\u0631\u064f",
                "\u0627\u0644\u0652\u062d\u064e\u0643\u064e\u0645\u064f",
                "\u0627\u0644\u0652\u0639\u064e\u062f\u0652\u0644\u064f",
                "\u0627\u0644\u0644\u064e\u0651\u0637\u0650\u064a\u0641\u064f",
                "\u0627\u0644\u0652\u062e\u064e\u0628\u0650\u064a\u0631\u064f",
                "\u0627\u0644\u0652\u062d\u064e\u0644\u0650\u064a\u0645\u064f",
                "\u0627\u0644\u0652\u0639\u064e\u0638\u0650\u064a\u0645\u064f",
                "\u0627\u0644\u0652\u063a\u064e\u0641\u064f\u0648\u0631\u064f",
                "\u0627\u0644\u0634\u064e\u0651\u0643\u064f\u0648\u0631\u064f",
                "\u0627\u0644\u0652\u0639\u064e\u0644\u0650\u064a\u064f\u0651",
                "\u0627\u0644\u0652\u0643\u064e\u0628\u0650\u064a\u0631\u064f",
                "\u0627\u0644\u0652\u062d\u064e\u0641\u0650\u064a\u0638\u064f",
                "\u0627\u0644\u0645\u064f\u0642\u064a\u0650\u062a",
                "\u0627\u0644\u0652\u062d\u0633\u0650\u064a\u0628\u064f",
                "\u0627\u0644\u0652\u062c\u064e\u0644\u0650\u064a\u0644\u064f",
                "\u0627\u0644\u0652\u0643\u064e\u0631\u0650\u064a\u0645\u064f",
                "\u0627\u0644\u0631\u064e\u0651\u0642\u0650\u064a\u0628\u064f",
                "\u0627\u0644\u0652\u0645\u064f\u062c\u0650\u064a\u0628\u064f",
                "\u0627\u0644\u0652\u0648\u064e\u0627\u0633\u0650\u0639\u064f",
                "\u0627\u0644\u0652\u062d\u064e\u0643\u0650\u064a\u0645\u064f",
                "\u0627\u0644\u0652\u0648\u064e\u062f\u064f\u0648\u062f\u064f",
                "\u0627\u0644\u0652\u0645\u064e\u062c\u0650\u064a\u062f\u064f",
                "\u0627\u0644\u0652\u0628\u064e\u0627\u0639\u0650\u062b\u064f",
                "\u0627\u0644\u0634\u064e\u0651\u0647\u0650\u064a\u062f\u064f",
                "\u0627\u0644\u0652\u062d\u064e\u0642\u064f\u0651",
                "\u0627\u0644\u0652\u0648\u064e\u0643\u0650\u064a\u0644\u064f",
                "\u0627\u0644\u0652\u0642\u064e\u0648\u0650\u064a\u064f\u0651",
                "\u0627\u0644\u0652\u0645\u064e\u062a\u0650\u064a\u0646\u064f",
                "\u0627\u0644\u0652\u0648\u064e\u0644\u0650\u064a\u064f\u0651",
                "\u0627\u0644\u0652\u062d\u064e\u0645\u0650\u064a\u062f\u064f",
                "\u0627\u0644\u0652\u0645\u064f\u062d\u0652\u0635\u0650\u064a",
                "\u0627\u0644\u0652\u0645\u064f\u0628\u0652\u062f\u0650\u0626\u064f",
                "\u0627\u0644\u0652\u0645\u064f\u0639\u0650\u064a\u062f\u064f",
                "\u0627\u0644\u0652\u0645\u064f\u062d\u0652\u064a\u0650\u064a",
                "\u0627\u064e\u0644\u0652\u0645\u064f\u0645\u0650\u064a\u062a\u064f",
                "\u0627\u0644\u0652\u062d\u064e\u064a\u064f\u0651",
                "\u0627\u0644\u0652\u0642\u064e\u064a\u064f\u0651\u0648\u0645\u064f",
                "\u0627\u0644\u0652\u0648\u064e\u0627\u062c\u0650\u062f\u064f",
                "\u0627\u0644\u0652\u0645\u064e\u0627\u062c\u0650\u062f\u064f",
                "\u0627\u0644\u0652\u0648\u0627\u062d\u0650\u062f\u064f",
                "\u0627\u0644\u0635\u064e\u0651\u0645\u064e\u062f\u064f",
                "\u0627\u0644\u0652\u0642\u064e\u0627\u062f\u0650\u0631\u064f",
                "\u0627\u0644\u0652\u0645\u064f\u0642\u0652\u062a\u064e\u062f\u0650\u0631\u064f",
                "\u0627\u0644\u0652\u0645\u064f\u0642\u064e\u062f\u0650\u0651\u0645\u064f",
                "\u0627\u0644\u0652\u0645\u064f\u0624\u064e\u062e\u0650\u0651\u0631\u064f",
                "\u0627\u0644\u0623\u0648\u064e\u0651\u0644\u064f", "\u0627\u0644\u0622\u062e\u0650\u0631\u064f",
                "\u0627\u0644\u0638\u064e\u0651\u0627\u0647\u0650\u0631\u064f",
                "\u0627\u0644\u0652\u0628\u064e\u0627\u0637\u0650\u0646\u064f",
                "\u0627\u0644\u0652\u0648\u064e\u0627\u0644\u0650\u064a",
                "\u0627\u0644\u0652\u0645\u064f\u062a\u064e\u0639\u064e\u0627\u0644\u0650\u064a",
                "\u0627\u0644\u0652\u0628\u064e\u0631\u064f\u0651",
                "\u0627\u0644\u062a\u064e\u0651\u0648\u064e\u0627\u0628\u064f",
                "\u0627\u0644\u0652\u0645\u064f\u0646\u0652\u062a\u064e\u0642\u0650\u0645\u064f",
                "\u0627\u0644\u0639\u064e\u0641\u064f\u0648\u064f\u0651",
                "\u0627\u0644\u0631\u064e\u0651\u0624\u064f\u0648\u0641\u064f",
                "\u0645\u064e\u0627\u0644\u0650\u0643\u064f \u0627\u0644\u0652\u0645\u064f\u0644\u0652\u0643\u0650",
                "\u0630\u064f\u0648\u0627\u0644\u0652\u062c\u064e\u0644\u0627\u064e\u0644\u0650 \u0648\u064e\u0627\u0644\u0625\u0643\u0652\u0631\u064e\u0627\u0645\u0650",
                "\u0627\u0644\u0652\u0645\u064f\u0642\u0652\u0633\u0650\u0637\u064f",
                "\u0627\u0644\u0652\u062c\u064e\u0627\u0645\u0650\u0639\u064f",
                "\u0627\u0644\u0652\u063a\u064e\u0646\u0650\u064a\u064f\u0651",
                "\u0627\u0644\u0652\u0645\u064f\u063a\u0652\u0646\u0650\u064a",
                "\u0627\u064e\u0644\u0652\u0645\u064e\u0627\u0646\u0650\u0639\u064f",
                "\u0627\u0644\u0636\u064e\u0651\u0627\u0631\u064e\u0651",
                "\u0627\u0644\u0646\u064e\u0651\u0627\u0641\u0650\u0639\u064f",
                "\u0627\u0644\u0646\u064f\u0651\u0648\u0631\u064f",
                "\u0627\u0644\u0652\u0647\u064e\u0627\u062f\u0650\u064a",
                "\u0627\u0644\u0652\u0628\u064e\u062f\u0650\u064a\u0639\u064f",
                "\u0627\u064e\u0644\u0652\u0628\u064e\u0627\u0642\u0650\u064a",
                "\u0627\u0644\u0652\u0648\u064e\u0627\u0631\u0650\u062b\u064f",
                "\u0627\u0644\u0631\u064e\u0651\u0634\u0650\u064a\u062f\u064f",
                "\u0627\u0644\u0635\u064e\u0651\u0628\u064f\u0648\u0631\u064f")
        // Array(99) { "" } creates 99 empty strings so that each slot can be filled by index
        // below. A slot that is never assigned would show as empty text, not cause an error. The
        // 99 here also becomes SIZE for the build loop.
        val frenchNames= Array(99)
        {""}
        // Each string is resolved once, with the resource configuration that applies when onCreate
        // runs. The rows keep these values until the activity is created again.
        frenchNames[0]=applicationContext.getString(R.string.nomfrAllah)
        frenchNames[1]=applicationContext.getString(R.string.nomFrToutMisericordieu)
        frenchNames[2]=applicationContext.getString(R.string.nomFrTresMisericordieu)
        frenchNames[3]=applicationContext.getString(R.string.nomFrSouverain)
        frenchNames[4]=applicationContext.getString(R.string.nomFrSaint)
        frenchNames[5]=applicationContext.getString(R.string.nomFrLaPaix)
        // Slot 6 of this array, of phoneticNames and of descriptions all feed the same row. A
        // resource moved in one array alone would give a row fields from two different entries,
        // and nothing at compile time would catch it.
        frenchNames[6]=applicationContext.getString(R.string.nomFrLeSecurisant)
        frenchNames[7]=applicationContext.getString(R.string.nomFrLeDominateur)
        frenchNames[8]=applicationContext.getString(R.string.nomFrLeToutPuissant)
        frenchNames[9]=applicationContext.getString(R.string.nomFrLimposant)
        frenchNames[10]=applicationContext.getString(R.string.nomFrAlMoutakabir)
        frenchNames[11]=applicationContext.getString(R.string.nomFrAlKhaliq)
        frenchNames[12]=applicationContext.getString(R.string.nomFrAlBaaria)
        frenchNames[13]=applicationContext.getString(R.string.nomFrAlMousawir)
        frenchNames[14]=applicationContext.getString(R.string.nomFrAlGhafar)
        frenchNames[15]=applicationContext.getString(R.string.nomFrAlQahhar)
        frenchNames[16]=applicationContext.getString(R.string.nomFrAlWahhab)
        frenchNames[17]=applicationContext.getString(R.string.nomFrArRazzak)
        frenchNames[18]=applicationContext.getString(R.string.nomFrAlFattah)
        frenchNames[19]=applicationContext.getString(R.string.nomFrAlAlim)
        frenchNames[20]=applicationContext.getString(R.string.nomFrAlQabid)
        frenchNames[21]=applicationContext.getString(R.string.nomFrAlBasit)
        frenchNames[22]=applicationContext.getString(R.string.nomFrAlKhafid)
        frenchNames[23]=applicationContext.getString(R.string.nomFrArRafia)
        frenchNames[24]=applicationContext.getString(R.string.nomFrAlMuizz)
        frenchNames[25]=applicationContext.getString(R.string.nomFrAlMoudil)
        frenchNames[26]=applicationContext.getString(R.string.nomFrAsSamia)
        frenchNames[27]=applicationContext.getString(R.string.nomFrAlBasir)
        frenchNames[28]=applicationContext.getString(R.string.nomFrAlHakam)
        frenchNames[29]=applicationContext.getString(R.string.nomFrAlAdl)
        frenchNames[30]=applicationContext.getString(R.string.nomFrAlLatif)
        frenchNames[31]=applicationContext.getString(R.string.nomFrAlKhabir)
        frenchNames[32]=applicationContext.getString(R.string.nomFrAlHalim)
        frenchNames[33]=applicationContext.getString(R.string.nomFrAlAdim)
        frenchNames[34]=applicationContext.getString(R.string.nomFrAlGhafour)
        frenchNames[35]=applicationContext.getString(R.string.nomFrAchakour)
        frenchNames[36]=applicationContext.getString(R.string.nomFrAlAliy)
        frenchNames[37]=applicationContext.getString(R.string.nomFrAlKabir)
        frenchNames[38]=applicationContext.getString(R.string.nomFrAlHafid)
        frenchNames[39]=applicationContext.getString(R.string.nomFrAlMouqit)
        frenchNames[40]=applicationContext.getString(R.string.nomFrAlHassib)
        frenchNames[41]=applicationContext.getString(R.string.nomFrAlJalil)
        frenchNames[42]=applicationContext.getString(R.string.nomFrAlKarim)
        frenchNames[43]=applicationContext.getString(R.string.nomFrArRaqib)
        frenchNames[44]=applicationContext.getString(R.string.nomFrAlMoujib)
        frenchNames[45]=applicationContext.getString(R.string.nomFrAlWasi3)
        frenchNames[46]=applicationContext.getString(R.string.nomFrAlHakim)
        frenchNames[47]=applicationContext.getString(R.string.nomFrAlWadoud)
        frenchNames[48]=applicationContext.getString(R.string.nomFrAlMajid)
        frenchNames[49]=applicationContext.getString(R.string.nomFrAlBa3ith)
        frenchNames[50]=applicationContext.getString(R.string.nomFrAsShahid)
        frenchNames[51]=applicationContext.getString(R.string.nomFrAlHaq)
        frenchNames[52]=applicationContext.getString(R.string.nomFrAlWakil)
        frenchNames[53]=applicationContext.getString(R.string.nomFrAlQawiy)
        frenchNames[54]=applicationContext.getString(R.string.nomFrAlMatine)
        frenchNames[55]=applicationContext.getString(R.string.nomFrAlWaliy)
        frenchNames[56]=applicationContext.getString(R.string.nomFrAlHamid)
        frenchNames[57]=applicationContext.getString(R.string.nomFrAlMosi)
        frenchNames[58]=applicationContext.getString(R.string.nomFrAlMoubdi3)
        frenchNames[59]=applicationContext.getString(R.string.nomFrAlMou3id)
        frenchNames[60]=applicationContext.getString(R.string.nomFrAlMouhyi)
        frenchNames[61]=applicationContext.getString(R.string.nomFrAlMoumit)
        frenchNames[62]=applicationContext.getString(R.string.nomFrAlHay)
        frenchNames[63]=applicationContext.getString(R.string.nomFrAlQayoum)
        frenchNames[64]=applicationContext.getString(R.string.nomFrAlWajid)
        frenchNames[65]=applicationContext.getString(R.string.nomFrAlMaajid)
        frenchNames[66]=applicationContext.getString(R.string.nomFrAlWaahid)
        frenchNames[67]=applicationContext.getString(R.string.nomFrAsSamad)
        frenchNames[68]=applicationContext.getString(R.string.nomFrAlQaadir)
        frenchNames[69]=applicationContext.getString(R.string.nomFrAlMoqtadir)
        frenchNames[70]=applicationContext.getString(R.string.nomFrAlMoqaddim)
        frenchNames[71]=applicationContext.getString(R.string.nomFrAlMoakhir)
        frenchNames[72]=applicationContext.getString(R.string.nomFrAlAwwal)
        frenchNames[73]=applicationContext.getString(R.string.nomFrAlAkhir)
        frenchNames[74]=applicationContext.getString(R.string.nomFrAthaahir)
        frenchNames[75]=applicationContext.getString(R.string.nomFrAlBaatin)
        frenchNames[76]=applicationContext.getString(R.string.nomFrAlWaali)
        frenchNames[77]=applicationContext.getString(R.string.nomFrAlMouta3ali)
        frenchNames[78]=applicationContext.getString(R.string.nomFrAlBarr)
        frenchNames[79]=applicationContext.getString(R.string.nomFrAtTawwab)
        frenchNames[80]=applicationContext.getString(R.string.nomFrAlMountaqim)
        frenchNames[81]=applicationContext.getString(R.string.nomFrAlAfouw)
        frenchNames[82]=applicationContext.getString(R.string.nomFrArRaoof)
        frenchNames[83]=applicationContext.getString(R.string.nomFrMalikAlMoulk)
        frenchNames[84]=applicationContext.getString(R.string.nomFrThoulJalalWalIkram)
        frenchNames[85]=applicationContext.getString(R.string.nomFrAlMouqsit)
        frenchNames[86]=applicationContext.getString(R.string.nomFrAlJami3)
        frenchNames[87]=applicationContext.getString(R.string.nomFrAlGhaniy)
        frenchNames[88]=applicationContext.getString(R.string.nomFrAlMoughni)
        frenchNames[89]=applicationContext.getString(R.string.nomFrAlMani3)
        frenchNames[90]=applicationContext.getString(R.string.nomFrAdDar)
        frenchNames[91]=applicationContext.getString(R.string.nomFrAnNaafi3)
        frenchNames[92]=applicationContext.getString(R.string.nomFrAnNoor)
        frenchNames[93]=applicationContext.getString(R.string.nomFrAlHadi)
        frenchNames[94]=applicationContext.getString(R.string.nomFrAlBadi3)
        frenchNames[95]=applicationContext.getString(R.string.nomFrAlBaqi)
        frenchNames[96]=applicationContext.getString(R.string.nomFrAlWarith)
        frenchNames[97]=applicationContext.getString(R.string.nomFrArRachid)
        // 98 is the last index a 99-slot array allows. Adding an entry means enlarging all three
        // Array(99) calls, extending arabicNames and adding a line in each block, or the loop goes
        // past one array's end.
        frenchNames[98]=applicationContext.getString(R.string.nomFrAsSabour)

        // Second parallel array, built the same way as frenchNames: 99 empty slots that the
        // assignments below fill one by one.
        val phoneticNames= Array(99)
        {""}
        // The phonetic text for index i ends up as the first String argument of the ListeObj built
        // at loop pass i.
        phoneticNames[0]=applicationContext.getString(R.string.nomPhoAllaho)
        phoneticNames[1]=applicationContext.getString(R.string.nomPhoArRahman)
        phoneticNames[2]=applicationContext.getString(R.string.nomPhoArRahim)
        phoneticNames[3]=applicationContext.getString(R.string.nomPhoAlMalik)
        phoneticNames[4]=applicationContext.getString(R.string.nomPhoAlQoddus)
        phoneticNames[5]=applicationContext.getString(R.string.nomPhoSalam)
        phoneticNames[6]=applicationContext.getString(R.string.nomPhoAlMoumin)
        phoneticNames[7]=applicationContext.getString(R.string.nomPhoAlMouhaymin)
        phoneticNames[8]=applicationContext.getString(R.string.nomPhoAlAziz)
        phoneticNames[9]=applicationContext.getString(R.string.nomPhoAlJabar)
        phoneticNames[10]=applicationContext.getString(R.string.nomPhoAlMoutakabir)
        phoneticNames[11]=applicationContext.getString(R.string.nomPhoAlKhaliq)
        phoneticNames[12]=applicationContext.getString(R.string.nomPhoAlBaaria)
        phoneticNames[13]=applicationContext.getString(R.string.nomPhoAlMousawir)
        phoneticNames[14]=applicationContext.getString(R.string.nomPhoAlGhafar)
        phoneticNames[15]=applicationContext.getString(R.string.nomPhoAlQahhar)
        phoneticNames[16]=applicationContext.getString(R.string.nomPhoAlWahhab)
        phoneticNames[17]=applicationContext.getString(R.string.nomPhoArRazzak)
        phoneticNames[18]=applicationContext.getString(R.string.nomPhoAlFattah)
        phoneticNames[19]=applicationContext.getString(R.string.nomPhoAlAlim)
        phoneticNames[20]=applicationContext.getString(R.string.nomPhoAlQabid)
        phoneticNames[21]=applicationContext.getString(R.string.nomPhoAlbasit)
        phoneticNames[22]=applicationContext.getString(R.string.nomPhoAlKhafid)
        phoneticNames[23]=applicationContext.getString(R.string.nomPhoArRafia)
        phoneticNames[24]=applicationContext.getString(R.string.nomPhoAlMuizz)
        phoneticNames[25]=applicationContext.getString(R.string.nomPhoAlMoudil)
        phoneticNames[26]=applicationContext.getString(R.string.nomPhoAsSamia)
        phoneticNames[27]=applicationContext.getString(R.string.nomPhoAlBasir)
        phoneticNames[28]=applicationContext.getString(R.string.nomPhoAlHakam)
        phoneticNames[29]=applicationContext.getString(R.string.nomPhoAlAdl)
        phoneticNames[30]=applicationContext.getString(R.string.nomPhoAlLatif)
        phoneticNames[31]=applicationContext.getString(R.string.nomPhoAlKhabir)
        phoneticNames[32]=applicationContext.getString(R.string.nomPhoAlHalim)
        phoneticNames[33]=applicationContext.getString(R.string.nomPhoAlAdim)
        phoneticNames[34]=applicationContext.getString(R.string.nomPhoAlGhafour)
        phoneticNames[35]=applicationContext.getString(R.string.nomPhoAchakour)
        phoneticNames[36]=applicationContext.getString(R.string.nomPhoAlAliy)
        phoneticNames[37]=applicationContext.getString(R.string.nomPhoAlKabir)
        phoneticNames[38]=applicationContext.getString(R.string.nomPhoAlHafid)
        phoneticNames[39]=applicationContext.getString(R.string.nomPhoAlMouqit)
        phoneticNames[40]=applicationContext.getString(R.string.nomPhoAlHassib)
        phoneticNames[41]=applicationContext.getString(R.string.nomPhoAlJalil)
        phoneticNames[42]=applicationContext.getString(R.string.nomPhoAlKarim)
        phoneticNames[43]=applicationContext.getString(R.string.nomPhoArRaqib)
        phoneticNames[44]=applicationContext.getString(R.string.nomPhoAlMoujib)
        phoneticNames[45]=applicationContext.getString(R.string.nomPhoAlWasi3)
        phoneticNames[46]=applicationContext.getString(R.string.nomPhoAlHakim)
        phoneticNames[47]=applicationContext.getString(R.string.nomPhoAlWadoud)
        phoneticNames[48]=applicationContext.getString(R.string.nomPhoAlMajid)
        phoneticNames[49]=applicationContext.getString(R.string.nomPhoAlBa3ith)
        phoneticNames[50]=applicationContext.getString(R.string.nomPhoAsShahid)
        phoneticNames[51]=applicationContext.getString(R.string.nomPhoAlHaq)
        phoneticNames[52]=applicationContext.getString(R.string.nomPhoAlWakil)
        phoneticNames[53]=applicationContext.getString(R.string.nomPhoAlqawiy)
        phoneticNames[54]=applicationContext.getString(R.string.nomPhoAlMatine)
        phoneticNames[55]=applicationContext.getString(R.string.nomPhoAlWaliy)
        phoneticNames[56]=applicationContext.getString(R.string.nomPhoAlHamid)
        phoneticNames[57]=applicationContext.getString(R.string.nomPhoAlMohsi)
        phoneticNames[58]=applicationContext.getString(R.string.nomPhoAlMoubdi3)
        phoneticNames[59]=applicationContext.getString(R.string.nomPhoAlMou3id)
        phoneticNames[60]=applicationContext.getString(R.string.nomPhoAlMohyi)
        phoneticNames[61]=applicationContext.getString(R.string.nomPhoAlMoumit)
        phoneticNames[62]=applicationContext.getString(R.string.nomPhoAlHay)
        phoneticNames[63]=applicationContext.getString(R.string.nomPhoAlQayoum)
        phoneticNames[64]=applicationContext.getString(R.string.nomPhoAlWajid)
        phoneticNames[65]=applicationContext.getString(R.string.nomPhoAlMaajid)
        phoneticNames[66]=applicationContext.getString(R.string.nomPhoAlWaahid)
        phoneticNames[67]=applicationContext.getString(R.string.nomPhoAsSamad)
        phoneticNames[68]=applicationContext.getString(R.string.nomPhoAlQaadir)
        phoneticNames[69]=applicationContext.getString(R.string.nomPhoAlMoqtadir)
        phoneticNames[70]=applicationContext.getString(R.string.nomPhoAlMoqaddim)
        phoneticNames[71]=applicationContext.getString(R.string.nomPhoAlMoakhir)
        phoneticNames[72]=applicationContext.getString(R.string.nomPhoAlAwwal)
        phoneticNames[73]=applicationContext.getString(R.string.nomPhoAlAkhir)
        phoneticNames[74]=applicationContext.getString(R.string.nomPhoAthaahir)
        phoneticNames[75]=applicationContext.getString(R.string.nomPhoAlBaatin)
        phoneticNames[76]=applicationContext.getString(R.string.nomPhoAlWaali)
        phoneticNames[77]=applicationContext.getString(R.string.nomPhoAlMouta3ali)
        phoneticNames[78]=applicationContext.getString(R.string.nomPhoAlBarr)
        phoneticNames[79]=applicationContext.getString(R.string.nomPhoAtTawwab)
        phoneticNames[80]=applicationContext.getString(R.string.nomPhoAlMountaqim)
        phoneticNames[81]=applicationContext.getString(R.string.nomPhoAlAfouw)
        phoneticNames[82]=applicationContext.getString(R.string.nomPhoArRaoof)
        phoneticNames[83]=applicationContext.getString(R.string.nomPhoMalikAlMoulk)
        phoneticNames[84]=applicationContext.getString(R.string.nomPhoThouAlJalalWalIkram)
        phoneticNames[85]=applicationContext.getString(R.string.nomPhoAlMouqsit)
        phoneticNames[86]=applicationContext.getString(R.string.nomPhoAlJami3)
        phoneticNames[87]=applicationContext.getString(R.string.nomPhoAlGhaniy)
        phoneticNames[88]=applicationContext.getString(R.string.nomPhoAlMoughni)
        phoneticNames[89]=applicationContext.getString(R.string.nomPhoAlMani3)
        phoneticNames[90]=applicationContext.getString(R.string.nomPhoAdDaar)
        phoneticNames[91]=applicationContext.getString(R.string.nomPhoAnNaafi3)
        phoneticNames[92]=applicationContext.getString(R.string.nomPhoAnNoor)
        phoneticNames[93]=applicationContext.getString(R.string.nomPhoAlHadi)
        phoneticNames[94]=applicationContext.getString(R.string.nomPhoAlBadi3)
        phoneticNames[95]=applicationContext.getString(R.string.nomPhoAlBaqi)
        phoneticNames[96]=applicationContext.getString(R.string.nomPhoAlWarith)
        phoneticNames[97]=applicationContext.getString(R.string.nomPhoArRachid)
        // Last phonetic slot, matching index 98 in the French and description arrays.
        phoneticNames[98]=applicationContext.getString(R.string.nomPhoAsSabour)

        // Third parallel array. A description becomes the fourth ListeObj argument, after the
        // number and the two name strings.
        val descriptions = Array(99)//array of the 99 descriptions
        { "" }  //each el of description [ item in the array] is equal to ""

        // Index 0 holds the description for the first row, which the loop numbers 1.
        descriptions[0] = applicationContext.getString(R.string.descAllah)
        descriptions[1] = applicationContext.getString(R.string.descArRahman)
        descriptions[2] = applicationContext.getString(R.string.descArRahim)
        descriptions[3] = applicationContext.getString(R.string.descAlMalik)
        descriptions[4] = applicationContext.getString(R.string.descAlQoddus)
        descriptions[5] = applicationContext.getString(R.string.descAssalam)
        // As in the other arrays, only the position in the array ties this description to its row,
        // not the resource name.
        descriptions[6] = applicationContext.getString(R.string.descLeSecurisant)
        descriptions[7] = applicationContext.getString(R.string.descAlMouhaymin)
        descriptions[8] = applicationContext.getString(R.string.descAlAziz)
        descriptions[9] = applicationContext.getString(R.string.descAlJabar)
        descriptions[10] = applicationContext.getString(R.string.descAlMoutakabir)
        descriptions[11] = applicationContext.getString(R.string.descAlKhaliq)
        descriptions[12] = applicationContext.getString(R.string.descAlBaaria)
        descriptions[13] = applicationContext.getString(R.string.descAlMousawir)
        descriptions[14] = applicationContext.getString(R.string.descAlGhafar)
        descriptions[15] = applicationContext.getString(R.string.descAlQahhar)
        descriptions[16] = applicationContext.getString(R.string.descAlWahhab)
        descriptions[17] = applicationContext.getString(R.string.descArRazzak)
        descriptions[18] = applicationContext.getString(R.string.descAlFattah)
        descriptions[19] = applicationContext.getString(R.string.descAlAlim)
        descriptions[20] = applicationContext.getString(R.string.descAlQabid)
        descriptions[21] = applicationContext.getString(R.string.descAlbasit)
        descriptions[22] = applicationContext.getString(R.string.descAlKhafid)
        descriptions[23] = applicationContext.getString(R.string.descArRafia)
        descriptions[24] = applicationContext.getString(R.string.descAlMuizz)
        descriptions[25] = applicationContext.getString(R.string.descAlMoudil)
        descriptions[26] = applicationContext.getString(R.string.descAsSamia)
        descriptions[27] = applicationContext.getString(R.string.descAlBasir)
        descriptions[28] = applicationContext.getString(R.string.descAlHakam)
        descriptions[29] = applicationContext.getString(R.string.descAlAdl)
        descriptions[30] = applicationContext.getString(R.string.descAlLatif)
        descriptions[31] = applicationContext.getString(R.string.descAlKhabir)
        descriptions[32] = applicationContext.getString(R.string.descAlHalim)
        descriptions[33] = applicationContext.getString(R.string.descAlAdim)
        descriptions[34] = applicationContext.getString(R.string.descAlGhafour)
        descriptions[35] = applicationContext.getString(R.string.descAchakour)
        descriptions[36] = applicationContext.getString(R.string.descAlAliy)
        descriptions[37] = applicationContext.getString(R.string.descAlKabir)
        descriptions[38] = applicationContext.getString(R.string.descAlHafid)
        descriptions[39] = applicationContext.getString(R.string.descAlMouqit)
        descriptions[40] = applicationContext.getString(R.string.descAlHassib)
        descriptions[41] = applicationContext.getString(R.string.descAlJalil)
        descriptions[42] = applicationContext.getString(R.string.descAlKarim)
        descriptions[43] = applicationContext.getString(R.string.descArRaqib)
        descriptions[44] = applicationContext.getString(R.string.descAlMoujib)
        descriptions[45] = applicationContext.getString(R.string.descAlWasi3)
        descriptions[46] = applicationContext.getString(R.string.descAlHakim)
        descriptions[47] = applicationContext.getString(R.string.descAlWadoud)
        descriptions[48] = applicationContext.getString(R.string.descAlMajid)
        descriptions[49] = applicationContext.getString(R.string.descAlBa3ith)
        descriptions[50] = applicationContext.getString(R.string.descAsShahid)
        descriptions[51] = applicationContext.getString(R.string.descAlHaq)
        descriptions[52] = applicationContext.getString(R.string.descAlWakil)
        descriptions[53] = applicationContext.getString(R.string.descAlQawiy)
        descriptions[54] = applicationContext.getString(R.string.descAlMatine)
        descriptions[55] = applicationContext.getString(R.string.descAlWaliy)
        descriptions[56] = applicationContext.getString(R.string.descAlHamid)
        descriptions[57] = applicationContext.getString(R.string.descAlMohsi)
        descriptions[58] = applicationContext.getString(R.string.descAlMoubdi3)
        descriptions[59] = applicationContext.getString(R.string.descAlMou3id)
        descriptions[60] = applicationContext.getString(R.string.descAlMouhyi)
        descriptions[61] = applicationContext.getString(R.string.descAlMoumit)
        descriptions[62] = applicationContext.getString(R.string.descAlHay)
        descriptions[63] = applicationContext.getString(R.string.descAlQayoum)
        descriptions[64] = applicationContext.getString(R.string.descAlWajid)
        descriptions[65] = applicationContext.getString(R.string.descAlMaajid)
        descriptions[66] = applicationContext.getString(R.string.descAlWaahid)
        descriptions[67] = applicationContext.getString(R.string.descAsSamad)
        descriptions[68] = applicationContext.getString(R.string.descAlQaadir)
        descriptions[69] = applicationContext.getString(R.string.descAlMoqtadir)
        descriptions[70] = applicationContext.getString(R.string.descAlMoqaddim)
        descriptions[71] = applicationContext.getString(R.string.descAlMoakhir)
        descriptions[72] = applicationContext.getString(R.string.descAlAwwal)
        descriptions[73] = applicationContext.getString(R.string.descAlAkhir)
        descriptions[74] = applicationContext.getString(R.string.descAthaahir)
        descriptions[75] = applicationContext.getString(R.string.descAlBaatin)
        descriptions[76] = applicationContext.getString(R.string.descAlWaali)
        descriptions[77] = applicationContext.getString(R.string.descAlMouta3ali)
        descriptions[78] = applicationContext.getString(R.string.descAlBarr)
        descriptions[79] = applicationContext.getString(R.string.descAtTawwab)
        descriptions[80] = applicationContext.getString(R.string.descAlMountaqim)
        descriptions[81] = applicationContext.getString(R.string.descAlAfouw)
        descriptions[82] = applicationContext.getString(R.string.descArRaoof)
        descriptions[83] = applicationContext.getString(R.string.descMalikAlMoulk)
        descriptions[84] = applicationContext.getString(R.string.descThoulJalalWalIkram)
        descriptions[85] = applicationContext.getString(R.string.descAlMouqsit)
        descriptions[86] = applicationContext.getString(R.string.descAlJami3)
        descriptions[87] = applicationContext.getString(R.string.descAlGhaniy)
        descriptions[88] = applicationContext.getString(R.string.descAlMoughni)
        descriptions[89] = applicationContext.getString(R.string.descAlMani3)
        descriptions[90] = applicationContext.getString(R.string.descAdDaar)
        descriptions[91] = applicationContext.getString(R.string.descAnNaafi3)
        descriptions[92] = applicationContext.getString(R.string.descAnNoor)
        descriptions[93] = applicationContext.getString(R.string.descAlHadi)
        descriptions[94] = applicationContext.getString(R.string.descAlBadi3)
        descriptions[95] = applicationContext.getString(R.string.descAlBaqi)
        descriptions[96] = applicationContext.getString(R.string.descAlWaarith)
        descriptions[97] = applicationContext.getString(R.string.descArRachid)
        // Final description slot. After this line all three arrays are fully assigned, so none of
        // them passes an empty string to the loop.
        descriptions[98] = applicationContext.getString(R.string.descAsSabour)
        // SIZE comes from frenchNames alone, so it is 99. The loop trusts the other three arrays
        // to be at least that long. arabicNames is the only one whose length is set by its literal
        // and not by Array(99). If it were shorter, the loop would throw
        // ArrayIndexOutOfBoundsException at the index equal to its length. If it were longer, its
        // extra entries would be ignored.
        val SIZE = frenchNames.size
        //on ajoute les infos deja sous forme de var automatiquement
        for (i in 0 until SIZE) {
            // Each row gets a 1-based number: i = 0 builds ListeObj(1, phoneticNames[0],
            // frenchNames[0], descriptions[0], arabicNames[0]), and i = 98 builds number 99. The
            // four texts are all Strings, so their order (phonetic, French, description, Arabic)
            // must match the ListeObj constructor; a swap would still compile.
            listeObj = ListeObj(i + 1, phoneticNames[i], frenchNames[i], descriptions[i], arabicNames[i])
            // Rows are appended in index order, so list position p holds the entry built from
            // array index p and numbered p + 1. The list is a field, but each new activity
            // instance starts with it empty, so one onCreate adds exactly SIZE rows.
            listDeNoms.add(listeObj)
        }

        // LinearLayoutManager defaults to vertical orientation, so the rows stack one per line and
        // scroll up and down.
        val mLayoutManager = LinearLayoutManager(applicationContext) /** put the views (name pics) in one line in recycler view **/
        // The adapter gets listDeNoms after the loop has filled it, so it sees all 99 rows from
        // its first layout and no change notification is needed.
        val mAdapter = ListeAdapter(listDeNoms)/** adapter of all the items **/
        //adapter
        findViewById<RecyclerView>(R.id.my_recycler_view)!!.adapter = mAdapter
        //put in one line
        findViewById<RecyclerView>(R.id.my_recycler_view)!!.layoutManager = mLayoutManager
        //animation
        findViewById<RecyclerView>(R.id.my_recycler_view)!!.itemAnimator = DefaultItemAnimator()

        //setOnItemLongClickListener
        ItemClickSupport.addTo(findViewById<RecyclerView>(R.id.my_recycler_view)!!).onItemLongClickListener =
                object : ItemClickSupport.OnItemLongClickListener {
                    // The handler does no work and returns true for every position and view, so a
                    // long press has no visible effect.
                    override fun onItemLongClicked(recyclerView: RecyclerView, position: Int, v: View): Boolean {
                        // Returning true reports the long press as handled.
                        return true
                    }
                }

        //setOnItemClickListener to open detail page an item
        ItemClickSupport.addTo(findViewById<RecyclerView>(R.id.my_recycler_view)!!).onItemClickListener =
                object : ItemClickSupport.OnItemClickListener {
                    // position is the tapped row's index in listDeNoms, from 0 to 98. It is one
                    // less than the number given to that row's ListeObj: tapping the fourth row
                    // sends position 3, while that row was built with number 4.
                    override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
                        // As with the back handling, applicationContext only identifies the Detail
                        // class; the launch on the last line goes through this activity.
                        val detailIntent = Intent(applicationContext, Detail::class.java)
                        // A fresh Bundle is built on each tap, so no extras from an earlier tap
                        // are carried over.
                        val extras = Bundle()
                        // Points the shared listeObj field at the tapped row. The intent below
                        // does not carry this object, only the index.
                        listeObj = listDeNoms[position]
                        // Only this index is passed to Detail, under the key "position". What
                        // Detail shows for it depends on Detail using the same 0-based ordering as
                        // the arrays built here.
                        extras.putInt("position", position)
                        // putExtras copies the bundle's entries into the intent, so the extra is
                        // attached before the launch.
                        detailIntent.putExtras(extras)
                        // Inside the object expression, a plain this would mean the click
                        // listener. The this@Liste label makes the call go to the activity's
                        // startActivity.
                        this@Liste.startActivity(detailIntent)

                    }
                }
    }
}
