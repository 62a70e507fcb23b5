/*
 * Shows the sources layout under a toolbar whose only control is a back arrow.
 */
package com.app.mrschak.les99noms

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar

/**
 * Screen telling where the list of the 99 names and their meanings come from.
 */
class Sources : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sources)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // This is non-null because setSupportActionBar has just installed the toolbar. The title
        // is hidden and the up arrow is shown.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)
        // Tapping the arrow acts like the back key, which finishes this screen.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
