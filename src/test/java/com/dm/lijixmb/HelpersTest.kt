/*
 * Checks the small helpers under Robolectric: the overlay permission check and the settings
 * request it starts from a fragment, the calendar, day and density helpers, the agreement URLs
 * that switch on the "hw" channel, and the JSON extensions with the TT check.
 */
package com.dm.lijixmb

import ad.material.utils.JsonExtra
import ad.material.utils.JsonExtra.getAsArray
import ad.material.utils.JsonExtra.getAsObject
import android.app.Activity
import agreement.links.AgreementUrls
import com.dm.lijixmb.storage.CalendarUtils
import com.dm.lijixmb.storage.DayCompare
import com.dm.lijixmb.storage.DensityUtils
import com.dm.lijixmb.storage.OverlayPermission
import com.google.gson.JsonParser
import com.mm.pp.vv.ui.utils.CMBaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.time.LocalDateTime
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Turns a local time into epoch milliseconds in the machine's zone, the same zone the helpers
     * are given.
     */
    private fun millis(time: LocalDateTime) = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    @Test
    fun overlayPermissionIsCheckedAndAskedForOnTheSettingsPage() {
        // The first check relies on overlay drawing being off until ShadowSettings turns it on.
        assertFalse(OverlayPermission.instance.canDrawOverlays(app))
        ShadowSettings.setCanDrawOverlays(true)
        assertTrue(OverlayPermission.instance.canDrawOverlays(app))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val fragment = CMBaseFragment()
        // commitNow attaches the fragment at once, so it has a host activity to start the settings
        // screen from.
        activity.fragmentManager.beginTransaction().add(fragment, "f").commitNow()
        OverlayPermission.instance.requestOverlayPermission(fragment, 42)
        // A fragment's startActivityForResult goes through its activity, so the intent and request
        // code are read from the activity's shadow.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", request.intent.action)
        assertEquals("package:com.dm.lijixmb", request.intent.dataString)
        assertEquals(42, request.requestCode)
    }

    @Test
    fun dateAndSizeHelpers() {
        val time = millis(LocalDateTime.of(2024, 2, 15, 10, 30))
        val calendar = CalendarUtils.instance
        assertEquals(millis(LocalDateTime.of(2024, 2, 1, 0, 0)), calendar.startOfMonth(time))
        assertEquals(millis(LocalDateTime.of(2024, 3, 1, 0, 0)) - 1, calendar.endOfMonth(time))
        assertEquals("2024-02-15", calendar.formatDate(time))
        assertEquals(10, calendar.getHour(time))
        assertEquals(30, calendar.getMinute(time))
        // Days are calendar days, not 24-hour spans: 10:30 plus 13 hours is 23:30 the same day,
        // while plus 14 hours is 0:30 the next day.
        assertTrue(calendar.isSameDay(time, time + 13 * 3_600_000L))
        assertFalse(calendar.isSameDay(time, time + 14 * 3_600_000L))

        assertTrue(DayCompare.instance.isSameDay(System.currentTimeMillis()))
        assertFalse(DayCompare.instance.isSameDay(System.currentTimeMillis() - 86_400_000L))

        val density = app.resources.displayMetrics.density
        // Expected as the value times the scale plus 0.5, left unrounded: at density 2, 10 dp
        // gives 20.5.
        assertEquals(10 * density + 0.5f, DensityUtils.instance.dpToPx(app, 10), 0.001f)
        assertEquals(14 * app.resources.displayMetrics.scaledDensity + 0.5f, DensityUtils.instance.spToPx(app, 14), 0.001f)
    }

    @Test
    fun theHwChannelHasItsOwnAgreementPages() {
        assertTrue(AgreementUrls.INSTANCE.secretUrl.endsWith("/secret.html"))
        assertTrue(AgreementUrls.INSTANCE.userUrl.endsWith("/user.html"))
        // Edits the installed package's meta-data in place; the URLs read afterwards change, so
        // they are not fixed at the first read.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("CHANNEL", "hw")
        assertTrue(AgreementUrls.INSTANCE.secretUrl.endsWith("/secret_hw.html"))
        assertTrue(AgreementUrls.INSTANCE.userUrl.endsWith("/user_hw.html"))
    }

    @Test
    fun jsonElementsAreReadAsArrayOrObjectAndTTMaterialIsRecognised() {
        val array = JsonParser.parseString("[1]")
        val obj = JsonParser.parseString("{\"ad_slot_type\":1}")
        assertNotNull(array.getAsArray())
        assertNull(obj.getAsArray())
        assertNotNull(obj.getAsObject())
        assertNull(array.getAsObject())
        // Both extensions take a nullable receiver, and null gives null.
        assertNull(null.getAsObject())

        // isTT is true for an element holding ad_slot_type, and false for JSON without it, a blank
        // string and null.
        assertTrue(JsonExtra.isTT(obj))
        assertFalse(JsonExtra.isTT("{\"a\":1}"))
        assertFalse(JsonExtra.isTT(" "))
        assertFalse(JsonExtra.isTT(null))
    }
}
