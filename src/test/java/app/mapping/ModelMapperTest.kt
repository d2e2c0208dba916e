/*
 * Checks ModelMapper, whose integer kind chooses its behaviour, across these areas: JSON scalar
 * reading and writing, collection and crypto engine construction, ByteBuffer copying, subtitle
 * parser choice by MIME type, Crashlytics fallbacks, component tracing, flag selection, model
 * mapping, connectivity parsing and a one-time error dialog. Each check builds a fresh
 * ModelMapper, so no state carries between cases. Robolectric supplies the Android log, the
 * fragment manager and the dialog views that the tests read back.
 */
package app.mapping

import access.AccessToken
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Format
import androidx.media3.extractor.text.SubtitleParser
import buffers.BufferHolder
import cache.CachedRecord
import classinfo.ClassInfo
import classinfo.Teacher
import classinfoui.ClassInfoUI
import classinfoui.TeacherUI
import com.branelor.media.staff.ui.model.StaffMemberUI
import com.branelor.notification.center.ui.NotificationCenterErrorDialog
import com.branelor.rooms.classinfo.provider.repository.remote.api.models.TeacherResponseDTO
import com.google.firebase.components.ComponentRegistrar
import com.google.gson.JsonParseException
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.i_2
import components.Component
import graphql.CustomScalarAdapters
import java.io.StringReader
import java.io.StringWriter
import java.nio.ByteBuffer
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyAgreement
import json.JsonReader
import json.JsonWriter
import network.Connectivity
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import records.Record
import staff.StaffMember
import tasks.Task
import time.CurrentTimeProvider
import tracing.TracedComponentFactory
import wrappers.Wrapper

@RunWith(RobolectricTestRunner::class)
class ModelMapperTest {
    /**
     * One adapter set shared by the read and write helpers below; every case passes it through
     * unchanged.
     */
    private val scalars = CustomScalarAdapters()

    /**
     * Parses the JSON text with the mapper of the given kind, reading exactly one value from a
     * fresh reader on each call.
     */
    private fun read(kind: Int, json: String) = ModelMapper(kind).readValue(JsonReader(StringReader(json)), scalars)

    /**
     * Serialises value through the mapper of the given kind into a StringWriter and returns the
     * text written, which is empty if the mapper writes nothing.
     */
    private fun write(kind: Int, value: Any) =
        StringWriter().also { ModelMapper(kind).writeValue(JsonWriter(it), scalars, value) }.toString()

    @Test
    fun jsonScalars() {
        // Kind 0 reads objects into maps and arrays into lists. The integral 1 comes back as a
        // Long and 2.5 as a Double.
        assertEquals(mapOf("a" to listOf(1L, "b", 2.5)), read(0, """{"a":[1,"b",2.5]}"""))
        // Kinds 1, 2, 4 and 6 read a boolean, a double, an Int and a string, in that order.
        assertEquals(listOf(true, 2.5, 7, "s"), listOf(read(1, "true"), read(2, "2.5"), read(4, "7"), read(6, "\"s\"")))
        // Writing with kind 0 emits compact JSON with no spaces, keeping the map's key order.
        assertEquals("""{"a":[1,"b"]}""", write(0, mapOf("a" to listOf(1, "b"))))
        // Kinds 1, 2, 4 and 6 write their scalar as a JSON literal, while kind 5 writes nothing
        // for a string, giving an empty result.
        assertEquals(listOf("true", "2.5", "7", "\"s\"", ""), listOf(write(1, true), write(2, 2.5), write(4, 7), write(6, "s"), write(5, "s")))
        // Kind 0 rejects a top-level JSON null with a NullPointerException rather than returning
        // null.
        assertThrows(NullPointerException::class.java) { read(0, "null") }
    }

