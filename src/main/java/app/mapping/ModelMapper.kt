/*
 * One class implements many unrelated interfaces and chooses its behavior from the integer kind
 * set when it is built. JSON scalar reading and writing, collection construction, crypto engine
 * creation, subtitle parser selection, value selection and list mapping each switch on kind, while
 * the remaining methods ignore it. An instance gets its kind in one of three ways: it is given
 * directly, it comes from the two-argument constructor that turns unsupported kinds into 0, or it
 * is fixed at 8 by the one-argument constructor. The companion holds static helpers that are
 * independent of kind. They map network and domain models to cache and UI models, build default
 * settings, parse connectivity and show an error dialog.
 */
package app.mapping

import access.AccessToken
import analytics.AnalyticsEventLogger
import arrays.ArrayView
import arrays.ArrayViews
import buffers.BufferHolder
import bytes.ByteArrayValue
import cache.CachedRecord
import classinfo.ClassInfo
import classinfo.Teacher
import classinfoui.ClassInfoUI
import classinfoui.TeacherUI
import common.SessionData
import components.Component
import components.ComponentRegistrarProcessor
import conversion.Converter
import engine.EngineFactory
import events.Event
import extensions.BooleanExtensions
import flags.FeatureFlagData
import graphql.Adapter
import graphql.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter
import network.Connectivity
import parsing.IdParser
import providers.ValueProvider
import records.Record
import recording.EventRecorder
import scaling.ScaleProvider
import selection.ValueSelector
import settings.Settings
import settings.SettingsJsonTransform
import shared.JsonValues
import staff.StaffMember
import subtitle.SubtitleParserFactory
import tasks.Continuation
import tasks.Task
import time.CurrentTimeProvider
import tracing.TracedComponentFactory
import values.ValueSupplier
import wrappers.Wrapper

import android.os.Bundle
import android.util.Log

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.media3.common.Format
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.dvb.DvbParser
import androidx.media3.extractor.text.pgs.PgsParser
import androidx.media3.extractor.text.ssa.SsaParser
import androidx.media3.extractor.text.subrip.SubripParser
import androidx.media3.extractor.text.ttml.TtmlParser
import androidx.media3.extractor.text.tx3g.Tx3gParser
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser
import androidx.media3.extractor.text.webvtt.WebvttParser

import com.branelor.media.staff.ui.model.StaffMemberUI
import com.branelor.notification.center.ui.NotificationCenterErrorDialog
import com.branelor.pririlor.R
import com.branelor.rooms.classinfo.provider.repository.remote.api.models.TeacherResponseDTO
import com.bumptech.glide.manager.n_2
import com.google.android.gms.internal.measurement.l1_2
import com.google.firebase.components.ComponentRegistrar
import com.google.gson.JsonParseException
import com.google.gson.internal.ObjectConstructor
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.y_2

import java.nio.Buffer
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.NoSuchElementException
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap

import javax.crypto.KeyAgreement

import org.json.JSONObject

/**
 * kind is mutable and exposed as a plain field, and every kind-switched method reads it on each
 * call, so changing it after construction changes what later calls do.
 */
