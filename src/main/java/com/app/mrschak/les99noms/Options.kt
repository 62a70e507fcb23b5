/*
 * Lets the user pick text colours for six display elements, the interface language and a text
 * size, all stored in the "PREFS" shared preferences. onCreate reads the saved values, paints each
 * colour swatch and checks the matching radio buttons, then attaches listeners that write changes
 * back through one shared editor. Every colour pick goes through one AmbilWarnaDialog factory,
 * steered by textClicker and couleurDeParamettre, which the tapped swatch sets first. A language
 * change applies the new locale to the resources and restarts this screen, while a size change is
 * only saved.
 */
package com.app.mrschak.les99noms

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.widget.ImageView
import android.widget.RadioGroup
import java.util.Locale
import yuku.ambilwarna.AmbilWarnaDialog

class Options : AppCompatActivity() {

    /**
     * Colours read once in onCreate from their preference keys; 0 means no colour is stored under
     * that key.
     */
    private var couleurDescription =0
    private var couleurTraduit =0
    private var couleurPho = 0
    private var couleurDate = 0
    private var couleurHeure = 0
    /**
     * Fallback colours read from "couleur1" and "couleur2", shown on a swatch whose own colour is
     * 0.
     */
    private var couleurParDefault1 = 0
    private var couleurParDefault2 = 0
    private var couleurHijri = 0
    /**
     * Starting colour for the next dialog, set by each swatch's click listener just before the
     * dialog is built.
     */
    private var couleurDeParamettre = 0
    /**
     * Key that tells onOk which swatch and preference to update; it must match one of the six
     * strings in the when below.
     */
    var textClicker = ""

