/*
 * Drives each app screen under Robolectric and checks what it shows, which screen or intent each
 * control starts, and what it writes to the "PREFS" preferences. Started intents are popped one at
 * a time from the activity's shadow, so each assertion sees the intent of the action just before
 * it. Screens that call System.exit run inside exits, which catches the exit and reports it as
 * true. Tests that change the default locale rely on restore to put it back.
 */
package com.app.mrschak.les99noms

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Saved at construction because choosing a language in Options changes Locale's default for
     * the whole JVM.
     */
    private val locale = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(locale)

    /**
     * Pops the next intent the activity started, so two calls read two different starts.
     */
    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /**
     * Builds Detail the way the list opens it, with a zero-based "position" extra; 0 is the first
     * name.
     */
    private fun detail(position: Int) =
        Robolectric.buildActivity(Detail::class.java, Intent(context, Detail::class.java).putExtra("position", position)).setup().get()

    @Test
    fun theHubOpensEachScreenSharesAndEndsTheAppOnBack() {
        val hub = Robolectric.buildActivity(SettingsPage::class.java).setup().get()
        // Each button must start its own screen; the pairs map button ids to the expected activity
        // classes.
        for ((id, screen) in listOf(R.id.source to Sources::class.java, R.id.liste to Liste::class.java,
                R.id.themes to Theme::class.java, R.id.settings to Options::class.java)) {
            hub.findViewById<View>(id).performClick()
            assertEquals(screen.name, started(hub).component!!.className)
        }

        // The share item wraps an ACTION_SEND plain-text intent in a chooser. The subject is the
        // app name, and the text is the share message followed by a fixed URL.
        hub.onOptionsItemSelected(RoboMenuItem(R.id.share))
        val chooser = started(hub)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals(context.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(context.getString(R.string.widget_share) + " https://play.google.com/store/apps/details?id=com.app.mrschak.les99noms",
            send.getStringExtra(Intent.EXTRA_TEXT))

        // Back on the hub ends the process instead of returning to an earlier screen.
        assertTrue(exits { hub.onBackPressed() })
    }

    @Test
    fun sourcesTellsWhereTheNamesComeFromAndGoesBack() {
        val sources = Robolectric.buildActivity(Sources::class.java).setup().get()
        assertEquals(context.getString(R.string.sources_text), sources.findViewById<TextView>(R.id.sources_text).text.toString())
        // The toolbar's first child is taken to be the navigation button that the screen sets up
        // with its back icon.
        sources.findViewById<Toolbar>(R.id.toolbar).getChildAt(0).performClick()
        assertTrue(sources.isFinishing)
    }

    @Test
    fun theListShowsThe99NamesAndATapOpensThatName() {
        val liste = Robolectric.buildActivity(Liste::class.java).setup().get()
        // Idling the main looper lets the RecyclerView lay out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val rows = liste.findViewById<RecyclerView>(R.id.my_recycler_view)
        val adapter = rows.adapter!!
        assertEquals(99, adapter.itemCount)
        // One holder is rebound for every position and row i must show i + 1, so after the loop it
        // holds the 99th name.
        val holder = adapter.createViewHolder(rows, 0)
        for (i in 0 until 99) {
            adapter.bindViewHolder(holder, i)
            assertEquals("${i + 1}", holder.itemView.findViewById<TextView>(R.id.numero).text.toString())
        }
        assertEquals(context.getString(R.string.nomPhoAsSabour), holder.itemView.findViewById<TextView>(R.id.nom_pho).text.toString())
        assertEquals(context.getString(R.string.nomFrAsSabour), holder.itemView.findViewById<TextView>(R.id.nom_traduit).text.toString())

        // Scrolling and idling make row 4 attached, which is when ItemClickSupport gives it
        // listeners.
        rows.scrollToPosition(4)
        shadowOf(Looper.getMainLooper()).idle()
        // The long press is consumed but starts nothing.
        assertTrue(rows.findViewHolderForAdapterPosition(4)!!.itemView.performLongClick())
        assertEquals(null, shadowOf(liste).nextStartedActivity)
        rows.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val intent = started(liste)
        assertEquals(Detail::class.java.name, intent.component!!.className)
        // A tap passes the row's zero-based position, so row 4 opens the fifth name.
        assertEquals(4, intent.getIntExtra("position", -1))
        val fifth = Robolectric.buildActivity(Detail::class.java, intent).setup().get()
        assertEquals(context.getString(R.string.nomFrSaint), fifth.findViewById<TextView>(R.id.nom_traduit_detail).text.toString())

        // Back from the list goes to the hub.
        liste.onBackPressed()
        assertEquals(SettingsPage::class.java.name, started(liste).component!!.className)
    }

    @Test
    fun detailShowsOneNameAndWrapsAtBothEnds() {
        val detail = detail(0)
        fun shown(id: Int) = detail.findViewById<TextView>(id).text.toString()
        // Position 0 shows the first name with the number "1".
        assertEquals("الله", shown(R.id.nom_arabe_detail))
        assertEquals(context.getString(R.string.nomPhoAllaho), shown(R.id.nom_pho_detail))
        assertEquals(context.getString(R.string.nomfrAllah), shown(R.id.nom_traduit_detail))
        assertEquals(context.getString(R.string.descAllah), shown(R.id.descr_detail))
        assertEquals("1", shown(R.id.position_detail))
        // Previous from the first name wraps to the 99th, and next from the 99th wraps back to the
        // first.
        detail.findViewById<View>(R.id.button_previous).performClick()
        assertEquals("99", shown(R.id.position_detail))
        assertEquals(context.getString(R.string.descAsSabour), shown(R.id.descr_detail))
        detail.findViewById<View>(R.id.button_next).performClick()
        assertEquals("1", shown(R.id.position_detail))
        detail.findViewById<View>(R.id.button_next).performClick()
        assertEquals("2", shown(R.id.position_detail))
        detail.findViewById<View>(R.id.retour_detail).performClick()
        assertEquals(Liste::class.java.name, started(detail).component!!.className)

        // Saving while "2" is shown stores the zero-based index 1 under "numbre" and ends the
        // process.
        assertTrue(exits { detail.onOptionsItemSelected(RoboMenuItem(R.id.save_widget)) })
        assertEquals(1, prefs().getInt("numbre", -1))
    }

    /**
     * With the Arabic resources, position 11 shows the number 12 in Arabic-Indic digits and the
     * phonetic heading is gone.
     */
    @Test
    @Config(qualifiers = "ar")
    fun theArabicDetailHidesThePhoneticAndWritesArabicDigits() {
        val detail = detail(11)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.pho_tittre).visibility)
        assertEquals("١٢", detail.findViewById<TextView>(R.id.position_detail).text.toString())
    }

    @Test
    fun aThemeSavesItsLayoutColoursAndNumber() {
        val theme = Robolectric.buildActivity(Theme::class.java).setup().get()
        // Picking theme 3 copies the text colours of widget_main3 into the preferences, stores 3
        // under "image" and ends the process.
        assertTrue(exits { theme.findViewById<View>(R.id.settings3).performClick() })
        val layout = LayoutInflater.from(context).inflate(R.layout.widget_main3, null)
        for ((key, id) in listOf("couleur_desc" to R.id.description, "couleur_pho" to R.id.nom_phonetic,
                "couleur_trad" to R.id.nom_fr, "couleur_hijri" to R.id.hijri, "couleur_heur" to R.id.text_time,
                "couleur_date" to R.id.text_date)) {
            assertEquals(layout.findViewById<TextView>(id).currentTextColor, prefs().getInt(key, 0))
        }
        assertEquals(3, prefs().getInt("image", 0))

        // A later theme changes only "image": after theme 20, the couleur keys must still match
        // what theme 3 left.
        val colours = prefs().all.filterKeys { it.startsWith("couleur") }
        assertTrue(exits { Robolectric.buildActivity(Theme::class.java).setup().get().findViewById<View>(R.id.settings20).performClick() })
        assertEquals(20, prefs().getInt("image", 0))
        assertEquals(colours, prefs().all.filterKeys { it.startsWith("couleur") })
    }

    @Test
    fun optionsShowAndSaveTheLanguageSizeAndColours() {
        // Seeded before the screen starts, so its radio groups must reflect the saved language and
        // size.
        prefs().edit().putString("lang", "es").putString("tail", "petit").apply()
        val controller = Robolectric.buildActivity(Options::class.java).setup()
        val options = controller.get()
        assertEquals(R.id.es, options.findViewById<RadioGroup>(R.id.group_lang).checkedRadioButtonId)
        assertEquals(R.id.petit, options.findViewById<RadioGroup>(R.id.group_tail).checkedRadioButtonId)

        // A size is saved as soon as its button is clicked.
        options.findViewById<View>(R.id.grand).performClick()
        assertEquals("grand", prefs().getString("tail", null))

        options.findViewById<View>(R.id.color_picker_hijri).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Confirming the colour dialog stores a nonzero colour and paints the picker's background
        // with it; cancelling stores nothing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chosen = prefs().getInt("couleur_hijri", 0)
        assertTrue(chosen != 0)
        assertEquals(chosen, (options.findViewById<ImageView>(R.id.color_picker_hijri).background as ColorDrawable).color)
        options.findViewById<View>(R.id.color_picker_description).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prefs().contains("couleur_desc"))

        // Choosing a language saves it and sets the JVM default locale. It also finishes and
        // restarts Options so the screen redraws in that language.
        options.findViewById<View>(R.id.fr).performClick()
        assertEquals("fr", prefs().getString("lang", null))
        assertTrue(options.isFinishing)
        assertEquals(Options::class.java.name, started(options).component!!.className)
        assertEquals("fr", Locale.getDefault().language)
    }

    /**
     * With nothing saved, the checked language follows the default locale, which is English under
     * Robolectric here, and the size defaults to moyen.
     */
    @Test
    fun optionsCheckTheDeviceLanguageWhenNoneIsSaved() {
        val options = Robolectric.buildActivity(Options::class.java).setup().get()
        assertEquals(R.id.en, options.findViewById<RadioGroup>(R.id.group_lang).checkedRadioButtonId)
        assertEquals(R.id.moyen, options.findViewById<RadioGroup>(R.id.group_tail).checkedRadioButtonId)
    }
}
