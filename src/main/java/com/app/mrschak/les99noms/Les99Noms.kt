/*
 * Runs a home-screen app widget that shows the current time, the Gregorian date, an Umm al-Qura
 * date and one entry taken at the same index from three parallel string lists, moving to the next
 * index when the day key changes. Les99Noms receives the widget lifecycle broadcasts plus a
 * one-minute repeating alarm that it schedules in onEnabled and cancels in onDisabled, and each
 * broadcast starts UpdateService. The service reads its settings from the "PREFS"
 * SharedPreferences file, may switch the locale, rebuilds the localized lists, fills a RemoteViews
 * from one of twenty layouts and pushes it to the widget through AppWidgetManager. The list
 * position lives only in the "numbre" preference between builds: buildUpdate reloads it on every
 * call and writes it back whenever it advances. Text sizes come from the screen's pixel dimensions
 * combined with the stored size setting.
 */
package com.app.mrschak.les99noms

import android.app.AlarmManager
import android.app.AlarmManager.RTC
import android.app.PendingIntent
import android.app.Service
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Context.ALARM_SERVICE
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.IBinder
import android.util.Log
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.View
import android.widget.RemoteViews
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Widget provider whose only task is to keep UpdateService running on a schedule. It owns no
 * state; everything it shows is computed by the service on each start.
 */
class Les99Noms : AppWidgetProvider() {
    /**
     * Builds the broadcast the alarm fires. onEnabled and onDisabled both call it with the same
     * action and request code 0, so they resolve to the same PendingIntent, which is what lets
     * AlarmManager.cancel find and remove the alarm that was set. Changing the action, the request
     * code or the extras in only one caller would leave the alarm running after the last widget is
     * removed.
     */
    private fun createUpdateIntent(context: Context): PendingIntent {
        val intent: Intent = Intent(LES_99_NOMS_STRING)
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Runs when the last instance of the widget is removed. It cancels the repeating alarm, so no
     * further minute ticks start the service.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        val alarmManager: AlarmManager = context.getSystemService(ALARM_SERVICE) as AlarmManager
        // Cancelling matches on the PendingIntent that createUpdateIntent recreates, not on any
        // stored reference, so nothing has to be kept between onEnabled and onDisabled.
        alarmManager.cancel(createUpdateIntent(context))
    }

    /**
     * Runs when the first instance of the widget is placed. It is the only place the repeating
     * alarm is set up, so the minute refresh exists only while at least one instance is on the
     * home screen.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // Enable a timer to send the LES_99_NOMS_STRING broadcast every minute
        val alarmManager: AlarmManager = context.getSystemService(ALARM_SERVICE) as AlarmManager
        // The calendar is set to the current time and then moved one second ahead. That makes the
        // first alarm fire almost at once, and the next ones follow at 60000 ms intervals from
        // that starting point.
        val alarmCalendar: Calendar = Calendar.getInstance()
        alarmCalendar.timeInMillis = System.currentTimeMillis()
        alarmCalendar.add(Calendar.SECOND, 1)
        // RTC uses wall-clock time and does not wake the device, so ticks that fall while the
        // device sleeps are delivered when it next wakes rather than on schedule.
        alarmManager.setRepeating(RTC, alarmCalendar.timeInMillis, 60000, createUpdateIntent(context))

    }

    /**
     * super.onReceive passes the standard widget actions on to onUpdate, onEnabled and onDisabled.
     * It does not handle the alarm's custom action, so starting the service here is what turns
     * each alarm tick into a redraw. The service is started for every broadcast this receiver
     * gets, whatever its action.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        context.startService(Intent(context, UpdateService::class.java))
    }

    /**
     * Holds the action string that createUpdateIntent places on the alarm broadcast. The provider
     * tells its own ticks apart only by this value.
     */
    companion object {
        @Suppress("MemberVisibilityCanBePrivate")
        const val LES_99_NOMS_STRING = "com.app.mrschak.les99noms.Les99Noms.LES_99_NOMS_STRING"
    }

    /**
     * Called for the system's periodic and explicit widget updates. It starts the same service the
     * alarm does, so both paths produce the same redraw.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
         context.startService(Intent(context, UpdateService::class.java))

    }

    /**
     * Started service that does all the rendering. Each start calls buildUpdate, which reloads the
     * settings, builds the views and pushes them to the widget. Between starts it keeps only
     * dayKey and the fields that initialize rewrites on every build.
     */
    class UpdateService : Service() {
        /**
         * 200 is overwritten by initialize() in onCreate before any use.
         */
        private var number: Int = 200
        /**
         * Handle to the "PREFS" file, reassigned on each initialize call. It is the source of
         * every setting read below.
         */
        private lateinit var prefs: SharedPreferences
        /**
         * Localized names read with the index number. This list and the two lists that follow must
         * be filled, which buildUpdate does, before any of them is read.
         */
        private lateinit var listDeNomFr : Array<String?>
        private lateinit var listDeNomPhonetic: Array<String?>
        private lateinit var listDeDescription: Array<String?>
        /**
         * Month names read with the zero-based month that getHijri takes from UmmalquraCalendar,
         * so their order must follow the calendar's month order, starting with R.string.muharram.
         */
        private lateinit var listeMoisHijri : Array<String?>
        /**
         * Language code read from "lang". The value "chakib" means the locale is left as it is,
         * and "ar" also sends the time, date and hijri texts through changeChiffreToArabe.
         */
        private lateinit var langue : String
        /**
         * Size setting read from "tail". Only "grand" and "petit" are matched in buildUpdate; any
         * other value, including the default "moyen", picks the middle set of sizes.
         */
        private lateinit var taille : String
        /**
         * Day key of the most recent build, compared with the current key to decide whether the
         * index moves forward.
         */
        private lateinit var dayKey : String
        private var test : Boolean = false
        /**
         * Colour ints from preferences. A value of 0 means the colour set in the layout is kept,
         * because buildUpdate only applies non-zero values.
         */
        private var couleurDesc : Int = 0
        private var couleurPho : Int = 0
        private var couleurTrad : Int = 0
        private var couleurHijri : Int = 0
        private var couleurHeure : Int = 0
        private var couleurDate : Int = 0
        /**
         * Layout choice read from "image". Values 1 to 20 pick widget_main1 to widget_main20, and
         * any other value, including the default 100, falls back to widget_main1.
         */
        private var imageNumber = 0

