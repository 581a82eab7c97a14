package app.calendar3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base for fragments whose view is a binding root; subclasses supply the binding and the back-press
 * action (navigateBack), and may clear their view caches when the view goes (clearCache).
 */
abstract class BaseBindingFragment<B : ViewBinding> : Fragment() {
    abstract val binding: B

    abstract fun navigateBack()

    open fun clearCache() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Back presses go to navigateBack while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = navigateBack()
        })
        // binding must already return a binding here, because its root becomes the fragment's view.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
