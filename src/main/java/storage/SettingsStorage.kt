/*
 * Reads and writes the app's settings in the default shared preferences, one key per setting.
 * Getters fall back to defaults when a key was never written: 20 for the text size and 8 for the
 * opacity. Quotes are split on U+FFFF, so an unset or empty value gives a list of one empty
 * string. Each setter opens its own editor and applies it; other readers see the new value in
 * memory at once, and the disk write happens later.
 */
package storage

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

/** The app's settings and quotes, kept in its shared preferences: the screens write, the widget reads. */
class SettingsStorage(context: Context) {
    /**
     * The same default preferences object that other code reads through this field.
     */
    @JvmField
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Plain values that nothing in this class applies to textSize or backgroundOpacity; the 4 to
     * 256 and 0 to 100 limits are checked through SettingsClickListenerTest.
     */
    val MIN_TEXT_SIZE = 4
    val MAX_TEXT_SIZE = 256
    val MIN_OPACITY = 0
    val MAX_OPACITY = 100

    /** The quote's text size in sp. */
    @get:JvmName("getSize")
    @set:JvmName("setSize")
    var textSize: Int
        get() = preferences.getInt("textsize", 20)
        set(value) = preferences.edit().putInt("textsize", value).apply()

    /** The background's strength, the outline size that background types 1 and 2 are drawn with. */
    @get:JvmName("getPercentage")
    @set:JvmName("setPercentage")
    var backgroundOpacity: Int
        get() = preferences.getInt("outlinesizeint", 8)
        set(value) = preferences.edit().putInt("outlinesizeint", value).apply()

    /** The stored quotes, kept as one string separated by U+FFFF. */
    fun getQuotes(): List<String> = preferences.getString("quotes", "").orEmpty().split('\uffff')

    /**
     * The same as the other setters: one apply per call, so setting several values means several
     * separate writes.
     */
    fun setTypeface(typeface: Int) = preferences.edit().putInt("typeface", typeface).apply()

    fun setTypefaceStyle(style: Int) = preferences.edit().putInt("typefacestyle", style).apply()

    fun setBackgroundType(type: Int) = preferences.edit().putInt("backgroundtype", type).apply()

    /**
     * Shared across the process and nullable. It stays null until something assigns it, and tests
     * set it to null to force a new store.
     */
    companion object {
        /** The one store, made by QuoteRenderer.getStorage. */
        @JvmField
        var storage: SettingsStorage? = null
    }
}