class ModelMapper(@JvmField var kind: Int = 0) :
    Converter, n_2, EngineFactory, SubtitleParserFactory, ScaleProvider, Continuation, AnalyticsEventLogger,
    EventRecorder, SettingsJsonTransform, ComponentRegistrarProcessor,
    ObjectConstructor<Any>, ValueSelector, com.launchdarkly.sdk.g_2, y_2, ValueProvider, Adapter {

    // Kinds without a variant of their own fall back to 0.
    constructor(kind: Int, unused: Int) : this(
        when (kind) {
            // Example: (16, x) keeps 16, and construct then gives a LinkedHashSet; (17, x) becomes
            // 0, and construct gives a LinkedHashMap.
            1, 3, 7, 8, 9, 10, 13, 14, 15, 16, 18, 19, 20, 21, 23, 24, 25, 28 -> kind
            else -> 0
        },
    )

    /**
     * The argument is ignored and kind is always 8, so every kind-switched method takes its
     * default branch.
     */
    constructor(unused: Any?) : this(8)

    /**
     * clear and getText hold no state: clearing does nothing and the text is always null.
     */
    override fun clear() {}

    override fun getText(): String? = null

    /**
     * Returns a fresh empty collection on each call: an insertion-ordered set for kind 16, a list
     * for 17, a thread-safe map for 18 and an insertion-ordered map for any other kind.
     */
    override fun construct(): Any = when (kind) {
        16 -> LinkedHashSet<Any?>()
        17 -> ArrayList<Any?>()
        18 -> ConcurrentHashMap<Any?, Any?>()
        else -> LinkedHashMap<Any?, Any?>()
    }

    /**
     * Unwraps the buffer held by the supplied value and returns its bytes as a ByteArrayValue. A
     * ClassCastException results if the supplied object or its nested value is not of the expected
     * holder types, and config is not read.
     */
    override fun convert(source: ValueSupplier, config: AccessToken): ValueSupplier {
        val byteBuffer = ((source.get() as Wrapper).wrapped.inner.value as BufferHolder).buffer.asReadOnlyBuffer()
        ArrayViews.cache
        val viewOfBuffer =
            if (!byteBuffer.isReadOnly && byteBuffer.hasArray()) {
                ArrayView(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit())
            } else {
                null
            }
        // The backing array is used directly only when the view covers all of it; otherwise the bytes are copied.
        val array =
            if (viewOfBuffer != null && viewOfBuffer.offset == 0 && viewOfBuffer.limit == viewOfBuffer.array.size) {
                byteBuffer.array()
            } else {
                // The copy works on another read-only duplicate, so the original buffer's position
                // and limit stay untouched. It always reads from index 0 up to limit and ignores
                // the current position, so a buffer with limit 10 and position 4 yields all 10
                // bytes.
                val duplicateBuffer = byteBuffer.asReadOnlyBuffer()
                val copyOfRangeToByteArray = ByteArray(duplicateBuffer.limit())

                // Calling position through the Buffer type binds the call to Buffer.position
                // rather than the ByteBuffer override that older runtimes lack.
                @Suppress("USELESS_CAST")
                (duplicateBuffer as Buffer).position(0)
                duplicateBuffer.get(copyOfRangeToByteArray)
                copyOfRangeToByteArray
            }

        return ByteArrayValue(array)
    }

    /**
     * Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for that
     * tag; the bundle is never read.
     */
    override fun logEvent(bundle: Bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null,
            )
        }
    }

    /**
     * Returns the context unchanged, and record below discards its arguments.
     */
    override fun m(context: LDContext): LDContext = context

    override fun record(name: String, value: Long) = Unit

    /**
     * Builds a new list in the registrar's order with one entry per component, so the output has
     * the same size as the input.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<*> {
        val processed = ArrayList<Any?>()
        for (component in registrar.components) {
            var current = component
            val name = current.name
            if (name != null) {
                // Only named components are rebuilt: the copy keeps every original attribute but
                // swaps in a factory that wraps the original component under its name. Unnamed
                // components pass through as they are.
                val factory = TracedComponentFactory(current, 1, name)
                current = Component(
                    name,
                    current.providedInterfaces,
                    current.dependencies,
                    current.instantiation,
                    current.type,
                    factory,
                    current.publishedEvents,
                )
            }
            processed.add(current)
        }
        return processed
    }

    /**
     * Serves as a task continuation: a failed task is only logged with its exception and never
     * rethrown, and the result is null whether or not the task succeeded.
     */
    override fun then(task: Task): Any? {
        if (!task.isSuccessful()) {
            Log.e(
                "FirebaseCrashlytics",
                "Error fetching settings.",
                task.getException(),
            )
        }
        return null
    }

    /**
     * Returns the event's payload as it is, without any check or conversion.
     */
    override fun select(event: Event): Any? = event.payload

    /**
     * Reads one scalar according to kind, mirroring writeValue: kind 0 reads any JSON value, 1 a
     * boolean, 2 a double and 4 an int, and any other kind goes through readStringValue.
     */
    override fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? = when (kind) {
        // The non-null assertion throws NullPointerException when readAny returns null.
        0 -> JsonValues.readAny(reader)!!
        1 -> reader.nextBoolean()
        2 -> reader.nextDouble()
        4 -> reader.nextInt()
        6 -> readStringValue(reader, customScalarAdapters)
        else -> readStringValue(reader, customScalarAdapters)
    }

    /**
     * The JSON is not read, and the result depends only on the current time. Example: a current
     * time of 1,000,000 ms gives an expiry of 4,600,000 ms.
     */
    override fun buildFromJson(
        config: CurrentTimeProvider,
        json: JSONObject,
    ): Settings = createNetworkConfig(config)

    /**
     * Every kind takes the same path: the argument is cast and selectLdValue picks the field by
     * kind, so an argument of another type throws ClassCastException.
     */
    override fun apply(t: Any?): Any? = when (kind) {
        21 -> selectLdValue(t as com.launchdarkly.sdk.i_2)
        22 -> selectLdValue(t as com.launchdarkly.sdk.i_2)
        23 -> selectLdValue(t as com.launchdarkly.sdk.i_2)
        else -> selectLdValue(t as com.launchdarkly.sdk.i_2)
    }

    /**
     * Kind 3 yields a KeyAgreement, 4 a KeyPairGenerator and any other kind a MessageDigest. With
     * a null provider the algorithm is looked up across the installed providers, otherwise only in
     * the given one. Example: kind 0 with "SHA-256" and no provider gives a SHA-256 digest, while
     * an unknown algorithm name throws NoSuchAlgorithmException.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun createEngine(s: String, cryptoProvider: Provider?): Any = when (kind) {
        3 -> if (cryptoProvider == null) KeyAgreement.getInstance(s) else KeyAgreement.getInstance(
            s, cryptoProvider,
        ) as Any

        4 -> if (cryptoProvider == null) KeyPairGenerator.getInstance(s) else KeyPairGenerator.getInstance(
            s, cryptoProvider,
        ) as Any

        else -> if (cryptoProvider == null) MessageDigest.getInstance(s) else MessageDigest.getInstance(
            s, cryptoProvider,
        ) as Any
    }

    /**
     * Writes the string only when kind is 6; for any other kind the call leaves the writer
     * unchanged.
     */
    fun writeStringValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String) {
        if (this.kind == 6) writer.writeString(value)
    }

    /**
     * Writes one scalar by kind using the same mapping as readValue. Numbers are converted first,
     * so kind 4 given 3.9 writes 3 and kind 2 given 5 writes 5.0.
     */
    override fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        when (this.kind) {
            0 -> l1_2.E(writer, value)
            1 -> writer.writeBoolean(value as Boolean)
            2 -> writer.writeDouble((value as Number).toDouble())
            4 -> writer.writeInt(((value as Number)).toInt())
            6 -> writeStringValue(writer, customScalarAdapters, value as String)
            else -> writeStringValue(writer, customScalarAdapters, value as String)
        }
    }

    /**
     * Kind 6 takes the next JSON string and throws if it is null.
     */
    fun readStringValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String = when (kind) {
        6 -> reader.nextString()!!
        else -> reader.toString()
    }

    /**
     * Picks one of four fields of the data by kind: 21, 22 and 23 each map to their own field, and
     * any other kind maps to the fourth.
     */
    fun selectLdValue(data: com.launchdarkly.sdk.i_2): LDValue = when (kind) {
        21 -> data.H
        22 -> data.J
        23 -> data.L
        else -> data.O
    }

    /**
     * Returns 1.0 whatever the heights are.
     */
    fun computeScale(
        containerHeight: Float,
        imageIntrinsicHeight: Float,
    ): Float = 1.0f

    /**
     * Kind 11 turns each Record into a CachedRecord. Any other kind expects every element to be a
     * StaffMember and throws ClassCastException on the first one that is not. Both paths keep the
     * input order and yield one element per input.
     */
    fun mapList(list: List<*>): ArrayList<Any?> = when (kind) {
        11 -> list.mapTo(ArrayList<Any?>(list.size)) {
            mapToCacheModel(it as Record)
        }

        else -> {
            val staffList = ArrayList<Any?>()
            list.map {
                val member = it as StaffMember
                // The id is parsed through IdParser, while every other field is copied as it is.
                staffList.add(
                    StaffMemberUI(
                        IdParser.parseId(member.id),
                        member.firstName,
                        member.lastName,
                        member.position,
                        member.district,
                        member.school,
                        member.email,
                        member.gaId,
                        member.featuredSocialMedia,
                        member.prefix,
                        member.image,
                    ),
                )
            }
            staffList
        }
    }

    /**
     * Only kind 0 creates parsers; any other kind throws IllegalStateException for every format.
     */
    override fun createSubtitleParser(format: Format): SubtitleParser { return when (kind) {
        0 -> {
            val mimeType = format.sampleMimeType
            if (mimeType != null) {
                val initializationData = format.initializationData
                // The DVB, tx3g and SSA parsers receive the format's initialization data, and the
                // others are built without it.
                when (mimeType) {
                    "application/dvbsubs" -> return DvbParser(initializationData)
                    "application/pgs" -> return PgsParser()
                    "application/x-mp4-vtt" -> return Mp4WebvttParser()
                    "text/vtt" -> return WebvttParser()
                    "application/x-quicktime-tx3g" -> return Tx3gParser(initializationData)
                    "text/x-ssa" -> return SsaParser(initializationData)
                    "application/x-subrip" -> return SubripParser()
                    "application/ttml+xml" -> return TtmlParser()
                }
            }
            // This is reached both for a null MIME type, whose message then ends in "null", and
            // for a type outside the list.
            throw IllegalArgumentException(
                "Unsupported MIME type: " + mimeType,
            )
        }

        else -> throw IllegalStateException(
            "This SubtitleParser.Factory doesn't support any formats.",
        )
    } }

    /**
     * This must list the same eight MIME types as createSubtitleParser, so that a format reported
     * as supported never reaches its throw. Objects.equals makes a null MIME type unsupported.
     */
    override fun supportsFormat(format: Format): Boolean = when (kind) {
        0 -> {
            val mimeType = format.sampleMimeType
            Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt") ||
                Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip") ||
                Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs") ||
                Objects.equals(mimeType, "application/dvbsubs") || Objects.equals(mimeType, "application/ttml+xml")
        }

        else -> false
    }

    companion object {

        /**
         * Starts null and is not assigned anywhere in this class.
         */
        @JvmField
        var INSTANCE: ModelMapper? = null

        /**
         * Copies id, title, enabled flag and timestamp; the constructor takes them in that order,
         * not in the order they are read.
         */
        @JvmStatic
        fun mapToCacheModel(model: Record): CachedRecord {
            val pk = model.id
            val enabled = model.enabled
            val timestamp = model.timestamp
            val title = model.title

            return CachedRecord(pk, title, enabled, timestamp)
        }

        /**
         * A null ClassInfo yields an empty name, code and description, and a null teacher list
         * yields an empty list, so none of these four values is ever null.
         */
        @JvmStatic
        fun mapToUiModel(input: ClassInfo?, teachers: List<Teacher>?): ClassInfoUI = ClassInfoUI(
            input?.name ?: "",
            input?.code ?: "",
            input?.description ?: "",
            teachers?.map {
                TeacherUI(
                    it.id,
                    it.firstName,
                    it.lastName,
                    it.email,
                    it.avatarUrl,
                )
            } ?: emptyList(),
        )

        /**
         * Each field missing from the DTO becomes an empty string, and all of them do when the DTO
         * itself is null.
         */
        @JvmStatic
        fun mapTeacher(input: TeacherResponseDTO?): Teacher = Teacher(
            input?.id ?: "",
            input?.firstName ?: "",
            input?.lastName ?: "",
            input?.email ?: "",
            input?.avatarUrl ?: "",
            input?.entityType ?: "",
            input?.classCount ?: "",
            input?.createdAt ?: "",
            input?.updatedAt ?: "",
            input?.archivedAt ?: "",
        )

        // Settings expire one hour after creation.
        @JvmStatic
        fun createNetworkConfig(
            config: CurrentTimeProvider,
        ): Settings = Settings(
            config.currentTimeMillis() + 3600000,
            SessionData(8, 4, 4),
            FeatureFlagData(true, false, false),
            10.0,
            1.2,
            60,
        )

        /**
         * Matches by jsonValue, so if two constants share a value, the first in declaration order
         * wins. When nothing matches, the NoSuchElementException is turned into a
         * JsonParseException that keeps it as the cause.
         */
        @JvmStatic
        fun connectivityFromJson(jsonString: String): Connectivity = try {
            Connectivity.values().first { it.jsonValue == jsonString }
        } catch (e: NoSuchElementException) {
            throw JsonParseException(
                "Unable to parse json into type NetworkInfo.Connectivity",
                e,
            )
        }

        @JvmStatic
        fun showErrorDialog(supportFm: FragmentManager) {
            // The tag is this class's simple name, so every call looks up and adds the same
            // fragment, and no second dialog is shown while one is added.
            val tag: String = (ModelMapper::class.java.getSimpleName())
            val existingDialog = supportFm.findFragmentByTag(tag)

            // The dialog is shown when none exists under the tag, or when the existing one is not
            // added. If it is added, nothing is shown.
            if (!BooleanExtensions.orTrue(
                    if (existingDialog != null) !existingDialog.isAdded else null,
                )
            ) return

            val dialog = NotificationCenterErrorDialog()

            // The style is set before show so that it applies when the dialog creates its window.
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NotificationCenterErrorDialog)

            dialog.show(supportFm, tag)
        }
    }
}
