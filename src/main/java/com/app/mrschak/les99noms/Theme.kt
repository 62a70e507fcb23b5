/*
 * Lets the user pick one of twenty themes by tapping an image, saves the choice to shared
 * preferences, then ends the app. onCreate sets up the toolbar and the twenty tap targets, and
 * each tap calls affectTheme with a number from 1 to 20. For numbers below 20, affectTheme
 * inflates the matching layout, never showing it, to read the text colours of six TextViews, and
 * stores those colours with the number. It then closes the activity and stops the process.
 */
package com.app.mrschak.les99noms

import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.View
import android.widget.TextView

class Theme : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.theme)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // supportActionBar is non-null here because setSupportActionBar was just called; the title
        // is hidden and the up arrow is shown.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)
        // Back starts a new SettingsPage activity instead of finishing this one, so this screen
        // stays on the back stack beneath it.
        toolbar.setNavigationOnClickListener {
            val intent = Intent(applicationContext, SettingsPage::class.java)
            startActivity(intent)
        }

        // click listener on every image
        findViewById<View>(R.id.settings1).setOnClickListener { affectTheme(1) }
        findViewById<View>(R.id.settings2).setOnClickListener { affectTheme(2) }
        findViewById<View>(R.id.settings3).setOnClickListener { affectTheme(3) }
        findViewById<View>(R.id.settings4).setOnClickListener { affectTheme(4) }
        findViewById<View>(R.id.settings5).setOnClickListener { affectTheme(5) }
        findViewById<View>(R.id.settings6).setOnClickListener { affectTheme(6) }
        findViewById<View>(R.id.settings7).setOnClickListener { affectTheme(7) }
        findViewById<View>(R.id.settings8).setOnClickListener { affectTheme(8) }
        findViewById<View>(R.id.settings9).setOnClickListener { affectTheme(9) }
        findViewById<View>(R.id.settings10).setOnClickListener { affectTheme(10) }
        findViewById<View>(R.id.settings11).setOnClickListener { affectTheme(11) }
        findViewById<View>(R.id.settings12).setOnClickListener { affectTheme(12) }
        findViewById<View>(R.id.settings13).setOnClickListener { affectTheme(13) }
        findViewById<View>(R.id.settings14).setOnClickListener { affectTheme(14) }
        findViewById<View>(R.id.settings15).setOnClickListener { affectTheme(15) }
        findViewById<View>(R.id.settings16).setOnClickListener { affectTheme(16) }
        findViewById<View>(R.id.settings17).setOnClickListener { affectTheme(17) }
        findViewById<View>(R.id.settings18).setOnClickListener { affectTheme(18) }
        findViewById<View>(R.id.settings19).setOnClickListener { affectTheme(19) }
        findViewById<View>(R.id.settings20).setOnClickListener { affectTheme(20) }
    }

    private fun affectTheme(newTheme: Int) {
        Log.i("le nouveau click", newTheme.toString())
        // Every preference written here goes to the file named by PREFS.
        val settings = getSharedPreferences(PREFS, MODE_PRIVATE)
        val editor = settings.edit()
        // Theme 20 skips the colour lookup, so the six colour keys keep whatever an earlier choice
        // stored and only "image" changes.
        if (newTheme < 20) {

            val li = layoutInflater
            // theme layouts have consecutive resource ids, offset by the theme number
            val vg = li.inflate(2131361861 + newTheme, null)
            editor.putInt(
                "couleur_desc",
                vg.findViewById<TextView>(R.id.description).currentTextColor
            )
            editor.putInt(
                "couleur_pho",
                vg.findViewById<TextView>(R.id.nom_phonetic).currentTextColor
            )
            editor.putInt(
                "couleur_trad",
                vg.findViewById<TextView>(R.id.nom_fr).currentTextColor
            )
            editor.putInt(
                "couleur_hijri",
                vg.findViewById<TextView>(R.id.hijri).currentTextColor
            )
            editor.putInt(
                "couleur_heur",
                vg.findViewById<TextView>(R.id.text_time).currentTextColor
            )
            editor.putInt(
                "couleur_date",
                vg.findViewById<TextView>(R.id.text_date).currentTextColor
            )
        }
        // Written for every theme from 1 to 20, after any colours.
        editor.putInt("image", newTheme)
        // commit writes synchronously, so the values are saved before System.exit below kills the
        // process.
        editor.commit()
        // Reads the value back from the file; 100 is logged only if "image" is missing.
        Log.i("le nouveau sauvegardé", getSharedPreferences(PREFS, MODE_PRIVATE).getInt("image", 100).toString())

        finish()
        // Ends the whole process, not just this screen, right after finish.
        System.exit(0)
    }

    companion object {
        private const val PREFS = "PREFS"
    }
}
