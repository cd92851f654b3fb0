/*
 * Builds a fragment's view binding on first use and caches it until the fragment's view changes.
 */
package delegate

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import kotlin.reflect.KProperty

/** A fragment's view binding, made by bind from the fragment's view once per view. */
class ViewBindingProperty<T : ViewBinding>(
    private val fragment: Fragment,
    private val bind: (View) -> T
) {
    private var binding: T? = null

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = fragment.requireView()
        // The cached binding is reused only while its root is the very view now shown; once the
        // view is recreated, bind runs again. requireView throws when the fragment has no view.
        return binding?.takeIf { it.root === view } ?: bind(view).also { binding = it }
    }
}
