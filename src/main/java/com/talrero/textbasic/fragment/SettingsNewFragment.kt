/*
 * Shows the widget settings screen. Each control is loaded from SettingsStorage's preferences when
 * the view is created and writes back to storage when changed, after which most handlers re-render
 * the preview. Text size and background opacity step through clampOffset, colour buttons open a
 * picker whose positive button hands the fragment to ColorPickedListener, and the nine position
 * buttons pass their index to WidgetPositionListener. storage is assigned only in onViewCreated,
 * so every handler and helper that touches it relies on that running first. Picture selection
 * records the preference key before launching the chooser, and the result callback reads that key
 * back.
 */
package com.talrero.textbasic.fragment

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.transition.TransitionManager

import adapter.FontAdapter

import app.bindings.ColorPickedListener
import app.bindings.ContextFragment
import app.bindings.DismissDialogListener
import app.bindings.SettingsCheckedListener
import app.bindings.WidgetPositionListener
import app.quote.widget.QuoteRenderer

import colour.contrastColour

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.skydoves.colorpickerview.ColorPickerDialog
import com.talrero.textbasic.R
import com.talrero.textbasic.databinding.FragmentSettingsNewBinding

import delegate.ViewBindingProperty

import dialog.DialogClickListener

import i3.i_2

import n3.e_2

import storage.SettingsStorage

class SettingsNewFragment : ContextFragment(2131558450) {
    val binding by ViewBindingProperty(this, FragmentSettingsNewBinding::bind)
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var storage: SettingsStorage

