/*
 * Test helpers shared by both test classes. They provide a widget-manager shadow that passes
 * provider-wide updates on to bound widgets, a way to catch System.exit, and access to the "PREFS"
 * preferences.
 */
package com.app.mrschak.les99noms

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.widget.RemoteViews
import java.security.Permission
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager

/**
 * The widget host: like a launcher, it draws the views pushed for a provider on each of its bound
 * widgets.
 */
@Implements(AppWidgetManager::class)
class WidgetHost : ShadowAppWidgetManager() {
    @Implementation
    protected fun updateAppWidget(provider: ComponentName, views: RemoteViews) {
        // Resolves the provider to the ids bound by createWidget and updates each one, so
        // getViewFor can read the result.
        updateAppWidget(getAppWidgetIds(provider), views)
    }
}

class ExitCalled : SecurityException()

/** Runs block and tells whether it called System.exit, which is stopped before the JVM ends. */
fun exits(block: () -> Unit): Boolean {
    val previous = System.getSecurityManager()
    /**
     * Every permission check passes except exit, which throws instead of ending the JVM.
     */
    System.setSecurityManager(object : SecurityManager() {
        override fun checkPermission(perm: Permission) {}
        override fun checkPermission(perm: Permission, context: Any?) {}
        override fun checkExit(status: Int) = throw ExitCalled()
    })
    return try {
        block()
        false
    } catch (e: ExitCalled) {
        true
    } finally {
        // The previous manager is put back even when block throws something else, which then
        // propagates.
        System.setSecurityManager(previous)
    }
}

fun prefs(): SharedPreferences =
    RuntimeEnvironment.getApplication().getSharedPreferences("PREFS", Context.MODE_PRIVATE)
