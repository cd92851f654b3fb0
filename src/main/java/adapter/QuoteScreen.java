package adapter;

/** The screen that shows a QuoteAdapter's list and hears of its changes. */
public interface QuoteScreen {
    /** The entry at position was removed from the list. */
    void onQuoteRemoved(int position, String entry);
}