    /**
     * Preference key that the next picture result is written under; selectPicture sets it just
     * before launching.
     */
    private var pictureKey = ""
    /**
     * Registered while the fragment is constructed, because activity result callers must be
     * registered before the fragment is started.
     */
    private val pictureChooser = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled pick or a result without a URI leaves the preferences untouched; otherwise
        // the URI's string form is saved.
        it.data?.data?.let { picture -> storage.preferences.edit().putString(pictureKey, picture.toString()).apply() }
    }

    companion object {
        /** The binding's property, which the Java listeners read as the fragment's property table. */
        @JvmField
        val delegatedProperties = arrayOf<e_2>(
            i_2(SettingsNewFragment::class.java, "getBinding()Lcom/talrero/textbasic/databinding/FragmentSettingsNewBinding;")
        )

        /** Returns the max value if the offset is greater than the max value. */
        @JvmStatic
        @JvmName("stepValue")
        fun clampOffset(baseValue: Int, currentValue: Int, maxValue: Int, offset: Int): Int {
            // The sum is checked against maxValue first, so anything above it collapses to
            // maxValue; at the call sites currentValue receives the minimum, so the result lies
            // between the two. Example with min 1 and max 12: base 10, offset 2 gives 12; offset 5
            // gives 15, returned as 12; base 2, offset -2 gives 0, returned as 1.
            val newValue = baseValue + offset

            return when {
                newValue > maxValue -> {
                    maxValue
                }

                newValue >= currentValue -> {
                    newValue
                }

                else -> {
                    currentValue
                }
            }
        }
    }

    override fun onViewCreated(view: View) {
        storage = QuoteRenderer.getStorage(context)

        setupFontMenu()

        binding.typefaceStyle.apply {
            // The stored style uses Typeface constants; any unknown value shows the regular chip.
            val checkedChipId = when (storage.preferences.getInt("typefacestyle", 0)) {
                Typeface.BOLD -> R.id.typeface_bold
                Typeface.ITALIC -> R.id.typeface_italic
                Typeface.BOLD_ITALIC -> R.id.typeface_bolditalic
                else -> R.id.typeface_regular
            }
            // Checking before the listener is attached keeps the restored state from being written
            // back.
            check(checkedChipId)

            // The listener also fires for the button being unchecked, so only the newly checked
            // one is stored.
            addOnButtonCheckedListener { _, id, checked ->
                if (checked) {
                    val style = when (id) {
                        R.id.typeface_bold -> Typeface.BOLD
                        R.id.typeface_italic -> Typeface.ITALIC
                        R.id.typeface_bolditalic -> Typeface.BOLD_ITALIC
                        else -> Typeface.NORMAL
                    }
                    storage.setTypefaceStyle(style)
                    setPreviewImage()
                }
            }
        }

        binding.sizeValue.apply {
            setText(storage.textSize.toString())
        }
        binding.textSizeIncrease.setOnClickListener {
            storage.apply {
                // MIN_TEXT_SIZE fills clampOffset's lower-bound slot, keeping the size within
                // MIN_TEXT_SIZE and MAX_TEXT_SIZE; the long buttons step by 2 instead of 1.
                textSize = clampOffset(textSize, MIN_TEXT_SIZE, MAX_TEXT_SIZE, 1)
                binding.sizeValue.setText(textSize.toString())
            }
        }
        binding.textSizeIncreaseLong.setOnClickListener {
            storage.apply {
                textSize = clampOffset(textSize, MIN_TEXT_SIZE, MAX_TEXT_SIZE, 2)
                binding.sizeValue.setText(textSize.toString())
            }
        }
        binding.textSizeDecrease.setOnClickListener {
            storage.apply {
                textSize = clampOffset(textSize, MIN_TEXT_SIZE, MAX_TEXT_SIZE, -1)
                binding.sizeValue.setText(textSize.toString())
            }
        }
        binding.textSizeDecreaseLong.setOnClickListener {
            storage.apply {
                textSize = clampOffset(textSize, MIN_TEXT_SIZE, MAX_TEXT_SIZE, -2)
                binding.sizeValue.setText(textSize.toString())
            }
        }

        // Colours are stored as hex digits without '#'; a null preference falls back to the same
        // default.
        setTextColour(storage.preferences.getString("textcolour", "ffffff") ?: "ffffff")
        binding.textColourButton.setOnClickListener { pickColour(true) }

        binding.backgroundType.apply {
            // Default 3 maps to the preset button; the call also shows or hides the opacity row
            // for the stored type.
            val checkedButtonId = backgroundButtonId(storage.preferences.getInt("backgroundtype", 3))

            check(checkedButtonId)
            addOnButtonCheckedListener { _, id, checked ->
                if (checked) {
                    // Button ids map back to the numbers 0–3 that backgroundButtonId decodes.
                    val backgroundType = when (id) {
                        R.id.background_colour -> 1
                        R.id.background_gradient -> 2
                        R.id.background_preset -> 3
                        else -> 0
                    }
                    storage.setBackgroundType(backgroundType)
                    // The returned id is not needed here; the call toggles the opacity row for the
                    // newly chosen type.
                    backgroundButtonId(backgroundType)
                    setPreviewImage()
                }
            }
        }

        binding.percentageValue.setText(storage.backgroundOpacity.toString())
        binding.backgroundOpacityIncrease.setOnClickListener {
            storage.apply {
                // Same clamping as text size, bounded by MIN_OPACITY and MAX_OPACITY.
                backgroundOpacity = clampOffset(backgroundOpacity, MIN_OPACITY, MAX_OPACITY, 1)
                binding.percentageValue.setText(backgroundOpacity.toString())
            }
        }
        binding.backgroundOpacityIncreaseLong.setOnClickListener {
            storage.apply {
                backgroundOpacity = clampOffset(backgroundOpacity, MIN_OPACITY, MAX_OPACITY, 2)
                binding.percentageValue.setText(backgroundOpacity.toString())
            }
        }
        binding.backgroundOpacityDecrease.setOnClickListener {
            storage.apply {
                backgroundOpacity = clampOffset(backgroundOpacity, MIN_OPACITY, MAX_OPACITY, -1)
                binding.percentageValue.setText(backgroundOpacity.toString())
            }
        }
        binding.backgroundOpacityDecreaseLong.setOnClickListener {
            storage.apply {
                backgroundOpacity = clampOffset(backgroundOpacity, MIN_OPACITY, MAX_OPACITY, -2)
                binding.percentageValue.setText(backgroundOpacity.toString())
            }
        }

        setHighlightColour(storage.preferences.getString("highlightcolour", "000000") ?: "000000")
        binding.highlightColourButton.setOnClickListener { pickColour(false) }

        binding.randomCheck.apply {
            // Set before the listener is attached, so restoring the stored value does not trigger
            // it.
            isChecked = storage.preferences.getBoolean("random", false)
            setOnCheckedChangeListener(SettingsCheckedListener(0, this@SettingsNewFragment))
        }

        // Row-major order: index 0 is top-start, 4 the centre and 8 bottom-end. The stored
        // position is an index into this list, defaulting to 1, the top middle.
        val widgetPositionButtons = listOf(
            binding.widgetTopStart, binding.widgetTopMiddle, binding.widgetTopEnd,
            binding.widgetMiddleStart, binding.widgetMiddleMiddle, binding.widgetMiddleEnd,
            binding.widgetBottomStart, binding.widgetBottomMiddle, binding.widgetBottomEnd
        )
        highlightWidgetPosition(widgetPositionButtons, storage.preferences.getInt("widgetposition", 1))
        widgetPositionButtons.forEachIndexed { index, button ->
            button.setOnClickListener(WidgetPositionListener(this, index, widgetPositionButtons))
        }

        binding.shareButton.setOnClickListener {
            val text = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.settings_share_text))
            // A null title lets the system chooser use its own heading.
            startActivity(Intent.createChooser(text, null))
        }

        binding.version.text = "2.0.2-release"

        // Renders once every control holds its stored value.
        setPreviewImage()
    }

    /**
     * Maps a stored background type to its button id. As a side effect, it shows the opacity row
     * only for types 1 and 2, with the change animated inside the root's parent; any value outside
     * 0–2 is treated as the preset.
     */
    @JvmName("applyBackgroundType")
    fun backgroundButtonId(backgroundType: Int): Int {
        TransitionManager.beginDelayedTransition(binding.root.parent as ViewGroup, null)
        return when (backgroundType) {
            0 -> {
                binding.backgroundOpacity.visibility = View.GONE
                R.id.background_default
            }

            1 -> {
                binding.backgroundOpacity.visibility = View.VISIBLE
                R.id.background_colour
            }

            2 -> {
                binding.backgroundOpacity.visibility = View.VISIBLE
                R.id.background_gradient
            }

            else -> {
                binding.backgroundOpacity.visibility = View.GONE
                R.id.background_preset
            }
        }
    }

    /**
     * Asks for confirmation with the given message. The positive button goes through
     * DialogClickListener with a lambda that refreshes the preview only when refreshPreview is
     * true, and the negative button just closes the dialog.
     */
    fun showConfirmDialog(
        ctx: Context,
        @StringRes message: Int,
        refreshPreview: Boolean
    ) {
        val builder = MaterialAlertDialogBuilder(ctx)
        builder.setMessage(getString(message))
        builder.setPositiveButton(getString(2131951826), DialogClickListener(builder) { _, _ ->
            if (refreshPreview) setPreviewImage()
        }
        )
        builder.setNegativeButton(getString(2131951825)) { _, _ -> }
        builder.create().show()
    }

    private fun setupFontMenu() {
        // The stored typeface is an index into this array, both when read here and when written by
        // the click handler.
        val fonts = context.resources.getStringArray(R.array.text_fonts).toList()
        val adapter = FontAdapter(context, fonts)
        binding.fontDropdown.setAdapter(adapter)
        // Passing false sets the text without filtering the dropdown's list.
        binding.fontDropdown.setText(
            adapter.getItem(storage.preferences.getInt("typeface", 0)).toString(), false
        )
        binding.fontDropdown.setOnItemClickListener { _, _, position, _ ->
            storage.setTypeface(position)
            binding.fontDropdown.setText(adapter.getItem(position).toString(), false)
            setPreviewImage()
        }
    }

    @JvmName("updateGravityButtons")
    fun highlightWidgetPosition(buttons: List<ImageButton>, position: Int) {
        val transparent = context.getColor(android.R.color.transparent)
        // Every button is cleared first, so only the chosen one keeps a fill.
        buttons.forEach {
            it.setBackgroundColor(transparent)
        }

        val highlightTypedValue = TypedValue()
        // Passing true resolves references, so data holds the final value used as the highlight
        // fill.
        context.theme.resolveAttribute(
            2130968869,
            highlightTypedValue,
            true
        )
        val highlight = highlightTypedValue.data

        // position must be 0..8 for the nine-button list; anything else throws
        // IndexOutOfBoundsException.
        buttons[position].setBackgroundColor(highlight)
    }

    fun setTextColour(hex: String) {
        binding.textColourNumber.text = "#$hex"
        // hex is expected without '#'; Color.parseColor throws IllegalArgumentException for a
        // malformed string. The button is filled with this colour, while its label and icon take
        // the colour that contrastColour returns for it.
        val colour = Color.parseColor("#$hex")
        val color = contrastColour(colour)

        with(binding.textColourButton) {
            backgroundTintList = ColorStateList.valueOf(colour)
            setTextColor(color)
            iconTint = ColorStateList.valueOf(color)
        }
    }

    fun setHighlightColour(hex: String) {
        binding.highlightColourNumber.text = "#$hex"
        // Same display logic as setTextColour, applied to the highlight button.
        val colour = Color.parseColor("#$hex")
        val color = contrastColour(colour)

        with(binding.highlightColourButton) {
            backgroundTintList = ColorStateList.valueOf(colour)
            setTextColor(color)
            iconTint = ColorStateList.valueOf(color)
        }
    }

    @JvmName("updateWidgets")
    fun setPreviewImage() {
        // Rebuilds the whole bitmap on each call, so every change to typeface, font or background
        // draws the quote again.
        binding.preview.setImageBitmap(QuoteRenderer.renderQuote(context, true, null, 0))
    }

    /** Opens the colour picker; the chosen colour reaches ColorPickedListener. */
    private fun pickColour(isTextColour: Boolean) {
        ColorPickerDialog.Builder(context)
            .setPositiveButton(getString(2131951826), ColorPickedListener(isTextColour, this))
            .setNegativeButton(getString(2131951825), DismissDialogListener())
            .show()
    }

    /**
     * Opens the system's picker for an image in a chooser titled title, and keeps the chosen
     * picture's address under "widgetpicture" or "settingspicture".
     */
    fun selectPicture(ctx: Context, @StringRes title: Int, isWidget: Boolean) {
        // Chosen before launching because the shared result callback reads pictureKey when the
        // result arrives.
        pictureKey = if (isWidget) "widgetpicture" else "settingspicture"
        val picker = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        pictureChooser.launch(Intent.createChooser(picker, ctx.getString(title)))
    }
}
