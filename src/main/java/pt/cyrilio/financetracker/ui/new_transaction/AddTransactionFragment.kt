/*
 * Shows a form for adding a transaction on a platform, or editing one when an id argument is
 * passed. onCreateView binds the view model and observes its LiveData. status switches between
 * loading, success and error animations. type fills the dropdown. selectDate and save open the
 * date picker or start a save. The picker and save share the mYear, mMonth and mDay fields. save
 * validates the form, re-reads the date from the text field when editing, then hands raw strings
 * and date parts to addOrUpdate.
 */
package pt.cyrilio.financetracker.ui.new_transaction

import android.animation.Animator
import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieDrawable
import dagger.hilt.android.AndroidEntryPoint
import pt.cyrilio.financetracker.MainDirections
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.databinding.FragmentAddTransactionBinding
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.utils.Utils
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class AddTransactionFragment : Hilt_AddTransactionFragment() {

    private val params: AddTransactionFragmentArgs by navArgs()
    private val addTransactionViewModel: AddTransactionViewModel by viewModels()
    private lateinit var binding: FragmentAddTransactionBinding
    /**
     * Null until the picker opens or an edit is saved; mMonth uses Calendar's zero-based months,
     * so 0 is January.
     */
    private var mDay: Int? = null
    private var mMonth: Int? = null
    private var mYear: Int? = null
    /**
     * Set from params.platform in onCreateView, so reading it earlier throws for an uninitialized
     * lateinit property.
     */
    private lateinit var platformEnum: PlatformEnum

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAddTransactionBinding.inflate(inflater, container, false)
        binding.viewModel = addTransactionViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        registerToolbarWithNavigation(binding.toolbar)

        // valueOf throws IllegalArgumentException when the string matches no constant name
        // exactly.
        this.platformEnum = PlatformEnum.valueOf(params.platform)

        addTransactionViewModel.run {
            status.observe(viewLifecycleOwner) { status ->
                when (status) {
                    Status.LOADING -> {
                        // The keyboard is hidden before the body is hidden, so it does not stay
                        // over the loading animation.
                        Utils.hideKeyboard(requireContext(), this@AddTransactionFragment.view)
                        showLoading()
                    }
                    Status.SUCCESS -> showSuccess()
                    Status.ERROR -> showError()
                    else -> {
                    }
                }
            }
            type.observe(viewLifecycleOwner) {
                // Passing false turns off filtering, so setting the value does not pop up a
                // dropdown narrowed to that one entry.
                binding.inputType.setText(it, false)
            }
            // These act as events: each emission opens the picker or runs a save.
            selectDate.observe(viewLifecycleOwner) { selectDate() }
            save.observe(viewLifecycleOwner) { this@AddTransactionFragment.save() }
        }

        setupUI()
        return binding.root
    }

    private fun setupUI() {
        // The dropdown offers the StatementType values, and save later sends the chosen text as
        // type.
        val adapterItems = ArrayAdapter(
            requireContext(),
            R.layout.material_spinner_item,
            StatementType.values
        )
        binding.inputType.setAdapter(adapterItems)
        binding.platformTitleLogin.apply { setImageResource(platformEnum.logoId) }
        // Only an edit loads existing data; the view model's type LiveData then fills the dropdown
        // through the observer above.
        params.id?.let {
            addTransactionViewModel.loadInfoForEdit(it, this.platformEnum)
        }
    }

    override fun onToolbarItemClicked(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.menu_settings -> {
                findNavController().navigate(MainDirections.actionGlobalSettings())
                true
            }
            else -> {
                // Menu ids not handled here fall through to the fragment's onOptionsItemSelected.
                super.onOptionsItemSelected(menuItem)
            }
        }
    }

    private fun showLoading() {
        binding.body.visibility = View.GONE
        binding.animationView.visibility = View.VISIBLE
        binding.animationView.setAnimation(R.raw.loading)
        binding.animationView.speed = 0.75F
        // Loops until a later status swaps in another animation.
        binding.animationView.repeatCount = LottieDrawable.INFINITE
        binding.animationView.playAnimation()
    }

    private fun showSuccess() {
        binding.animationView.visibility = View.VISIBLE
        binding.body.visibility = View.GONE
        binding.animationView.setAnimation(R.raw.success)
        binding.animationView.speed = 0.75F
        // Plays once so onAnimationEnd fires, which is what moves on from this state.
        binding.animationView.repeatCount = 0
        // Clears listeners left by an earlier error, otherwise that listener would show the body
        // again after success.
        binding.animationView.removeAllAnimatorListeners()
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                // Not Needed
            }

            override fun onAnimationEnd(animation: Animator) {
                // Leaves the screen once the success animation finishes.
                findNavController().navigateUp()
            }

            override fun onAnimationCancel(animation: Animator) {
                // Not Needed
            }

            override fun onAnimationStart(animation: Animator) {
                // Not Needed
            }
        })
        binding.animationView.playAnimation()
    }

    private fun showError() {
        // The body is not hidden here because the loading state already hid it; the end listener
        // brings it back.
        binding.animationView.setAnimation(R.raw.error)
        binding.animationView.speed = 1F
        binding.animationView.visibility = View.VISIBLE
        binding.animationView.repeatCount = 0
        binding.animationView.removeAllAnimatorListeners()
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                // Not Needed
            }

            override fun onAnimationEnd(animation: Animator) {
                // Restores the form so the user can correct the input and retry.
                binding.animationView.visibility = View.GONE
                binding.body.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
                // Not Needed
            }

            override fun onAnimationStart(animation: Animator) {
                // Not Needed
            }
        })
        binding.animationView.playAnimation()
    }

    private fun selectDate() {
        // Get Current Date
        val c: Calendar = Calendar.getInstance()
        // Seeds the dialog with today each time it opens, overwriting any date picked before.
        mYear = c.get(Calendar.YEAR)
        mMonth = c.get(Calendar.MONTH)
        mDay = c.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog =
            DatePickerDialog(
                requireContext(),
                { _, year, monthOfYear, dayOfMonth ->
                    mYear = year
                    mMonth = monthOfYear
                    mDay = dayOfMonth
                    // Writes day-month-year without zero padding; monthOfYear is zero-based, so
                    // dayOfMonth 5 with monthOfYear 2 gives text starting "5-3-".
                    binding.etDate.setText(
                        String.format(
                            Locale.getDefault(),
                            "%s-%d-%d",
                            dayOfMonth.toString(),
                            monthOfYear + 1,
                            year
                        )
                    )
                },
                mYear!!,
                mMonth!!,
                mDay!!
            )
        // Blocks dates after now.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    private fun save() {
        if (!validateInput())
            return

        // When editing, the date may only exist as loaded text, so the parts are read back from
        // the field as "dd-MM-yyyy". Calendar.MONTH keeps the picker's zero-based month.
        if (params.id != null) {
            val myCalendar = Calendar.getInstance()
            myCalendar.time = pt.cyrilio.p2p.services.utils.Utils.convertStringToDate(
                binding.etDate.text.toString(),
                "dd-MM-yyyy"
            )
            mYear = myCalendar.get(Calendar.YEAR)
            mMonth = myCalendar.get(Calendar.MONTH)
            mDay = myCalendar.get(Calendar.DAY_OF_MONTH)
        }
        // Amount and type go as raw text, so any number parsing or type lookup happens in the view
        // model.
        addTransactionViewModel.addOrUpdate(
            name = params.name,
            platformEnum = this.platformEnum,
            id = params.id,
            amount = binding.etAmount.text.toString(),
            mYear = mYear,
            mMonth = mMonth,
            mDay = mDay,
            type = binding.inputType.editableText.toString()
        )
    }

    private fun validateInput(): Boolean {
        // Checks every field instead of stopping at the first failure, so all errors show at once.
        var ok = true
        if (binding.etAmount.text.toString().isBlank()) {
            binding.etAmount.error = getString(R.string.required_field)
            ok = false
        } else {
            binding.etAmount.error = null
        }

        if (isMissingDateInput()) {
            binding.etDate.error = getString(R.string.required_field)
            ok = false
        } else {
            binding.etDate.error = null
        }
        if (binding.inputType.text.toString().isBlank()) {
            // The error goes on the surrounding layout tilType rather than on the dropdown itself.
            binding.tilType.error = getString(R.string.required_field)
            ok = false
        } else {
            binding.tilType.error = null
        }

        return ok
    }

    private fun isMissingDateInput(): Boolean {
        val textDate = binding.etDate.text
        // True only when the text is non-null, empty and at least one date part is null. Null text
        // counts as present, and so does filled text even if the parts are null.
        return textDate != null &&
            textDate.isEmpty() && (
            mYear == null || mMonth == null || mDay == null
            )
    }
}