        companion object {
            /**
             * Both the reads and the "numbre" write go through this one file.
             */
            private const val PREFS = "PREFS"

            /**
             * Left-pads to two digits. For example, 7 becomes "07" while 12 stays "12". Values of
             * 10 or more pass through unchanged, so a four-digit year is not altered.
             */
            private fun pad(c: Int): String = if (c >= 10) "$c" else "0$c"
        }

        /**
         * Returns the 24-hour clock as "HH:MM". For example, hour 9 and minute 5 give "09:05".
         */
        private fun getTodaysTime(): String {
            val calendar: Calendar = Calendar.getInstance()
            val heure = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            return "${pad(heure)}:${pad(minute)}"
        }

        /**
         * Returns "DD/MM/YYYY". Calendar.MONTH is zero-based, so 1 is added: day 4 with
         * Calendar.MONTH 2 gives "04/03/" followed by the year.
         */
        private fun getTodaysDate(): String {
            val calendar: Calendar = Calendar.getInstance()
            val jour = calendar.get(Calendar.DAY_OF_MONTH)
            val mois = (calendar.get(Calendar.MONTH) + 1)
            val annee = calendar.get(Calendar.YEAR)
            return "${pad(jour)}/${pad(mois)}/${pad(annee)}"
        }


        /**
         * Runs once per service instance, before the first onStart. Later starts of the same
         * instance skip it and go straight to onStart.
         */
        override fun onCreate() {
            initialize()
            // The day key is read once here, not in initialize(), so a later update can see the
            // day change.
            dayKey = getDayKey()
        }
        /**
         * Reloads every setting from "PREFS" into the fields. buildUpdate calls it on each build,
         * so a change saved from the settings screen shows up on the next minute tick without
         * restarting the service.
         */
        private fun initialize() {
            // initialization of number and prefs for Shared Preference
            prefs = getSharedPreferences(PREFS, MODE_PRIVATE)
            // A missing key gives index 0, which is the first entry of each list. buildUpdate
            // reads the index from here on every call, so its in-memory value lasts only as long
            // as the preference write that follows an advance.
            number = prefs.getInt("numbre", 0)
            // The default 100 lies outside the 1..20 cases of the layout switch, so a fresh
            // install uses widget_main1.
            imageNumber = prefs.getInt("image", 100)
            // The `!!` depends on getString returning its non-null default when the key is absent.
            // "chakib" is the sentinel that skips the locale change below.
            langue  = prefs.getString("lang","chakib")!!
            taille = prefs.getString("tail","moyen")!!
            // Each colour defaults to 0, which buildUpdate reads as "keep the layout's colour".
            couleurDesc = prefs.getInt("couleur_desc", 0)
            couleurPho = prefs.getInt("couleur_pho", 0)
            couleurTrad = prefs.getInt("couleur_trad", 0)
            couleurHijri = prefs.getInt("couleur_hijri", 0)
            couleurHeure = prefs.getInt("couleur_heur", 0)
            couleurDate = prefs.getInt("couleur_date", 0)
            // ***** Set language *****
            if (langue != "chakib") {
                // Builds the locale from the stored code, makes it the process default and applies
                // it to this service's resources. The context.getString calls in buildUpdate then
                // return strings in that language. When langue is "chakib" this block is skipped,
                // and any locale applied by an earlier call is not reset.
                @Suppress("DEPRECATION")
                val locale:Locale = Locale(langue)
                @Suppress("DEPRECATION")
                Locale.setDefault(locale)
                @Suppress("DEPRECATION")
                val config = Configuration()
                config.locale = locale
                // Changes only the resources reached through baseContext, which are the same
                // resources that buildUpdate reads through the service passed in as its context.
                baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
            }
            test = true
        }
        /**
         * The service is only started, never bound, so it offers no binder.
         */
        override fun onBind(intent: Intent): IBinder? {
            return null
        }

