/*
 * Presents the astrologer sign-up form and lets the user attach a certificate file. Tapping the
 * attach label opens a content picker for any file type. On success the picked content is copied
 * into the app cache directory, and selectedFile and selectedUri hold the copy and its source
 * until the next pick or cancel. The four text fields share this fragment as their focus listener,
 * which hides the soft keyboard when one loses focus. Submit and back both finish the host
 * activity, and a separate retry dialog and connectivity check sit alongside.
 */
package com.elnevo.hindicalender.kotlin

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import app.calendar3.BaseBindingFragment
import binding.AstrologerFormBinding
import com.elnevo.hindicalender.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

class AstrologerFormFragment : BaseBindingFragment<AstrologerFormBinding>(), View.OnFocusChangeListener {
    /**
     * Inflated on first access and then reused, so every later reference sees the same view tree.
     */
    override val binding by lazy { AstrologerFormBinding.inflate(layoutInflater) }

    companion object {
        /**
         * Has the same value as Activity.RESULT_CANCELED, so this branch runs when the user backs
         * out of the picker; other result codes change nothing.
         */
        const val NO_RESULT = 0
    }

    /**
     * Registered as a field initializer because a launcher must be registered before the fragment
     * reaches the started state.
     */
    private val certificatePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                result.data!!.data!!.let {
                    selectedUri = it

                    val inputStream: InputStream?
                    val parcelFileDescriptor = requireContext().contentResolver.openFileDescriptor(selectedUri!!, "r", null)
                    if (parcelFileDescriptor != null) {
                        val fileDescriptor = parcelFileDescriptor.fileDescriptor
                        inputStream = FileInputStream(fileDescriptor)
                        val file = requireContext().cacheDir
                        // Reads the provider's display name from the first row; if the query
                        // returns null the name becomes empty.
                        val fileName = requireActivity().contentResolver.query(selectedUri!!, null, null, null, null)?.use { cursor ->
                            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            cursor.moveToFirst()
                            cursor.getString(nameIndex) // Get the file name
                        } ?: ""
                        // File(fileName).name keeps only the last path segment, so a display name
                        // "a/b/cert.pdf" becomes "cert.pdf" in the cache directory; an empty name
                        // falls back to "certificate". A later pick with the same name overwrites
                        // the earlier copy.
                        selectedFile = File(file, File(fileName).name.ifEmpty { "certificate" })  // Copy the file to the cache directory
                        try {
                            // The inner use closes the input stream and the outer one closes the
                            // output stream, even when copyTo throws.
                            FileOutputStream(selectedFile).use { outputStream -> inputStream.use { it.copyTo(outputStream) } }
                        } finally {
                            parcelFileDescriptor.close()
                        }
                    }
                    // The label shows the cached copy's name, and the logs record its size in
                    // bytes, its path and its source URI.
                    binding.tvAttachYourCertificate.text = selectedFile!!.name
                    Log.d("AstrologerFormLogs", selectedFile!!.length().toString())
                    Log.d("AstrologerFormLogs", "File is ${selectedFile}")
                    Log.d("AstrologerFormLogs", "Selected Image Uri is ${selectedUri} ")
                }
            }

            NO_RESULT -> {
                selectedFile = null
                binding.tvAttachYourCertificate.text = getString(R.string.string_certificate)
            }
        }
    }
    /**
     * Assigned on each showRetryDialog call; reading it before the first call throws.
     */
    lateinit var dialog: Dialog
    /**
     * Exposed as a plain field to Java callers; it holds the cached copy, or null after a cancel.
     */
    @JvmField
    var selectedFile: File? = null
    var selectedUri: Uri? = null


    override fun navigateBack() {
        requireActivity().finish()
    }

    fun hideKeyboard(view: View) {
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager!!.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /*--------------------------------------------Retry Dialog--------------------------------------*/
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // True only when an active network exists and reports itself connected.
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected)
    }

    fun showRetryDialog() {
        dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_dialog)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnRetry = dialog.findViewById<Button>(R.id.btn_retry)
        // Retry calls onResume directly; nothing here dismisses the dialog.
        btnRetry!!.setOnClickListener {
            onResume()
        }

        // Returning true consumes every key event; only back dismisses the dialog and closes the
        // activity.
        dialog.setOnKeyListener { dialog, i, _ ->
            if (i == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss()
                requireActivity().finish()
            }
            true
        }

        // The dialog is not shown once the activity is finishing.
        if (!requireActivity().isFinishing) {
            dialog.show()
            Log.d("AstrologerFormLogs", "Fragment is Finishing, In : If")
        } else {
            Log.d("AstrologerFormLogs", "Fragment is Finishing, InElse")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        with(binding) {
            header.ivAction.visibility = View.GONE
            header.tvTitle.text = getString(R.string.string_astrologer)

        }

        with(binding) {
            // All four fields share one listener, handled in onFocusChange.
            etEnterName.onFocusChangeListener = this@AstrologerFormFragment
            etPhoneNumber.onFocusChangeListener = this@AstrologerFormFragment
            etEmail.onFocusChangeListener = this@AstrologerFormFragment
            etQualification.onFocusChangeListener = this@AstrologerFormFragment
        }

        with(binding) {
            // Submit only finishes the activity; the field values are not read here.
            btnSubmit.setOnClickListener {
                this@AstrologerFormFragment.requireActivity().finish()
            }
            header.btnBack.setOnClickListener {
                this@AstrologerFormFragment.requireActivity().finish()
            }
            tvAttachYourCertificate.setOnClickListener {
                // The result of this picker arrives in certificatePicker.
                certificatePicker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"))
            }
        }

    }


    /*--------------------------------------------FocusChangeListener-------------------------------*/
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Each registered field maps to !hasFocus, so the keyboard hides when focus leaves it; any
        // other view yields false and leaves the keyboard as it is.
        val hide = when (view!!.id) {
            binding.etEnterName.id -> !hasFocus
            binding.etPhoneNumber.id -> !hasFocus
            binding.etEmail.id -> !hasFocus
            binding.etQualification.id -> !hasFocus
            else -> false
        }
        if (hide) {
            hideKeyboard(view)
        }
    }
}