    @Test
    fun constructsCollectionsAndEngines() {
        // Kinds 16 and 17 construct an empty LinkedHashSet and an empty ArrayList.
        assertTrue(ModelMapper(16).construct() is LinkedHashSet<*> && ModelMapper(17).construct() is ArrayList<*>)
        // Kind 18 yields a ConcurrentHashMap, and kind 0 yields a LinkedHashMap.
        assertTrue(ModelMapper(18).construct() is ConcurrentHashMap<*, *> && ModelMapper(0).construct() is LinkedHashMap<*, *>)
        // createEngine builds a JCA engine from an algorithm name, with null as its second
        // argument: kind 3 gives a key agreement and kind 4 a key pair generator.
        assertTrue(ModelMapper(3).createEngine("ECDH", null) is KeyAgreement)
        assertTrue(ModelMapper(4).createEngine("EC", null) is KeyPairGenerator)
        // Kind 0 gives a message digest for SHA-256.
        assertTrue(ModelMapper(0).createEngine("SHA-256", null) is MessageDigest)
    }

    @Test
    fun convertsBufferToBytes() {
        // Reaches the BufferHolder through the three Wrapper levels, then converts it to a byte
        // array through the supplier that convert returns.
        fun bytes(buffer: ByteBuffer) = (ModelMapper().convert({ Wrapper(Wrapper.Wrapped(Wrapper.Inner(BufferHolder(buffer)))) }, AccessToken()).get() as ByteArray).toList()
        // Sixteen bytes valued 0 to 15, so the output shows exactly which positions were kept.
        val all = ByteArray(16) { it.toByte() }
        assertEquals(all.toList(), bytes(ByteBuffer.wrap(all)))
        // With limit 10 and position 4 the result is still bytes 0 to 9. The copy starts at index
        // 0 rather than at the position, and stops at the limit.
        assertEquals(all.toList().take(10), bytes(ByteBuffer.wrap(all).limit(10).position(4) as ByteBuffer))
    }

    /**
     * Builds a media Format that carries only a sample MIME type and optional initialization data.
     */
    private fun format(mime: String?, init: List<ByteArray> = emptyList()) = Format.Builder().setSampleMimeType(mime).setInitializationData(init).build()

    /**
     * Parses the text with the parser chosen for that MIME type and collects each cue's text in
     * the order emitted; allCues asks for every cue, whatever its start time.
     */
    private fun cues(mime: String, text: String) = ArrayList<String>().also { out ->
        ModelMapper().createSubtitleParser(format(mime)).parse(text.toByteArray(), SubtitleParser.OutputOptions.allCues()) { c ->
            c.cues.forEach { out += it.text.toString() }
        }
    }

    @Test
    fun subtitleParsers() {
        // SubRip input with one timed block produces a single cue holding its text.
        assertEquals(listOf("Hello"), cues("application/x-subrip", "1\n00:00:01,000 --> 00:00:02,000\nHello\n"))
        // WebVTT input begins with its header line, and its one cue yields Hi.
        assertEquals(listOf("Hi"), cues("text/vtt", "WEBVTT\n\n00:01.000 --> 00:02.000\nHi\n"))
        // These formats are checked only for support and parser creation, not parsed. DVB
        // subtitles get four zero bytes of initialization data, and the others get none.
        for (mime in listOf("application/dvbsubs", "application/pgs", "application/x-mp4-vtt", "application/x-quicktime-tx3g", "text/x-ssa", "application/ttml+xml")) {
            assertTrue(ModelMapper().supportsFormat(format(mime)))
            // Creating the parser must not throw for any of these formats.
            ModelMapper().createSubtitleParser(format(mime, if (mime.endsWith("dvbsubs")) listOf(ByteArray(4)) else emptyList()))
        }
        // Plain text and a missing MIME type are both unsupported, and asking for a parser for
        // either throws IllegalArgumentException.
        for (mime in listOf("text/plain", null)) {
            assertFalse(ModelMapper().supportsFormat(format(mime)))
            assertThrows(IllegalArgumentException::class.java) { ModelMapper().createSubtitleParser(format(mime)) }
        }
    }

    @Test
    fun crashReportFallbacks() {
        // A task that reports failure and holds an exception.
        val failed = object : Task {
            override fun isSuccessful() = false
            override fun getException() = Exception("offline")
        }
        // then returns null for a failed task, and it logs Error fetching settings under the
        // FirebaseCrashlytics tag.
        assertNull(ModelMapper().then(failed))
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").any { it.msg == "Error fetching settings." })
        // Empty JSON gives default settings whose expiry is one hour ahead, 3,600,000 ms, within a
        // one-second tolerance, using the default System clock.
        val settings = ModelMapper().buildFromJson(object : CurrentTimeProvider {}, JSONObject())
        assertEquals(3600000.0, (settings.expiresAtMillis - System.currentTimeMillis()).toDouble(), 1000.0)
    }

