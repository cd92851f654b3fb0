package adapter

import android.content.Context
import android.widget.ArrayAdapter

/** The font choices of the settings screen's dropdown, in the order their stored index names. */
class FontAdapter(context: Context, fonts: List<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, fonts)
