/*
 * Contact form screen that inflates its own binding, sets up the header, back and submit buttons,
 * and three input fields, and fills a query-type spinner whose first entry is a prompt. The
 * binding is lazy, so the first access in onCreateView inflates the layout. Back, submit and the
 * dialog's retry button each get this fragment plus a numeric code, and the listener objects
 * decide what to do with them. The helpers for hiding the keyboard, checking connectivity and
 * showing a no-internet dialog are public for those listeners to call.
 */
package app.screens

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings

import app.almerex.DialogClickListener
import app.horoscope.ClickDispatcher
import app.horoscope.MultiActionClickListener
import binding.ContactUsBinding
import binding.HeaderBinding
import com.elnevo.hindicalender.R
import com.android.volley.RequestQueue
import app.calendar3.BaseBindingFragment

class ContactUsFragment : BaseBindingFragment<ContactUsBinding>(), AdapterView.OnItemSelectedListener{
    // Inflates the layout and binds every required child view, failing with the id of the first missing one
    override val binding: ContactUsBinding by lazy {
        val root = layoutInflater.inflate(R.layout.fragment_contact_us, null, false)
        // Set before each lookup so that the throw below can report whichever id was being looked
        // up when the lookup returned null.
        var missingId = 0
        // Any failed lookup leaves this labelled block through return@bind and falls through to
        // the throw; a full pass returns the finished binding straight out of the lazy
        // initializer.
        run bind@{
            missingId = R.id.btnSubmit
            val btnSubmit = ViewBindings.findChildViewById<AppCompatButton>(root, missingId) ?: return@bind
            missingId = R.id.counter
            val counter = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@bind
            missingId = R.id.etEmail
            val etEmail = ViewBindings.findChildViewById<EditText>(root, missingId) ?: return@bind
            missingId = R.id.etEnterName
            val etEnterName = ViewBindings.findChildViewById<EditText>(root, missingId) ?: return@bind
            missingId = R.id.etEnterYourQuery
            val etEnterYourQuery = ViewBindings.findChildViewById<EditText>(root, missingId) ?: return@bind
            missingId = R.id.header
            val header = ViewBindings.findChildViewById<View>(root, missingId) ?: return@bind
            val headerBinding = HeaderBinding.bind(header)
            missingId = R.id.progress_Bar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, missingId) ?: return@bind
            missingId = R.id.spinnerQueryType
            val spinnerQueryType = ViewBindings.findChildViewById<Spinner>(root, missingId) ?: return@bind
            missingId = R.id.tvEmail
            // These four labels are only checked for presence and are not stored in the binding.
            ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@bind
            missingId = R.id.tvEnterName
            ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@bind
            missingId = R.id.tvPhoneNumber
            ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@bind
            missingId = R.id.tvQualification
            ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@bind
            // Casting the root to NestedScrollView throws ClassCastException if the layout's root
            // is some other view type.
            return@lazy ContactUsBinding(
                root as NestedScrollView,
                btnSubmit,
                counter,
                etEmail,
                etEnterName,
                etEnterYourQuery,
                headerBinding,
                progressBar,
                spinnerQueryType
            )
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
    /**
     * Assigned only by showNoInternetDialog, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: Dialog
    lateinit var navigator: RequestQueue
    companion object {
        const val DEFAULT_CODE = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // This first use of binding triggers the lazy inflation above.
        binding.header.headerAction.visibility = View.GONE
        binding.header.tvTitle.text = getString(R.string.contact_us_heading)
        // The dispatcher receives this fragment and action code 1.
        binding.header.btnBack.setOnClickListener(ClickDispatcher(this, 1))
        binding.btnSubmit.setOnClickListener(MultiActionClickListener(this, 1))
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Each field gets its own listener class, and each one receives this fragment.
        binding.etEnterName.onFocusChangeListener = TextFocusListener(this)
        binding.etEmail.onFocusChangeListener = EditFocusListener(this)
        binding.etEnterYourQuery.onFocusChangeListener = FormFocusListener(this)
        // The watcher is given the query field it is counting characters for.
        binding.etEnterYourQuery.addTextChangedListener(CharCounterWatcher(this, binding.etEnterYourQuery))

        //Question type spinner
        val items: ArrayList<String> = ArrayList()
        // Index 0 is the prompt entry, and onItemSelected greys it out when it is at position 0.
        items.add(0, getString(R.string.choose_question))
        items.add(1, getString(R.string.payment_related))
        items.add(2, getString(R.string.about_us))
        items.add(3, getString(R.string.subscription_related))
        items.add(4, getString(R.string.other_questions))
        var adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item,items)


        //**** Setting Adapter to SpinnerView ****//
        val spinner: Spinner = binding.spinnerQueryType
        // Any exception while building or attaching the adapter is printed and swallowed, which
        // can leave the spinner without an adapter.
        try {
            val queryAdapter = DisabledItemAdapter(items, requireContext())
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.setSelection(0, false)
            spinner.setAdapter(queryAdapter)
        }catch (e:Exception){
            e.printStackTrace()
        }
        // Once laid out, the spinner reports its initial position 0, so the prompt styling is
        // applied without any user action.
        binding.spinnerQueryType.onItemSelectedListener = this
    }

    /**
     * Pops the top entry from the host activity's fragment back stack.
     */
    override fun navigateBack() {
        requireActivity().supportFragmentManager.popBackStack()
    }
    fun hideKeyboard(view: View) {
        // Passing 0 as the flags hides the keyboard regardless of how it was opened; if the
        // service is missing, nothing happens.
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun isNetworkAvailable(): Boolean {
        // Stays false when there is no active network, or when the active network does not report
        // itself as connected.
        var isAvailable = false
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
            isAvailable = true
        }
        return isAvailable
    }
    fun showNoInternetDialog() {
        // Each call builds a new dialog and replaces the stored reference.
        dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnDialog = dialog.findViewById<Button>(R.id.btn_retry)
        // The !! throws if custom_dialog has no btn_retry; the retry listener gets code 2.
        btnDialog!!.setOnClickListener(DialogClickListener(this, 2))
        // Back dismisses the dialog and finishes the whole activity, and returning true for every
        // key consumes all key events while the dialog is showing.
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { dialogInterface: DialogInterface?, keyCode: Int, keyEvent: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialogInterface!!.dismiss()
                requireActivity().finish()
            }
            true
        })
        // The dialog is shown only while the activity is not finishing, and each branch logs which
        // path was taken.
        if (!requireActivity().isFinishing)
            dialog.show().let { Log.d("a", "activityFin mandir: If") }
        else
            Log.d("a", "activityFin mandir: Else")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Assuming `view` is the selected view of the spinner
        val fragmentResources = resources
        (view as? TextView)?.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            // 40dp is converted to pixels and rounded to the nearest pixel; at density 2.625 that
            // is 40 × 2.625 + 0.5 = 105.5, which truncates to 105 px.
            setPadding(
                (40 * fragmentResources.displayMetrics.density + 0.5f).toInt(),
                0,
                0,
                0
            ) // Set 40dp padding at the start
            // Position 0 is the prompt, so it gets grey text; the padding set here is the same
            // 40dp value as above.
            if(position == 0){
                parent?.context?.let { setTextColor(ContextCompat.getColor(it, android.R.color.darker_gray)) }
                setPadding((40 * fragmentResources.displayMetrics.density + 0.5f).toInt(), 0, 0, 0)
            }
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO()
    }



}