    @Test
    fun tracesNamedComponents() {
        // The named component's factory returns made; the second component has a null name.
        val named = Component("a", emptySet(), emptySet(), 0, 0, { "made" }, emptySet())
        val unnamed = Component(null, emptySet(), emptySet(), 0, 0, { null }, emptySet())
        // processRegistrar wraps the factory of a named component for tracing and passes an
        // unnamed component through as is.
        val out = ModelMapper().processRegistrar(object : ComponentRegistrar {
            override val components = listOf(named, unnamed)
        })
        val traced = (out[0] as Component).factory
        // The traced factory still returns what the original factory made.
        assertTrue(traced is TracedComponentFactory && traced.create(null) == "made")
        // The unnamed component comes back as the very same instance, untraced.
        assertSame(unnamed, out[1])
    }

    @Test
    fun selectsFlagValueByKind() {
        // Four flag values in constructor order.
        val data = i_2(LDValue.of("h"), LDValue.of("j"), LDValue.of("l"), LDValue.of("o"))
        // Kinds 21, 22, 23 and 0 select the first, second, third and fourth value, in that order.
        assertEquals(listOf("h", "j", "l", "o"), listOf(21, 22, 23, 0).map { (ModelMapper(it).apply(data) as LDValue).stringValue() })
    }

    @Test
    fun mapsModels() {
        // Kind 11 copies each Record field one to one into a CachedRecord.
        assertEquals(listOf(CachedRecord(1, "t", true, 5)), ModelMapper(11).mapList(listOf(Record(1, "t", true, 5))))
        val staff = StaffMember("7", "Ann", "Lee", null, null, null, null, null, null, null, null)
        // The default kind maps a StaffMember to a StaffMemberUI, turning the string id 7 into the
        // number 7 and keeping the null fields null.
        assertEquals(listOf(StaffMemberUI(7, "Ann", "Lee", null, null, null, null, null, null, null, null)), ModelMapper().mapList(listOf(staff)))
        // Teacher fields missing from the DTO become empty strings, not nulls.
        val teacher = ModelMapper.mapTeacher(TeacherResponseDTO(id = "3", firstName = "Bo"))
        assertEquals(Teacher("3", "Bo", "", "", "", "", "", "", "", ""), teacher)
        // The class name n carries over, the null class fields become empty strings, and each
        // teacher shrinks to a TeacherUI that keeps its id and first name.
        assertEquals(ClassInfoUI("n", "", "", listOf(TeacherUI("3", "Bo", "", "", ""))), ModelMapper.mapToUiModel(ClassInfo("n", null, null), listOf(teacher)))
        // A null class and a null teacher list give an all-empty UI model instead of failing.
        assertEquals(ClassInfoUI("", "", "", emptyList()), ModelMapper.mapToUiModel(null, null))
    }

    @Test
    fun parsesConnectivity() {
        // Every Connectivity constant round-trips through its jsonValue back to the same instance.
        Connectivity.values().forEach { assertSame(it, ModelMapper.connectivityFromJson(it.jsonValue)) }
        // An unknown string such as WIFI throws JsonParseException rather than returning a
        // default.
        assertThrows(JsonParseException::class.java) { ModelMapper.connectivityFromJson("WIFI") }
    }

    @Test
    fun showsErrorDialogOnce() {
        // A fully set up activity provides a live fragment manager that can show dialogs.
        val fm = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
        // Shows the dialog twice and drains pending transactions after each call, so the second
        // call sees the first dialog already added.
        repeat(2) {
            ModelMapper.showErrorDialog(fm)
            fm.executePendingTransactions()
        }
        // single fails if the second call added another dialog, which proves the dialog is shown
        // only once.
        val dialog = fm.fragments.single() as NotificationCenterErrorDialog
        // The text is read from the platform message view of the built dialog.
        val message = dialog.requireDialog().findViewById<TextView>(android.R.id.message)?.text
        assertEquals("The notification center could not load. Please try again later.", message?.toString())
    }
}