    @SuppressLint("WrongViewCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_options)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // Both handles point at the same file; the single editor is reused by every listener, and
        // each apply() saves whatever puts are pending.
        val editor = getSharedPreferences("PREFS", MODE_PRIVATE).edit()
        val shared = getSharedPreferences("PREFS", MODE_PRIVATE)
        // Defaults when nothing is saved: "moyen" for the size and "chakib" for the language,
        // which is replaced below by the device language.
        val tailLu = shared.getString("tail","moyen")
        var langLu = shared.getString("lang","chakib")
        val lang = findViewById<RadioGroup>(R.id.group_lang)
        val size = findViewById<RadioGroup>(R.id.group_tail)
        couleurDescription = shared.getInt("couleur_desc", 0)
        couleurPho = shared.getInt("couleur_pho",0)
        couleurTraduit = shared.getInt("couleur_trad", 0)
        couleurHijri = shared.getInt("couleur_hijri", 0)
        couleurHeure = shared.getInt("couleur_heur", 0)
        couleurDate = shared.getInt("couleur_date", 0)
        couleurParDefault1 = shared.getInt("couleur1", 0)
        couleurParDefault2 = shared.getInt("couleur2", 0)
        // These local views shadow the Int fields of the same names, so plain names mean the
        // ImageViews and this.couleurX means the stored colours.
        val couleurDescription = findViewById<ImageView>(R.id.color_picker_description)
        val couleurPho = findViewById<ImageView>(R.id.color_picker_phonetic)
        val couleurTraduit = findViewById<ImageView>(R.id.color_picker_traduit)
        val couleurHijri = findViewById<ImageView>(R.id.color_picker_hijri)
        val couleurDate = findViewById<ImageView>(R.id.color_picker_date)
        val couleurHeure = findViewById<ImageView>(R.id.color_picker_heure)
        // Example: if "couleur_desc" was never saved, getInt returns 0 and the swatch shows
        // couleurParDefault2; hijri and date fall back to couleurParDefault1 instead.
        if (this.couleurDescription == 0) couleurDescription.setBackgroundColor(couleurParDefault2)
        else couleurDescription.setBackgroundColor(this.couleurDescription)
        if (this.couleurPho == 0) couleurPho.setBackgroundColor(couleurParDefault2)
        else couleurPho.setBackgroundColor(this.couleurPho)
        if (this.couleurTraduit == 0) couleurTraduit.setBackgroundColor(couleurParDefault2)
        else couleurTraduit.setBackgroundColor(this.couleurTraduit)
        if (this.couleurHijri == 0) couleurHijri.setBackgroundColor(couleurParDefault1)
        else couleurHijri.setBackgroundColor(this.couleurHijri)
        if (this.couleurHeure == 0) couleurHeure.setBackgroundColor(couleurParDefault2)
        else couleurHeure.setBackgroundColor(this.couleurHeure)
        if (this.couleurDate == 0) couleurDate.setBackgroundColor(couleurParDefault1)
        else couleurDate.setBackgroundColor(this.couleurDate)

        // One listener serves all six pickers. textClicker, set just before show(), decides which
        // view and preference key get the chosen colour. The dialog is built at each tap, so it
        // opens at the couleurDeParamettre set just before.
        val mAmbilWarnaDialog = { AmbilWarnaDialog(this, couleurDeParamettre, object : AmbilWarnaDialog.OnAmbilWarnaListener {
            override fun onCancel(dialog: AmbilWarnaDialog) {}
            override fun onOk(dialog: AmbilWarnaDialog, color: Int) {
                // A textClicker matching no branch makes the pick a no-op.
                when (textClicker) {
                    "description" -> {
                        couleurDescription.setBackgroundColor(color)
                        editor.putInt("couleur_desc", color)
                        editor.apply()
                    }
                    "phonetic" -> {
                        couleurPho.setBackgroundColor(color)
                        editor.putInt("couleur_pho", color)
                        editor.apply()
                    }
                    "traduction" -> {
                        couleurTraduit.setBackgroundColor(color)
                        editor.putInt("couleur_trad", color)
                        editor.apply()
                    }
                    "hijri" -> {
                        couleurHijri.setBackgroundColor(color)
                        editor.putInt("couleur_hijri", color)
                        editor.apply()
                    }
                    "heur" -> {
                        couleurHeure.setBackgroundColor(color)
                        editor.putInt("couleur_heur", color)
                        editor.apply()
                    }
                    "date" -> {
                        couleurDate.setBackgroundColor(color)
                        editor.putInt("couleur_date", color)
                        editor.apply()
                    }
                }
            }
        }) }
        // this.couleurDescription is the Int loaded in onCreate, so the dialog opens on that
        // colour.
        couleurDescription.setOnClickListener {
            textClicker = "description"
            couleurDeParamettre = this.couleurDescription
            mAmbilWarnaDialog().show()
        }
        couleurPho.setOnClickListener {
            textClicker = "phonetic"
            couleurDeParamettre = this.couleurPho
            mAmbilWarnaDialog().show()
        }
        couleurTraduit.setOnClickListener {
            textClicker = "traduction"
            couleurDeParamettre = this.couleurTraduit
            mAmbilWarnaDialog().show()
        }
        couleurHijri.setOnClickListener {
            textClicker = "hijri"
            couleurDeParamettre = this.couleurHijri
            mAmbilWarnaDialog().show()
        }
        couleurHeure.setOnClickListener {
            textClicker = "heur"
            couleurDeParamettre = this.couleurHeure
            mAmbilWarnaDialog().show()
        }
        couleurDate.setOnClickListener {
            textClicker = "date"
            couleurDeParamettre = this.couleurDate
            mAmbilWarnaDialog().show()
        }
        // Locale.toString() gives a form like "fr_FR", whose first two letters are the language
        // code.
        val local = Locale.getDefault().toString()
        // Example: a device locale of "es_ES" gives "es", which checks the Spanish button.
        if (langLu=="chakib"){
            langLu  = local.substring(0,2)
        }
        // Any other value falls to English, including "EN", which the listener below saves in
        // upper case.
        when(langLu){
            "ar"-> lang.check(R.id.ar)
            "es"-> lang.check(R.id.es)
            "fr"->lang.check(R.id.fr)
          else ->  lang.check(R.id.en)
        }

        // "moyen" or any unknown value checks the medium button.
        when(tailLu){
            "grand"-> size.check(R.id.grand)
            "petit"->size.check(R.id.petit)
            else -> size.check(R.id.moyen)
        }

        // Registered after the check() calls above, so setting the initial state does not save
        // anything or restart the screen.
        lang.setOnCheckedChangeListener { _, i ->
            val locale: Locale
            val config = Configuration()
            when(i){
                R.id.ar->{ locale = Locale("ar")
                    config.locale = locale
                    editor.putString("lang", "ar") }
                R.id.es->{locale = Locale("es")
                    config.locale = locale
                    editor.putString("lang", "es")}
                R.id.fr->{locale = Locale("fr")
                    config.locale = locale
                     editor.putString("lang", "fr")}
                else->{
                    // English is stored as "EN"; on the next opening it matches no branch above
                    // and lands on the else, which still checks R.id.en.
                    locale = Locale("EN")
                config.locale = locale
                    editor.putString("lang", "EN")}
            }
            editor.apply()
            Locale.setDefault(locale)
            // The configuration changes the current resources, and finishing then restarting with
            // the same intent rebuilds the layout in the new language.
            resources.updateConfiguration(config, null)
            val refresh = intent
            finish()
            startActivity(refresh)
        }

        // Only saves the size; nothing on this screen is redrawn.
        size.setOnCheckedChangeListener { _, i ->
            when(i){
                R.id.grand-> editor.putString("tail", "grand")
                R.id.petit-> editor.putString("tail", "petit")
                else-> editor.putString("tail", "moyen")
            }
            editor.apply()
        }
    }

    /**
     * The toolbar's back arrow also comes here. super finishes this screen, and a new SettingsPage
     * is then started on top.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(applicationContext, SettingsPage::class.java))
    }
}
