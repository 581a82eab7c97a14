/*
 * Bottom sheet where the user enters a reminder's date and a short description. onCreateView
 * inflates the layout and binds its required views, and onViewCreated then fills the fields from
 * optional arguments or from today's date. It also wires a date picker that writes into calendar
 * and dateText through updateDateField, and a live character counter. The Next button goes to
 * VerifyClickListener, refreshReminders resyncs reminder lists once the back stack empties, and
 * onStart sets the sheet's behavior state.
 */
package app.reminder.ui

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import app.binding.ButtonDividerBinding
import app.binding.SheetAddReminderBinding
import app.calendar.ui.VerifyClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elnevo.hindicalender.R
import com.elnevo.hindicalender.kotlin.datamodel.Call
import com.elnevo.hindicalender.kotlin.reminder.fragment.ReminderFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AddReminderSheet(
    val onSelected: (Call) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    var binding: SheetAddReminderBinding? = null
    @JvmField
    val savedViews = LinkedHashMap<Any, Any>()

    /**
     * Starts at the current moment; the date picker opens on its date and writes the chosen day
     * back into it.
     */
    var calendar: Calendar = Calendar.getInstance()
    /**
     * Either the "date" argument as given, or the dash form (yyyy-MM-dd) written by
     * updateDateField.
     */
    var dateText: String? = null
    var descriptionText: String? = null
    var comingFromWhere: Int? = null
    var reminderId: Int? = null
    var reminderType: Int? = null

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_bottom_sheet_add_reminder, viewGroup, false)
        // Tracks the ID being looked up, so the exception names the first absent view; for
        // example, if btnNext is found but counter is not, it holds R.id.counter.
        var missingId = R.id.btnNext
        val btnNext = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnNext)
        if (btnNext != null) {
            missingId = R.id.counter
            val counter = ViewBindings.findChildViewById<TextView>(view, R.id.counter)
            if (counter != null) {
                missingId = R.id.etEnterDetails
                val etEnterDetails = ViewBindings.findChildViewById<EditText>(view, R.id.etEnterDetails)
                if (etEnterDetails != null) {
                    missingId = R.id.header
                    val header = ViewBindings.findChildViewById<View>(view, R.id.header)
                    if (header != null) {
                        val headerBinding = ButtonDividerBinding.bind(header)
                        missingId = R.id.tvDate
                        val tvDate = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.tvDate)
                        if (tvDate != null) {
                            val root = view as ConstraintLayout
                            binding = SheetAddReminderBinding(root, btnNext, counter, etEnterDetails, headerBinding, tvDate)
                            return root
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val sheetAddReminderBinding = binding!!

        sheetAddReminderBinding.etEnterDetails.onFocusChangeListener = FocusLostHideListener(this)

        sheetAddReminderBinding.header.button.visibility = View.GONE
        sheetAddReminderBinding.header.textView.text = getString(R.string.reminder)

        // Without arguments these fields stay null; a bundle missing a key yields 0 for id and
        // comingFromWhere and -1 for type.
        arguments?.let { bundle ->
            comingFromWhere = bundle.getInt("comingFromWhere", 0)
            dateText = bundle.getString("date")
            descriptionText = bundle.getString("description")
            reminderId = bundle.getInt("id", 0)
            reminderType = bundle.getInt("type", -1)
        }

        // Today's date is filled in only when both texts are empty; if either was passed, both are
        // shown as they came.
        if (dateText.isNullOrEmpty() && descriptionText.isNullOrEmpty()) {
            updateDateField()
        } else {
            sheetAddReminderBinding.tvDate.text = dateText
            sheetAddReminderBinding.etEnterDetails.setText(descriptionText)
        }

        Log.d("CheckingDate", dateText.toString())

        // Calendar and DatePickerDialog both count months from 0, so the picked month is stored
        // unchanged.
        val dateListener = DatePickerDialog.OnDateSetListener { pickerView, year, month, day ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)
            updateDateField()
        }

        sheetAddReminderBinding.tvDate.setOnClickListener {
            // The picker opens on the date currently held in calendar.
            DatePickerDialog(
                requireContext(),
                dateListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        sheetAddReminderBinding.btnNext.setOnClickListener(VerifyClickListener(this, 2))

        val editText = sheetAddReminderBinding.etEnterDetails

        editText.onFocusChangeListener = FocusLostDismissListener(this)

        editText.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
                // Shows the length out of 50; for example, 12 characters gives "12/50" in gray,
                // and 50 or more turns it red because the test is strictly below 50.
                binding!!.counter.text = "${charSequence.length}/50"
                if (charSequence.length < 50) {
                    binding!!.counter.setTextColor(
                        editText.resources.getColor(R.color.gray)
                    )
                } else {
                    binding!!.counter.setTextColor(
                        editText.resources.getColor(R.color.red)
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Keeps two formats of the same day: dateText gets the dash form and the button shows the
     * slash form, both as zero-padded year, month and day.
     */
    fun updateDateField() {
        val uiDate = SimpleDateFormat("yyyy/MM/dd", Locale.US)
        val sDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        dateText = sDate.format(calendar.time)
        binding!!.tvDate.text = uiDate.format(calendar.time)
    }

    fun refreshReminders() {
        // The lists show Room, which only the reminder screen's sync fills: it runs again once the
        // type-and-time screen opened from this sheet has sent the reminder and gone.
        val fragments = activity?.supportFragmentManager ?: return
        // The listener ignores changes while entries remain, and unregisters itself on the first
        // change that leaves the back stack empty, so the sync runs once.
        fragments.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                if (fragments.backStackEntryCount > 0) return
                fragments.removeOnBackStackChangedListener(this)
                // Only ReminderFragment instances currently attached to the activity's fragment
                // manager are resynced.
                fragments.fragments.filterIsInstance<ReminderFragment>().forEach { it.syncReminders() }
            }
        })
    }

    fun hideKeyboard(view: View) {
        // The system service is looked up by its string name and needs the sheet attached to an
        // activity.
        val inputMethodManager =
            requireActivity().getSystemService("input_method") as InputMethodManager
        // The window token comes from the given view, so that view must be attached to a window.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Cleared along with the binding so no view references outlive the view.
        savedViews.clear()
    }

    override fun onStart() {
        super.onStart()
        // The behavior belongs to the sheet container, which is the parent of this fragment's
        // view.
        val behavior = BottomSheetBehavior.from(requireView().parent as View)
        behavior.state = 3
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