        /**
         * The default onStartCommand forwards each startService call here. buildUpdate already
         * pushes the views to AppWidgetManager before returning, and this pushes the same views
         * once more.
         */
        override fun onStart(intent: Intent?, startId: Int) {
            buildUpdate(this).also { views ->
                ComponentName(this, Les99Noms::class.java).also { widget ->
                    AppWidgetManager.getInstance(this).updateAppWidget(widget, views)
                }
            }
        }
        /**
         * Builds the complete widget view in a fixed order: reload settings, rebuild the lists,
         * pick a layout, fill the texts and colours, advance the index on a new day key, apply
         * digit conversion and text sizes, store the day key, then push. getHijri must run after
         * listeMoisHijri is built, and the index must be advanced before the lists are read.
         */
        private fun buildUpdate(context: Context): RemoteViews {
            // Must come first. It sets the locale the lists below are read in, and it reloads
            // number from preferences before the day-change check increments it.
            initialize()
            // The lists are rebuilt on every call, after initialize(), so they follow the locale
            // chosen in settings.
            listeMoisHijri = arrayOf(context.getString(R.string.muharram),context.getString(R.string.safar)
                ,context.getString(R.string.rabi1),context.getString(R.string.rabi2),context.getString(R.string.jumada1)
                ,context.getString(R.string.jumada2),context.getString(R.string.rajab),context.getString(R.string.shaaban)
                ,context.getString(R.string.ramadan),context.getString(R.string.shawal),context.getString(R.string.dhuAlQi3da)
                ,context.getString(R.string.dhuAlHijja) )
            // ***** Les 99 Noms traduction *****
            listDeNomFr = arrayOf(context.getString(R.string.nomfrAllah)
                ,context.getString(R.string.nomFrToutMisericordieu),context.getString(R.string.nomFrTresMisericordieu)
                ,context.getString(R.string.nomFrSouverain),context.getString(R.string.nomFrSaint),context.getString(R.string.nomFrLaPaix)
                ,context.getString(R.string.nomFrLeSecurisant),context.getString(R.string.nomFrLeDominateur)
                ,context.getString(R.string.nomFrLeToutPuissant), context.getString(R.string.nomFrLimposant)
                ,context.getString(R.string.nomFrAlMoutakabir),context.getString(R.string.nomFrAlKhaliq)
                ,context.getString(R.string.nomFrAlBaaria),context.getString(R.string.nomFrAlMousawir)
                ,context.getString(R.string.nomFrAlGhafar),context.getString(R.string.nomFrAlQahhar)
                ,context.getString(R.string.nomFrAlWahhab),context.getString(R.string.nomFrArRazzak)
                ,context.getString(R.string.nomFrAlFattah),context.getString(R.string.nomFrAlAlim)
                ,context.getString(R.string.nomFrAlQabid),context.getString(R.string.nomFrAlBasit)
                ,context.getString(R.string.nomFrAlKhafid),context.getString(R.string.nomFrArRafia)
                ,context.getString(R.string.nomFrAlMuizz),context.getString(R.string.nomFrAlMoudil)
                ,context.getString(R.string.nomFrAsSamia),context.getString(R.string.nomFrAlBasir)
                ,context.getString(R.string.nomFrAlHakam),context.getString(R.string.nomFrAlAdl)
                ,context.getString(R.string.nomFrAlLatif),context.getString(R.string.nomFrAlKhabir)
                ,context.getString(R.string.nomFrAlHalim),context.getString(R.string.nomFrAlAdim)
                ,context.getString(R.string.nomFrAlGhafour),context.getString(R.string.nomFrAchakour)
                ,context.getString(R.string.nomFrAlAliy),context.getString(R.string.nomFrAlKabir)
                ,context.getString(R.string.nomFrAlHafid),context.getString(R.string.nomFrAlMouqit)
                ,context.getString(R.string.nomFrAlHassib),context.getString(R.string.nomFrAlJalil)
                ,context.getString(R.string.nomFrAlKarim),context.getString(R.string.nomFrArRaqib)
                ,context.getString(R.string.nomFrAlMoujib),context.getString(R.string.nomFrAlWasi3)
                ,context.getString(R.string.nomFrAlHakim),context.getString(R.string.nomFrAlWadoud)
                ,context.getString(R.string.nomFrAlMajid),context.getString(R.string.nomFrAlBa3ith)
                ,context.getString(R.string.nomFrAsShahid),context.getString(R.string.nomFrAlHaq)
                ,context.getString(R.string.nomFrAlWakil),context.getString(R.string.nomFrAlQawiy)
                ,context.getString(R.string.nomFrAlMatine),context.getString(R.string.nomFrAlWaliy)
                ,context.getString(R.string.nomFrAlHamid),context.getString(R.string.nomFrAlMosi)
                ,context.getString(R.string.nomFrAlMoubdi3),context.getString(R.string.nomFrAlMou3id)
                ,context.getString(R.string.nomFrAlMouhyi),context.getString(R.string.nomFrAlMoumit)
                ,context.getString(R.string.nomFrAlHay),context.getString(R.string.nomFrAlQayoum)
                ,context.getString(R.string.nomFrAlWajid),context.getString(R.string.nomFrAlMaajid)
                ,context.getString(R.string.nomFrAlWaahid),context.getString(R.string.nomFrAsSamad)
                ,context.getString(R.string.nomFrAlQaadir),context.getString(R.string.nomFrAlMoqtadir)
                ,context.getString(R.string.nomFrAlMoqaddim),context.getString(R.string.nomFrAlMoakhir)
                ,context.getString(R.string.nomFrAlAwwal),context.getString(R.string.nomFrAlAkhir)
                ,context.getString(R.string.nomFrAthaahir),context.getString(R.string.nomFrAlBaatin)
                ,context.getString(R.string.nomFrAlWaali),context.getString(R.string.nomFrAlMouta3ali)
                ,context.getString(R.string.nomFrAlBarr),context.getString(R.string.nomFrAtTawwab)
                ,context.getString(R.string.nomFrAlMountaqim),context.getString(R.string.nomFrAlAfouw)
                ,context.getString(R.string.nomFrArRaoof),context.getString(R.string.nomFrMalikAlMoulk)
                ,context.getString(R.string.nomFrThoulJalalWalIkram),context.getString(R.string.nomFrAlMouqsit)
                ,context.getString(R.string.nomFrAlJami3),context.getString(R.string.nomFrAlGhaniy)
                ,context.getString(R.string.nomFrAlMoughni),context.getString(R.string.nomFrAlMani3)
                ,context.getString(R.string.nomFrAdDar),context.getString(R.string.nomFrAnNaafi3)
                ,context.getString(R.string.nomFrAnNoor),context.getString(R.string.nomFrAlHadi)
                ,context.getString(R.string.nomFrAlBadi3),context.getString(R.string.nomFrAlBaqi)
                ,context.getString(R.string.nomFrAlWarith),context.getString(R.string.nomFrArRachid)
                ,context.getString(R.string.nomFrAsSabour) )

            // Read with the same index as listDeNomFr and listDeDescription, so entry i of each
            // list must refer to the same item. Adding or removing a resource in only one of the
            // three shifts every later entry against the others.
            listDeNomPhonetic = arrayOf(context.getString(R.string.nomPhoAllaho)
                ,context.getString(R.string.nomPhoArRahman),context.getString(R.string.nomPhoArRahim)
                ,context.getString(R.string.nomPhoAlMalik),context.getString(R.string.nomPhoAlQoddus)
                ,context.getString(R.string.nomPhoSalam),context.getString(R.string.nomPhoAlMoumin)
                ,context.getString(R.string.nomPhoAlMouhaymin),context.getString(R.string.nomPhoAlAziz)
                ,context.getString(R.string.nomPhoAlJabar),context.getString(R.string.nomPhoAlMoutakabir)
                ,context.getString(R.string.nomPhoAlKhaliq),context.getString(R.string.nomPhoAlBaaria)
                ,context.getString(R.string.nomPhoAlMousawir),context.getString(R.string.nomPhoAlGhafar)
                ,context.getString(R.string.nomPhoAlQahhar),context.getString(R.string.nomPhoAlWahhab)
                ,context.getString(R.string.nomPhoArRazzak),context.getString(R.string.nomPhoAlFattah)
                ,context.getString(R.string.nomPhoAlAlim),context.getString(R.string.nomPhoAlQabid)
                ,context.getString(R.string.nomPhoAlbasit),context.getString(R.string.nomPhoAlKhafid)
                ,context.getString(R.string.nomPhoArRafia),context.getString(R.string.nomPhoAlMuizz)
                ,context.getString(R.string.nomPhoAlMoudil),context.getString(R.string.nomPhoAsSamia)
                ,context.getString(R.string.nomPhoAlBasir),context.getString(R.string.nomPhoAlHakam)
                ,context.getString(R.string.nomPhoAlAdl),context.getString(R.string.nomPhoAlLatif)
                ,context.getString(R.string.nomPhoAlKhabir),context.getString(R.string.nomPhoAlHalim)
                ,context.getString(R.string.nomPhoAlAdim),context.getString(R.string.nomPhoAlGhafour)
                ,context.getString(R.string.nomPhoAchakour),context.getString(R.string.nomPhoAlAliy)
                ,context.getString(R.string.nomPhoAlKabir),context.getString(R.string.nomPhoAlHafid)
                ,context.getString(R.string.nomPhoAlMouqit),context.getString(R.string.nomPhoAlHassib)
                ,context.getString(R.string.nomPhoAlJalil),context.getString(R.string.nomPhoAlKarim)
                ,context.getString(R.string.nomPhoArRaqib),context.getString(R.string.nomPhoAlMoujib)
                ,context.getString(R.string.nomPhoAlWasi3),context.getString(R.string.nomPhoAlHakim)
                ,context.getString(R.string.nomPhoAlWadoud),context.getString(R.string.nomPhoAlMajid)
                ,context.getString(R.string.nomPhoAlBa3ith),context.getString(R.string.nomPhoAsShahid)
                ,context.getString(R.string.nomPhoAlHaq),context.getString(R.string.nomPhoAlWakil)
                ,context.getString(R.string.nomPhoAlqawiy),context.getString(R.string.nomPhoAlMatine)
                ,context.getString(R.string.nomPhoAlWaliy),context.getString(R.string.nomPhoAlHamid)
                ,context.getString(R.string.nomPhoAlMohsi),context.getString(R.string.nomPhoAlMoubdi3)
                ,context.getString(R.string.nomPhoAlMou3id),context.getString(R.string.nomPhoAlMohyi)
                ,context.getString(R.string.nomPhoAlMoumit),context.getString(R.string.nomPhoAlHay)
                ,context.getString(R.string.nomPhoAlQayoum),context.getString(R.string.nomPhoAlWajid)
                ,context.getString(R.string.nomPhoAlMaajid),context.getString(R.string.nomPhoAlWaahid)
                ,context.getString(R.string.nomPhoAsSamad),context.getString(R.string.nomPhoAlQaadir)
                ,context.getString(R.string.nomPhoAlMoqtadir),context.getString(R.string.nomPhoAlMoqaddim)
                ,context.getString(R.string.nomPhoAlMoakhir),context.getString(R.string.nomPhoAlAwwal)
                ,context.getString(R.string.nomPhoAlAkhir),context.getString(R.string.nomPhoAthaahir)
                ,context.getString(R.string.nomPhoAlBaatin),context.getString(R.string.nomPhoAlWaali)
                ,context.getString(R.string.nomPhoAlMouta3ali),context.getString(R.string.nomPhoAlBarr)
                ,context.getString(R.string.nomPhoAtTawwab),context.getString(R.string.nomPhoAlMountaqim)
                ,context.getString(R.string.nomPhoAlAfouw),context.getString(R.string.nomPhoArRaoof)
                ,context.getString(R.string.nomPhoMalikAlMoulk),context.getString(R.string.nomPhoThouAlJalalWalIkram)
                ,context.getString(R.string.nomPhoAlMouqsit),context.getString(R.string.nomPhoAlJami3)
                ,context.getString(R.string.nomPhoAlGhaniy),context.getString(R.string.nomPhoAlMoughni)
                ,context.getString(R.string.nomPhoAlMani3),context.getString(R.string.nomPhoAdDaar)
                ,context.getString(R.string.nomPhoAnNaafi3),context.getString(R.string.nomPhoAnNoor)
                ,context.getString(R.string.nomPhoAlHadi),context.getString(R.string.nomPhoAlBadi3)
                ,context.getString(R.string.nomPhoAlBaqi),context.getString(R.string.nomPhoAlWarith)
                ,context.getString(R.string.nomPhoArRachid),context.getString(R.string.nomPhoAsSabour))

            // Like the other two lists, this one must cover every index from 0 to 98 that the day
            // counter can reach. A shorter list throws when the index passes its end.
            listDeDescription = arrayOf(context.getString(R.string.descAllah)
                ,context.getString(R.string.descArRahman),context.getString(R.string.descArRahim)
                ,context.getString(R.string.descAlMalik),context.getString(R.string.descAlQoddus)
                ,context.getString(R.string.descAssalam),context.getString(R.string.descLeSecurisant)
                ,context.getString(R.string.descAlMouhaymin),context.getString(R.string.descAlAziz)
                ,context.getString(R.string.descAlJabar),context.getString(R.string.descAlMoutakabir)
                ,context.getString(R.string.descAlKhaliq),context.getString(R.string.descAlBaaria)
                ,context.getString(R.string.descAlMousawir),context.getString(R.string.descAlGhafar)
                ,context.getString(R.string.descAlQahhar),context.getString(R.string.descAlWahhab)
                ,context.getString(R.string.descArRazzak),context.getString(R.string.descAlFattah)
                ,context.getString(R.string.descAlAlim),context.getString(R.string.descAlQabid)
                ,context.getString(R.string.descAlbasit),context.getString(R.string.descAlKhafid)
                ,context.getString(R.string.descArRafia),context.getString(R.string.descAlMuizz)
                ,context.getString(R.string.descAlMoudil),context.getString(R.string.descAsSamia)
                ,context.getString(R.string.descAlBasir),context.getString(R.string.descAlHakam)
                ,context.getString(R.string.descAlAdl),context.getString(R.string.descAlLatif)
                ,context.getString(R.string.descAlKhabir),context.getString(R.string.descAlHalim)
                ,context.getString(R.string.descAlAdim),context.getString(R.string.descAlGhafour)
                ,context.getString(R.string.descAchakour),context.getString(R.string.descAlAliy)
                ,context.getString(R.string.descAlKabir),context.getString(R.string.descAlHafid)
                ,context.getString(R.string.descAlMouqit),context.getString(R.string.descAlHassib)
                ,context.getString(R.string.descAlJalil),context.getString(R.string.descAlKarim)
                ,context.getString(R.string.descArRaqib),context.getString(R.string.descAlMoujib)
                ,context.getString(R.string.descAlWasi3),context.getString(R.string.descAlHakim)
                ,context.getString(R.string.descAlWadoud),context.getString(R.string.descAlMajid)
                ,context.getString(R.string.descAlBa3ith),context.getString(R.string.descAsShahid)
                ,context.getString(R.string.descAlHaq),context.getString(R.string.descAlWakil)
                ,context.getString(R.string.descAlQawiy),context.getString(R.string.descAlMatine)
                ,context.getString(R.string.descAlWaliy),context.getString(R.string.descAlHamid)
                ,context.getString(R.string.descAlMohsi),context.getString(R.string.descAlMoubdi3)
                ,context.getString(R.string.descAlMou3id),context.getString(R.string.descAlMouhyi)
                ,context.getString(R.string.descAlMoumit),context.getString(R.string.descAlHay)
                ,context.getString(R.string.descAlQayoum),context.getString(R.string.descAlWajid)
                ,context.getString(R.string.descAlMaajid),context.getString(R.string.descAlWaahid)
                ,context.getString(R.string.descAsSamad),context.getString(R.string.descAlQaadir)
                ,context.getString(R.string.descAlMoqtadir),context.getString(R.string.descAlMoqaddim)
                ,context.getString(R.string.descAlMoakhir),context.getString(R.string.descAlAwwal)
                ,context.getString(R.string.descAlAkhir),context.getString(R.string.descAthaahir)
                ,context.getString(R.string.descAlBaatin),context.getString(R.string.descAlWaali)
                ,context.getString(R.string.descAlMouta3ali),context.getString(R.string.descAlBarr)
                ,context.getString(R.string.descAtTawwab),context.getString(R.string.descAlMountaqim)
                ,context.getString(R.string.descAlAfouw),context.getString(R.string.descArRaoof)
                ,context.getString(R.string.descMalikAlMoulk),context.getString(R.string.descThoulJalalWalIkram)
                ,context.getString(R.string.descAlMouqsit),context.getString(R.string.descAlJami3)
                ,context.getString(R.string.descAlGhaniy),context.getString(R.string.descAlMoughni)
                ,context.getString(R.string.descAlMani3),context.getString(R.string.descAdDaar)
                ,context.getString(R.string.descAnNaafi3),context.getString(R.string.descAnNoor)
                ,context.getString(R.string.descAlHadi),context.getString(R.string.descAlBadi3)
                ,context.getString(R.string.descAlBaqi),context.getString(R.string.descAlWaarith)
                ,context.getString(R.string.descArRachid),context.getString(R.string.descAsSabour))
            // ***** savinng shared preference
            val editor = getSharedPreferences(PREFS, MODE_PRIVATE).edit()
            // Declared without a value. Every branch of the switch below assigns it exactly once,
            // which Kotlin checks before it is used.
            val views : RemoteViews
            // Logs the layout number that was read, under the tag "le nouveau".
            Log.i("le nouveau",imageNumber.toString())
            // Chooses the layout file from imageNumber. Every branch also makes a tap on
            // R.id.layout_main open SettingsPage, so a new layout must contain a view with that
            // id.
            when(imageNumber) {
                1->{views = RemoteViews(context.packageName,R.layout.widget_main1)
                    // Request code 0 and flags 0 are the same in every branch, so all layouts
                    // share one activity PendingIntent for SettingsPage.
                    val pendingInt = PendingIntent.getActivity(context, 0, Intent(context,SettingsPage::class.java),0)
                    views.setOnClickPendingIntent(R.id.layout_main, pendingInt)
                }
                2->{views = RemoteViews(context.packageName,R.layout.widget_main2)
                    val pendingInt = PendingIntent.getActivity(context, 0, Intent(context,SettingsPage::class.java),0)
                    views.setOnClickPendingIntent(R.id.layout_main, pendingInt)                }
                3->{views = RemoteViews(context.packageName,R.layout.widget_main3)
                    val pendingInt = PendingIntent.getActivity(context, 0, Intent(context,SettingsPage::class.java),0)
                    views.setOnClickPendingIntent(R.id.layout_main, pendingInt)                }
                4->{views = RemoteViews(context.packageName,R.layout.widget_main4)
                    val pendingInt = PendingIntent.getActivity(context, 0, Intent(context,SettingsPage::class.java),0)
                    views.setOnClickPendingIntent(R.id.layout_main, pendingInt)                }
                5->{views = RemoteViews(context.packageName,R.layout.widget_main5)
                    val pendingInt = PendingIntent.getActivity(context, 0, Intent(context,SettingsPage::class.java),0)
                    views.setOnClickPendingIntent(R.id.layout_main, pendingInt)                }
                6->{views = RemoteViews(context.packageName,R.layout.widget_main6)
                    val pendingInt = PendingIntent.getActivity(context, 0, Intent(context,SettingsPage::class.java),0)
                    views.setOnClickPendingIntent(R.id.layout_main, pendingInt)                }
                7->{views = RemoteViews(context.packageName,R.layout.widget_main7)
                    val pendingInt = PendingIntent.getActivity(context, 0, Intent(context,SettingsPage::class.java),0)
                    views.setOnClickPendingIntent(R.id.layout_main, pendingInt)                }
                8->{views = RemoteViews(context.packageName,R.layout.widget_main8)
                    val pendingInt = PendingIntent.getActivity(context, 0, Intent(context,SettingsPage::class.java),0)
                    views.setOnClickPendingIntent(R.id.layout_main, pendingInt)                }
                9->{views = RemoteViews(context.packageName,R.layout.widget_main9)
                    val pendingInt = PendingIntent.getActivity(context, 0, Intent(context,SettingsPage::class.java),0)
                    views.setOnClickPendingIntent(R.id.layout_main, pendingInt)                }
                10->{views = RemoteViews(context.packageName,R.layout.widget_main10)
                    val pendingInt = PendingIntent.getActivity(context, 0, Intent(context,SettingsPage::class.java),0)
                    views.setOnClickPendingIntent(R.id.layout_main, pendingInt)                }
                11->{views = RemoteViews(context.packageName,R.layout.widget_main11)
                    val pendingInt = PendingIntent.getActivity(context, 0, Intent(context,SettingsPage::class.java),0)
                    views.setOnClickPendingIntent(R.id.layout_main, pendingInt)                }
                12->{views = RemoteViews(context.packageName,R.layout.widget_main12)
                    val pendingInt = PendingIntent.getActivity(context, 0, Intent(context,SettingsPage::class.java),0)
                    views.setOnClickPendingIntent(R.id.layout_main, pendingInt)                }
                13->{views = RemoteViews(context.packageName,R.layout.widget_main13)
                    val pendingInt = PendingIntent.getActivity(context, 0, Intent(context,SettingsPage::class.java),0)
                    views.setOnClickPendingIntent(R.id.layout_main, pendingInt)                }
                14->{views = RemoteViews(context.packageName,R.layout.widget_main14)
                    val pendingInt = PendingIntent.getActivity(context, 0, Intent(context,SettingsPage::class.java),0)
                    views.setOnClickPendingIntent(R.id.layout_main, pendingInt)                }
                15->{views = RemoteViews(context.packageName,R.layout.widget_main15)
                    val pendingInt = PendingIntent.getActivity(context, 0, Intent(context,SettingsPage::class.java),0)
                    views.setOnClickPendingIntent(R.id.layout_main, pendingInt)                }
                16->{views = RemoteViews(context.packageName,R.layout.widget_main16)
                    val pendingInt = PendingIntent.getActivity(context, 0, Intent(context,SettingsPage::class.java),0)
                    views.setOnClickPendingIntent(R.id.layout_main, pendingInt)                }
                17->{views = RemoteViews(context.packageName,R.layout.widget_main17)
                    val pendingInt = PendingIntent.getActivity(context, 0, Intent(context,SettingsPage::class.java),0)
                    views.setOnClickPendingIntent(R.id.layout_main, pendingInt)                }
                18->{views = RemoteViews(context.packageName,R.layout.widget_main18)
                    val pendingInt = PendingIntent.getActivity(context, 0, Intent(context,SettingsPage::class.java),0)
                    views.setOnClickPendingIntent(R.id.layout_main, pendingInt)                }
                19->{views = RemoteViews(context.packageName,R.layout.widget_main19)
                    val pendingInt = PendingIntent.getActivity(context, 0, Intent(context,SettingsPage::class.java),0)
                    views.setOnClickPendingIntent(R.id.layout_main, pendingInt)                }
                20->{views = RemoteViews(context.packageName,R.layout.widget_main20)
                    val pendingInt = PendingIntent.getActivity(context, 0, Intent(context,SettingsPage::class.java),0)
                    views.setOnClickPendingIntent(R.id.layout_main, pendingInt)                }
                else->{views = RemoteViews(context.packageName,R.layout.widget_main1)
                    val pendingInt = PendingIntent.getActivity(context, 0, Intent(context,SettingsPage::class.java),0)
                    views.setOnClickPendingIntent(R.id.layout_main, pendingInt)                }   }
            // These texts may be replaced below when langue is "ar". RemoteViews applies actions
            // in order, so the later value is the one shown.
            views.setTextViewText(R.id.text_time, getTodaysTime())
            views.setTextViewText(R.id.text_date, getTodaysDate())
            views.setTextViewText(R.id.hijri, getHijri())
            // Each colour is applied only when it is non-zero. Otherwise the layout's own colour
            // stays.
            if (couleurDesc!=0)  views.setTextColor(R.id.description,couleurDesc)
            if (couleurPho!=0) views.setTextColor(R.id.nom_phonetic,couleurPho)
            if (couleurTrad!=0) views.setTextColor(R.id.nom_fr,couleurTrad)
            if (couleurHijri!=0) views.setTextColor(R.id.hijri,couleurHijri)
            if (couleurHeure!=0) views.setTextColor(R.id.text_time,couleurHeure)
            if (couleurDate!=0) views.setTextColor(R.id.text_date,couleurDate)

            // ***** if we enter a new day then we add 1 to number
            if (dayKey != getDayKey()) {
                // The count runs 0..98 and wraps, covering the 99 entries of each name list: 97
                // becomes 98, then 98 becomes 0. The value is saved under "numbre" so the next
                // initialize() resumes from it. dayKey holds the key of the previous update, so
                // this branch runs on the first update of a new day.
                if (number < 98) number++
                else number = 0
                // Saving is required because initialize reads "numbre" again at the start of the
                // next build. Without this write, the next build would load the old index and the
                // increment would be lost.
                editor.putInt("numbre",number)
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the next getInt in initialize already sees the new index. The
                // index moves forward by one for each key change detected, however many days have
                // passed between builds.
                editor.apply()
            }
            // number is always within 0..98 when it has been written by this code, which matches
            // the 99 entries each list is expected to hold.
            views.setTextViewText(R.id.nom_fr, listDeNomFr[number])
            views.setTextViewText(R.id.nom_phonetic, listDeNomPhonetic[number])
            views.setTextViewText(R.id.description, listDeDescription[number])
            //Hide nom_phonetic if empty
            if (listDeNomPhonetic[number]!!.isEmpty()) views.setViewVisibility(R.id.nom_phonetic, View.GONE)
            else views.setViewVisibility(R.id.nom_phonetic, View.VISIBLE)
            // For Arabic, the time, date and hijri texts are built again and passed through
            // changeChiffreToArabe, replacing the values set above. The formatters are called
            // again, so the clock is read a second time.
            if (langue == "ar") {
                views.setTextViewText(R.id.text_time, changeChiffreToArabe(getTodaysTime()))
                views.setTextViewText(R.id.text_date, changeChiffreToArabe(getTodaysDate()))
                views.setTextViewText(R.id.hijri, changeChiffreToArabe(getHijri()))}

            // These are pixel sizes of the service's current display configuration, so rotating
            // the device swaps width and height. The same device can therefore land in a different
            // size branch depending on orientation.
            val widthPixels = resources.displayMetrics.widthPixels
            val heightPixels = resources.displayMetrics.heightPixels
            // The exact 1200x1824 case has to be tested before the next branch, because width 1200
            // alone also satisfies that one. Sizes in every branch are raw pixels
            // (COMPLEX_UNIT_PX) with no density scaling. In every branch, the two name views share
            // one size and the time, date and hijri views share another.
            if ((widthPixels == 1200 && heightPixels == 1824)) {
                // ****************************************** 1200 . 1824  ******************************************
                when (taille) {
                    "grand" -> {
                        views.setTextViewTextSize(R.id.description, COMPLEX_UNIT_PX, 50f)
                        views.setTextViewTextSize(R.id.nom_fr, COMPLEX_UNIT_PX, 60f)
                        views.setTextViewTextSize(R.id.nom_phonetic, COMPLEX_UNIT_PX, 60f)
                        views.setTextViewTextSize(R.id.text_date, COMPLEX_UNIT_PX, 42f)
                        views.setTextViewTextSize(R.id.hijri, COMPLEX_UNIT_PX, 42f)
                        views.setTextViewTextSize(R.id.text_time, COMPLEX_UNIT_PX, 42f)
                    }
                    "petit" -> {
                        views.setTextViewTextSize(R.id.description, COMPLEX_UNIT_PX, 40f)
                        views.setTextViewTextSize(R.id.nom_fr, COMPLEX_UNIT_PX, 50f)
                        views.setTextViewTextSize(R.id.nom_phonetic, COMPLEX_UNIT_PX, 50f)
                        views.setTextViewTextSize(R.id.text_date, COMPLEX_UNIT_PX, 32f)
                        views.setTextViewTextSize(R.id.hijri, COMPLEX_UNIT_PX, 32f)
                        views.setTextViewTextSize(R.id.text_time, COMPLEX_UNIT_PX, 32f)
                    }
                    else -> {
                        views.setTextViewTextSize(R.id.description, COMPLEX_UNIT_PX, 45f)
                        views.setTextViewTextSize(R.id.nom_fr, COMPLEX_UNIT_PX, 55f)
                        views.setTextViewTextSize(R.id.nom_phonetic, COMPLEX_UNIT_PX, 55f)
                        views.setTextViewTextSize(R.id.text_date, COMPLEX_UNIT_PX, 37f)
                        views.setTextViewTextSize(R.id.hijri, COMPLEX_UNIT_PX, 37f)
                        views.setTextViewTextSize(R.id.text_time, COMPLEX_UNIT_PX, 37f)
                    }
                }
            } else if (widthPixels == 1200 || heightPixels == 1104 || (heightPixels == 1232 && widthPixels == 800) ||
                heightPixels == 752 || (widthPixels == 800 && heightPixels == 1216) ||
                heightPixels == 736) {
                // Reached for any width of 1200 other than 1200x1824, and for the listed heights
                // and 800-wide pairs. For example, 1200x1920 and 800x1232 land here, while
                // 800x1280 matches none of these tests and falls through to the general branch
                // further down.
                when (taille) {
                    "grand" -> {
                        views.setTextViewTextSize(R.id.description, COMPLEX_UNIT_PX, 33f)
                        views.setTextViewTextSize(R.id.nom_fr, COMPLEX_UNIT_PX, 38f)
                        views.setTextViewTextSize(R.id.nom_phonetic, COMPLEX_UNIT_PX, 38f)
                        views.setTextViewTextSize(R.id.text_date, COMPLEX_UNIT_PX, 32f)
                        views.setTextViewTextSize(R.id.hijri, COMPLEX_UNIT_PX, 32f)
                        views.setTextViewTextSize(R.id.text_time, COMPLEX_UNIT_PX, 32f)
                    }
                    "petit" -> {
                        views.setTextViewTextSize(R.id.description, COMPLEX_UNIT_PX, 25f)
                        views.setTextViewTextSize(R.id.nom_fr, COMPLEX_UNIT_PX, 30f)
                        views.setTextViewTextSize(R.id.nom_phonetic, COMPLEX_UNIT_PX, 30f)
                        views.setTextViewTextSize(R.id.text_date, COMPLEX_UNIT_PX, 25f)
                        views.setTextViewTextSize(R.id.hijri, COMPLEX_UNIT_PX, 25f)
                        views.setTextViewTextSize(R.id.text_time, COMPLEX_UNIT_PX, 25f)
                    }
                    else -> {
                        views.setTextViewTextSize(R.id.description, COMPLEX_UNIT_PX, 27f)
                        views.setTextViewTextSize(R.id.nom_fr, COMPLEX_UNIT_PX, 32f)
                        views.setTextViewTextSize(R.id.nom_phonetic, COMPLEX_UNIT_PX, 32f)
                        views.setTextViewTextSize(R.id.text_date, COMPLEX_UNIT_PX, 27f)
                        views.setTextViewTextSize(R.id.hijri, COMPLEX_UNIT_PX, 27f)
                        views.setTextViewTextSize(R.id.text_time, COMPLEX_UNIT_PX, 27f)
                    }
                }
            }
            else if ((widthPixels == 600 || heightPixels == 552 )) {
                // Catches a width of 600 or a height of 552 not matched earlier. For example,
                // 600x1024 in portrait and 1024x552 in landscape both land here.
                when (taille) { "grand" -> {
                    views.setTextViewTextSize(R.id.description, COMPLEX_UNIT_PX, 27f)
                    views.setTextViewTextSize(R.id.nom_fr, COMPLEX_UNIT_PX, 32f)
                    views.setTextViewTextSize(R.id.nom_phonetic, COMPLEX_UNIT_PX, 32f)
                    views.setTextViewTextSize(R.id.text_date, COMPLEX_UNIT_PX, 22f)
                    views.setTextViewTextSize(R.id.hijri, COMPLEX_UNIT_PX, 22f)
                    views.setTextViewTextSize(R.id.text_time, COMPLEX_UNIT_PX, 22f)
                }
                "petit" -> {
                    views.setTextViewTextSize(R.id.description, COMPLEX_UNIT_PX, 20f)
                    views.setTextViewTextSize(R.id.nom_fr, COMPLEX_UNIT_PX, 30f)
                    views.setTextViewTextSize(R.id.nom_phonetic, COMPLEX_UNIT_PX, 30f)
                    views.setTextViewTextSize(R.id.text_date, COMPLEX_UNIT_PX, 17f)
                    views.setTextViewTextSize(R.id.hijri, COMPLEX_UNIT_PX, 17f)
                    views.setTextViewTextSize(R.id.text_time, COMPLEX_UNIT_PX, 17f)
                }
                else -> {
                    views.setTextViewTextSize(R.id.description, COMPLEX_UNIT_PX, 22f)
                    views.setTextViewTextSize(R.id.nom_fr, COMPLEX_UNIT_PX, 32f)
                    views.setTextViewTextSize(R.id.nom_phonetic, COMPLEX_UNIT_PX, 32f)
                    views.setTextViewTextSize(R.id.text_date, COMPLEX_UNIT_PX, 19f)
                    views.setTextViewTextSize(R.id.hijri, COMPLEX_UNIT_PX, 19f)
                    views.setTextViewTextSize(R.id.text_time, COMPLEX_UNIT_PX, 19f)
                }
                }
            }
             else if (widthPixels >= 350 && heightPixels >= 500) {
                // General case for anything at least 350 wide and 500 tall that the exact tests
                // missed, such as 1080x1920 or 800x1280. This branch uses the largest pixel sizes
                // of all.
                when (taille) {
                    "grand" -> {
                        views.setTextViewTextSize(R.id.description, COMPLEX_UNIT_PX, 62f)
                        views.setTextViewTextSize(R.id.nom_fr, COMPLEX_UNIT_PX, 72f)
                        views.setTextViewTextSize(R.id.nom_phonetic, COMPLEX_UNIT_PX, 72f)
                        views.setTextViewTextSize(R.id.text_date, COMPLEX_UNIT_PX, 57f)
                        views.setTextViewTextSize(R.id.hijri, COMPLEX_UNIT_PX, 57f)
                        views.setTextViewTextSize(R.id.text_time, COMPLEX_UNIT_PX, 57f)
                    }
                    "petit" -> {
                        views.setTextViewTextSize(R.id.description, COMPLEX_UNIT_PX, 50f)
                        views.setTextViewTextSize(R.id.nom_fr, COMPLEX_UNIT_PX, 60f)
                        views.setTextViewTextSize(R.id.nom_phonetic, COMPLEX_UNIT_PX, 60f)
                        views.setTextViewTextSize(R.id.text_date, COMPLEX_UNIT_PX, 42f)
                        views.setTextViewTextSize(R.id.hijri, COMPLEX_UNIT_PX, 42f)
                        views.setTextViewTextSize(R.id.text_time, COMPLEX_UNIT_PX, 42f)
                    }
                    else -> {
                        views.setTextViewTextSize(R.id.description, COMPLEX_UNIT_PX, 56f)
                        views.setTextViewTextSize(R.id.nom_fr, COMPLEX_UNIT_PX, 66f)
                        views.setTextViewTextSize(R.id.nom_phonetic, COMPLEX_UNIT_PX, 66f)
                        views.setTextViewTextSize(R.id.text_date, COMPLEX_UNIT_PX, 47f)
                        views.setTextViewTextSize(R.id.hijri, COMPLEX_UNIT_PX, 47f)
                        views.setTextViewTextSize(R.id.text_time, COMPLEX_UNIT_PX, 47f)
                    }
                }
            }
            else {
                // Everything smaller ends up here. For example, 320x480 fails the width test, and
                // an 800x480 landscape screen fails the height test.
                when (taille) { "grand" -> {
                    views.setTextViewTextSize(R.id.description, COMPLEX_UNIT_PX, 18f)
                    views.setTextViewTextSize(R.id.nom_fr, COMPLEX_UNIT_PX, 21f)
                    views.setTextViewTextSize(R.id.nom_phonetic, COMPLEX_UNIT_PX, 21f)
                    views.setTextViewTextSize(R.id.text_date, COMPLEX_UNIT_PX, 15f)
                    views.setTextViewTextSize(R.id.hijri, COMPLEX_UNIT_PX, 15f)
                    views.setTextViewTextSize(R.id.text_time, COMPLEX_UNIT_PX, 15f)
                }
                "petit" -> {
                    views.setTextViewTextSize(R.id.description, COMPLEX_UNIT_PX, 13f)
                    views.setTextViewTextSize(R.id.nom_fr, COMPLEX_UNIT_PX, 17f)
                    views.setTextViewTextSize(R.id.nom_phonetic, COMPLEX_UNIT_PX, 17f)
                    views.setTextViewTextSize(R.id.text_date, COMPLEX_UNIT_PX, 12f)
                    views.setTextViewTextSize(R.id.hijri, COMPLEX_UNIT_PX, 12f)
                    views.setTextViewTextSize(R.id.text_time, COMPLEX_UNIT_PX, 12f)
                }
                else -> {
                    views.setTextViewTextSize(R.id.description, COMPLEX_UNIT_PX, 15f)
                    views.setTextViewTextSize(R.id.nom_fr, COMPLEX_UNIT_PX, 19f)
                    views.setTextViewTextSize(R.id.nom_phonetic, COMPLEX_UNIT_PX, 19f)
                    views.setTextViewTextSize(R.id.text_date, COMPLEX_UNIT_PX, 13f)
                    views.setTextViewTextSize(R.id.hijri, COMPLEX_UNIT_PX, 13f)
                    views.setTextViewTextSize(R.id.text_time, COMPLEX_UNIT_PX, 13f)
                }
                }
            }
            // The key is stored for the next comparison.
            dayKey = getDayKey()
            test = false
            // Instruct the widget manager to update the widget
            ComponentName(this, Les99Noms::class.java).also { widget ->
                AppWidgetManager.getInstance(this).updateAppWidget(widget, views) }
            // The returned views are the same object already sent to AppWidgetManager above.
            // onStart sends them again.
            return views
        }
        /**
         * Builds a key from the weekday number (1 to 7), the month (1 to 12) and the year,
         * concatenated without separators. For example, DAY_OF_WEEK 5 and Calendar.MONTH 10 give
         * "511" followed by the year digits. Consecutive days always differ in weekday, so the key
         * changes at each local midnight. Two builds exactly a week apart in the same month and
         * year give equal keys.
         */
        private fun getDayKey(): String {
            val c = Calendar.getInstance()
            c.time = Date()
            return c.get(Calendar.DAY_OF_WEEK).toString() + (c.get(Calendar.MONTH) + 1) + c.get(Calendar.YEAR)
        }
        // begin Calendar Hijri
        private fun getHijri(): String {
            // A new UmmalquraCalendar is created for every call, so the hijri date is computed
            // from the current moment each time.
            val hijriCalendar = UmmalquraCalendar()
            // Returns "day / month name / year" with no zero padding, unlike getTodaysDate. The
            // zero-based MONTH indexes listeMoisHijri directly: MONTH 0 with day 14 gives "14 / "
            // plus the R.string.muharram text, then " / " and the year. listeMoisHijri must
            // already be built, which buildUpdate does before its first call.
            return hijriCalendar.get(UmmalquraCalendar.DATE).toString() + " / " + listeMoisHijri[hijriCalendar.get(UmmalquraCalendar.MONTH)] +
                    " / " + hijriCalendar.get(UmmalquraCalendar.YEAR).toString()
        }
    }
}
