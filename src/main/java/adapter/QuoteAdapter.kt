/*
 * Keeps its own list of quotes and shows each one in an EditText row. Typing in a row writes that
 * row's text straight back into the list. A removal deletes the entry, updates the RecyclerView
 * and then reports the old position and the removed text to the QuoteScreen. The list and the rows
 * stay in step because every change goes through entries by adapter position.
 */
package adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.talrero.textbasic.R

/** Shows each quote as an editable row; typing in a row changes its entry. */
class QuoteAdapter(quotes: List<String>, private val screen: QuoteScreen) :
    RecyclerView.Adapter<QuoteAdapter.Row>() {
    /**
     * A copy of the given list, so edits and removals never change the caller's list. It is a
     * plain field so Java code can read it directly.
     */
    @JvmField
    val entries = ArrayList(quotes)

    /**
     * Each holder is both the row's view wrapper and the watcher of its EditText, so it writes to
     * the position it is showing at the moment.
     */
    inner class Row(val text: EditText) : RecyclerView.ViewHolder(text), TextWatcher {
        init {
            // Registered once when the holder is created, so a recycled row keeps a single
            // watcher. Rebinding with setText also fires it, which writes the same text back to
            // the same entry.
            text.addTextChangedListener(this)
        }

        override fun afterTextChanged(s: Editable) {
            // Skipped when the holder has no position, such as while its row is being removed;
            // writing then would index outside entries.
            if (adapterPosition != RecyclerView.NO_POSITION) entries[adapterPosition] = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.quote_item, parent, false) as EditText)

    override fun onBindViewHolder(holder: Row, position: Int) = holder.text.setText(entries[position])

    override fun getItemCount() = entries.size

    /** Removes the entry at position and tells the screen. */
    fun remove(position: Int) {
        // The entry is removed before notifying, so getItemCount already gives the new size when
        // the RecyclerView asks.
        val entry = entries.removeAt(position)
        notifyItemRemoved(position)
        screen.onQuoteRemoved(position, entry)
    }
}
