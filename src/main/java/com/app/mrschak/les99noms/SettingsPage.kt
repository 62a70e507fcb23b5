/*
 * Acts as a hub screen whose four buttons open the Sources, Liste, Theme and Options activities,
 * with a share action in the toolbar menu. Pressing back here ends the whole process rather than
 * returning to an earlier screen. The share action sends plain text: the app label as the subject,
 * plus the widget_share string followed by a store URL that ends in the package name.
 */
package com.app.mrschak.les99noms

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button

class SettingsPage : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // Each button starts its target from the application context with no flags, placing it
        // above this screen.
        findViewById<Button>(R.id.source).setOnClickListener {
            val intent = Intent(this@SettingsPage.applicationContext, Sources::class.java)
            this@SettingsPage.startActivity(intent)
        }
        // Looked up as a plain View, so the click works whatever widget type the layout uses for
        // it.
        findViewById<View>(R.id.liste).setOnClickListener {
            val intent = Intent(this@SettingsPage.applicationContext, Liste::class.java)
            this@SettingsPage.startActivity(intent)
        }
        findViewById<Button>(R.id.themes).setOnClickListener {
            val intent = Intent(this@SettingsPage.applicationContext, Theme::class.java)
            this@SettingsPage.startActivity(intent)
        }
         findViewById<Button>(R.id.settings).setOnClickListener {
            val intent = Intent(this@SettingsPage.applicationContext, Options::class.java)
            this@SettingsPage.startActivity(intent)
        }
    }
    /**
     * super finishes the activity, then System.exit terminates the process.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        System.exit(0)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_settings,menu)
        return true
    }
    /**
     * Only the share item is handled here; every item, share included, then reaches super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId

        //noinspection SimplifiableIfStatement
        if (id == R.id.share) {
            // Any exception while building or starting the share is caught and discarded, leaving
            // the screen unchanged.
            try {
                val applicationInfo: ApplicationInfo = this.applicationInfo
                // labelRes is the resource id of the app label, resolved below in the current
                // locale.
                val stringId: Int = applicationInfo.labelRes
                val name: String = applicationContext.packageName
                val sharingIntent = Intent(android.content.Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                val shareSubCorrect: String = baseContext.getString(stringId)
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubCorrect)
                val shareBodyText  = this.getString(R.string.widget_share) + " " +"https://play.google.com/store/apps/details?id=$name"
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBodyText)
                // The chooser lets the user pick the receiving app under a fixed French title.
                startActivity(Intent.createChooser(sharingIntent, "Partager avec :"))
            } catch (e: Exception) {
                 e.toString()
            }
        }
        return super.onOptionsItemSelected(item)
        }
    }
