/*
 * Checks the home-screen widget: how the update service draws the name of the day with the time
 * and dates, the daily advance of the stored name, the theme, colour, size and language settings,
 * and the minute alarm. A widget is bound to the provider at construction, WidgetHost routes
 * provider updates to it, and text reads views from the last update. Time zone and locale are
 * restored after each test because some tests change them.
 */
package com.app.mrschak.les99noms

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidgetHost::class])
class WidgetTest {
    private val context = RuntimeEnvironment.getApplication()
    private val manager = shadowOf(AppWidgetManager.getInstance(context))
    /**
     * Bound with widget_main1; each update replaces its views.
     */
    private val widget = manager.createWidget(Les99Noms::class.java, R.layout.widget_main1)
    private val locale = Locale.getDefault()
    private val zone = TimeZone.getDefault()

    @After
    fun restore() {
        Locale.setDefault(locale)
        TimeZone.setDefault(zone)
    }

    /**
     * Each call builds a fresh service and sends it one start. Tests that need several starts
     * reuse one controller with new start ids.
     */
    private fun update(): ServiceController<Les99Noms.UpdateService> =
        Robolectric.buildService(Les99Noms.UpdateService::class.java).create().startCommand(0, 1)

    private fun text(id: Int) = manager.getViewFor(widget).findViewById<TextView>(id)

    @Test
    fun drawsTheNameOfTheDayWithTimeDatesAndOpensTheHub() {
        prefs().edit().putInt("numbre", 4).apply()
        // Reading the time before and after the update allows for a minute boundary falling
        // between them.
        val before = SimpleDateFormat("HH:mm", Locale.US).format(Date())
        update()
        val after = SimpleDateFormat("HH:mm", Locale.US).format(Date())
        assertTrue(text(R.id.text_time).text.toString() in setOf(before, after))
        assertEquals(SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date()), text(R.id.text_date).text.toString())
        val months = listOf(R.string.muharram, R.string.safar, R.string.rabi1, R.string.rabi2, R.string.jumada1,
            R.string.jumada2, R.string.rajab, R.string.shaaban, R.string.ramadan, R.string.shawal,
            R.string.dhuAlQi3da, R.string.dhuAlHijja).map { context.getString(it) }
        val hijri = text(R.id.hijri).text.split(" / ")
        // The Hijri date reads day / month name / year, with a day from 1 to 30 and a year after
        // 1440.
        assertTrue(hijri[0].toInt() in 1..30 && hijri[1] in months && hijri[2].toInt() > 1440)
        assertEquals(context.getString(R.string.nomFrSaint), text(R.id.nom_fr).text.toString())
        assertEquals(context.getString(R.string.nomPhoAlQoddus), text(R.id.nom_phonetic).text.toString())
        assertEquals(View.VISIBLE, text(R.id.nom_phonetic).visibility)
        assertEquals(context.getString(R.string.descAlQoddus), text(R.id.description).text.toString())

        // Clicking the widget background opens the hub.
        manager.getViewFor(widget).findViewById<View>(R.id.layout_main).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SettingsPage::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
    }

    @Test
    fun theFirstUpdateOfANewDayShowsTheNextName() {
        // Etc/GMT+12 is twelve hours behind UTC and Etc/GMT-12 is twelve hours ahead, so switching
        // between them moves the local date by one day in either direction.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"))
        prefs().edit().putInt("numbre", 97).apply()
        val service = update()
        // A second start on the same date keeps 97.
        service.startCommand(0, 2)
        assertEquals(97, prefs().getInt("numbre", -1))
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-12"))
        service.startCommand(0, 3)
        // A new date advances the stored index by one, here to 98, which is the 99th name.
        assertEquals(98, prefs().getInt("numbre", -1))
        assertEquals(context.getString(R.string.nomFrAsSabour), text(R.id.nom_fr).text.toString())
        // Another start on that same date leaves the index alone.
        service.startCommand(0, 4)
        assertEquals(98, prefs().getInt("numbre", -1))
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"))
        // Moving the date back also counts as a new date, and 98 wraps to 0.
        service.startCommand(0, 5)
        assertEquals(0, prefs().getInt("numbre", -1))
    }

    @Test
    fun followsTheThemeColourSizeAndLanguageSettings() {
        // Theme 7 sets the background and default colours, the saved couleur_trad overrides the
        // translation colour, and grand gives the description a text size of 18.
        prefs().edit().putInt("image", 7).putInt("couleur_trad", 0xFF123456.toInt()).putString("tail", "grand").apply()
        update()
        val theme7 = LayoutInflater.from(context).inflate(R.layout.widget_main7, null)
        assertEquals((theme7.background as ColorDrawable).color, (manager.getViewFor(widget).findViewById<View>(R.id.layout_main).background as ColorDrawable).color)
        assertEquals(0xFF123456.toInt(), text(R.id.nom_fr).currentTextColor)
        assertEquals(theme7.findViewById<TextView>(R.id.description).currentTextColor, text(R.id.description).currentTextColor)
        assertEquals(18f, text(R.id.description).textSize)

        // In Arabic, the time and dates use Arabic-Indic digits, the phonetic line is hidden and
        // the translation line shows the Arabic name; index 0 is the first name.
        prefs().edit().putString("lang", "ar").putInt("numbre", 0).apply()
        update()
        assertTrue(text(R.id.text_time).text.matches(Regex("[٠-٩]{2}:[٠-٩]{2}")))
        assertTrue(text(R.id.text_date).text.matches(Regex("[٠-٩]{2}/[٠-٩]{2}/[٠-٩]{4}")))
        assertTrue(text(R.id.hijri).text.none { it in '0'..'9' })
        assertEquals(View.GONE, text(R.id.nom_phonetic).visibility)
        assertEquals("الله", text(R.id.nom_fr).text.toString())
    }

    @Test
    fun theMinuteAlarmStartsTheServiceUntilTheWidgetIsRemoved() {
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        Les99Noms().onEnabled(context)
        val alarm = alarms.scheduledAlarms.single()
        // onEnabled schedules a single alarm that repeats every 60000 ms, one minute, and
        // broadcasts LES_99_NOMS_STRING.
        assertEquals(60000L, alarm.interval)
        assertEquals(Les99Noms.LES_99_NOMS_STRING, shadowOf(alarm.operation).savedIntent.action)

        // Drains services that were already started, so the next check sees only the one the
        // broadcast starts.
        while (shadowOf(context).nextStartedService != null) continue
        context.sendBroadcast(Intent(Les99Noms.LES_99_NOMS_STRING))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Les99Noms.UpdateService::class.java.name, shadowOf(context).nextStartedService.component!!.className)

        // onDisabled cancels the alarm.
        Les99Noms().onDisabled(context)
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}
