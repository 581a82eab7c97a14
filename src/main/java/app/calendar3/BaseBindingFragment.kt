package app.calendar3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base for fragments whose view is a binding root; subclasses supply the binding and may take
 * the back press (onBackPressedAction) and clear view caches when the view goes (setupViews).
 */
abstract class BaseBindingFragment<B : ViewBinding> : Fragment() {
    abstract val binding: B

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBackPressedAction()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Back presses go to onBackPressedAction while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        // binding must already return a binding here, because its root becomes the fragment's view.
        return binding.root
    }

    /** Without an override the back press goes on as if this fragment took none. */
    open fun onBackPressedAction() {
        backCallback.isEnabled = false
        requireActivity().onBackPressedDispatcher.onBackPressed()
        backCallback.isEnabled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setupViews()
    }

    open fun setupViews() {}
}
