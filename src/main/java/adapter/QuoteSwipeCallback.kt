/*
 * Lets the user delete a quote row by swiping it left or right, through QuoteAdapter.remove; rows
 * cannot be dragged.
 */
package adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** A row swiped to either side is removed from the adapter. */
class QuoteSwipeCallback(private val adapter: QuoteAdapter) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
    /**
     * Always refuses a move, so rows are never reordered.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) =
        adapter.remove(viewHolder.adapterPosition)
}
