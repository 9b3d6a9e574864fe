/*
 * Shows the statement history of one cash platform, named by the navigation arguments, as a
 * swipeable list. onCreateView inflates the binding and sets up the collapsing toolbar.
 * onViewCreated then builds the adapter, observes the view model's status, invalidFormat, info and
 * navigate streams, and asks for the first load. A right swipe on a row opens the add-transaction
 * screen prefilled with that row's label, and a left swipe asks the view model to remove the
 * statement. The menu refreshes the data or imports and exports CSV through the system document
 * picker, whose results come back in onActivityResult and are matched by request code.
 */
package pt.cyrilio.financetracker.ui.details.cash

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator
import javax.inject.Inject
import pt.cyrilio.financetracker.MainDirections
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.databinding.FragmentCashBinding
import pt.cyrilio.financetracker.databinding.FragmentDataBindingComponent
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.ui.details.common.PastDayAdapter
import pt.cyrilio.financetracker.utils.AppExecutors
import pt.cyrilio.financetracker.utils.smoothSnapToPosition

/**
 * Fragment showing the statements of a cash platform.
 */
@AndroidEntryPoint
class CashFragment : Hilt_CashFragment() {

    /**
     * Injected by Hilt and read only when onViewCreated builds the adapter.
     */
    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * These request codes tell the two document-picker results apart in onActivityResult, so their
     * values must differ.
     */
    object Constants {
        const val READ_REQUEST_CODE = 42
        const val WRITE_REQUEST_CODE = 43
    }

    // Binding object instance corresponding to the fragment_cash.xml layout
    private lateinit var binding: FragmentCashBinding

    /**
     * Created in onViewCreated before the swipe helper and the info observer that use it are
     * attached.
     */
    private lateinit var pastDayAdapter: PastDayAdapter
    private val viewModel by viewModels<CashViewModel>()

    /**
     * Built once per fragment instance and handed to the adapter for binding its rows.
     */
    private var dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)

    /**
     * The name argument identifies the platform in every view-model call and every navigation
     * below.
     */
    private val params by navArgs<CashFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        binding = FragmentCashBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Tying bindings to the view lifecycle stops their LiveData updates when the view is
        // destroyed, even though the fragment may live on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.name = params.name

        // Show the toolbar title only while the app bar is fully collapsed
        var isToolbarShown = true
        // A value of -1 means the range has not been read yet. It is filled on the first offset
        // callback, when the layout is already measured.
        var scrollRange = -1
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            if (scrollRange == -1) {
                scrollRange = layout!!.totalScrollRange
            }
            // The offset runs from 0 when fully expanded to minus the scroll range when fully
            // collapsed. With a range of 300, an offset of -300 sums to 0, so the title is shown.
            // The else branch hides the title only if it is currently shown, which avoids
            // repeating visibility changes on every scroll step.
            if (scrollRange + i == 0) {
                binding.toolbarTitle.visibility = View.VISIBLE
                isToolbarShown = true
            } else if (isToolbarShown) {
                binding.toolbarTitle.visibility = View.GONE
                isToolbarShown = false
            }
        })

        binding.toolbar.setNavigationOnClickListener {
            // Handle the back button event
            it.findNavController().navigateUp()
        }

        // Opts the fragment into options menu callbacks.
        setHasOptionsMenu(true)
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        pastDayAdapter = PastDayAdapter(dataBindingComponent, appExecutors, requireContext())

        registerToolbarWithNavigation(binding.toolbar)

        // Loading plays the loading animation with endless repeats. Any other status sets the
        // repeat count to 0, so the current loop finishes and the animation stops.
        viewModel.status.observe(
            viewLifecycleOwner,
            {
                if (it == Status.LOADING) {
                    binding.animationView.setAnimation(R.raw.loading)
                    binding.animationView.repeatCount = LottieDrawable.INFINITE
                    binding.animationView.playAnimation()
                } else {
                    binding.animationView.repeatCount = 0
                }
            }
        )

        // The dialog appears only on true. Its OK button calls clearInvalidFormatError.
        viewModel.invalidFormat.observe(
            viewLifecycleOwner,
            {
                if (it) {
                    showInvalidFormatAlert()
                }
            }
        )

        val recyclerView = binding.rvSavingDetails
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                recyclerView.context, DividerItemDecoration.VERTICAL
            )
        )
        recyclerView.adapter = pastDayAdapter
        // Enables the horizontal swipe actions defined in getSimpleCallback.
        ItemTouchHelper(getSimpleCallback()).attachToRecyclerView(binding.rvSavingDetails)

        // The layout animation is scheduled before the list is submitted, so the new rows animate
        // in.
        viewModel.info.observe(
            viewLifecycleOwner,
            {
                scheduleAnimation(pastDayAdapter)
                pastDayAdapter.submitList(it)
            }
        )

        // Every emission opens the add-transaction screen, whatever value it carries.
        viewModel.navigate.observe(
            viewLifecycleOwner,
            {
                showAddTransaction()
            }
        )

        // The refresh menu item repeats this call with shouldFetch = true.
        viewModel.loadInfo(shouldFetch = false, name = params.name)
    }

    override fun onResume() {
        super.onResume()

        // Scrolls back to the first row each time the fragment resumes, such as on returning from
        // the add-transaction screen.
        binding.rvSavingDetails.smoothSnapToPosition(0)
    }

    private fun getSimpleCallback(): ItemTouchHelper.Callback {
        // Drag flags of 0 disable dragging, so only left and right swipes are handled.
        return object : ItemTouchHelper.SimpleCallback(
            0,
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Rows cannot be reordered.
                return false
            }

            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder,
                direction: Int
            ) {
                // The position is read at swipe time and maps the swiped row back to its item in
                // the adapter.
                val position = viewHolder.adapterPosition
                val item = pastDayAdapter.getItemNew(position)

                // A right swipe opens the add-transaction screen with the row's label as the
                // initial value. A left swipe removes the statement with that label on this
                // platform.
                if (direction == ItemTouchHelper.RIGHT) {
                    findNavController().navigate(
                        CashFragmentDirections.showAddTransaction(
                            platformName = params.name,
                            platformAction = PlatformEnum.CASH.name,
                            initialValue = item.label
                        )
                    )
                } else if (direction == ItemTouchHelper.LEFT) {
                    viewModel.removeStatement(params.name, item.label)
                }
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // The icons are drawn behind the row before super translates the row by dX. The
                // delete icon shows on left swipes and the edit icon on right swipes.
                RecyclerViewSwipeDecorator.Builder(
                    c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive
                )
                    .addSwipeLeftActionIcon(android.R.drawable.ic_menu_delete)
                    .addSwipeRightActionIcon(android.R.drawable.ic_menu_edit)
                    .create()
                    .decorate()

                super.onChildDraw(
                    c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive
                )
            }
        }
    }

    /**
     * Each handled item returns true. Unknown ids go to the default options handling.
     */
    override fun onToolbarItemClicked(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_refresh -> viewModel.loadInfo(shouldFetch = true, name = params.name)
            // The suggested file name embeds the platform name, so a platform named Wallet gives
            // exportWallet.csv.
            R.id.menu_export -> createFileIntent("export${params.name}.csv")
            R.id.menu_import -> showImportAlertDialog()
            R.id.menu_settings -> findNavController().navigate(
                MainDirections.actionGlobalSettings()
            )
            R.id.menu_reset_statements -> {
                viewModel.resetStatements(params.name)
            }
            else -> return super.onOptionsItemSelected(menuItem)
        }
        return true
    }

    /**
     * Asks for confirmation before importing. Only the Yes button opens the file picker, and
     * Cancel just closes the dialog.
     */
    private fun showImportAlertDialog() {
        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
        materialAlertDialogBuilder.setMessage(getString(R.string.dialog_warning_import_body))

        materialAlertDialogBuilder.setPositiveButton(R.string.yes) { dialog, _ ->
            openSelectFileIntent()
            dialog.dismiss()
        }

        materialAlertDialogBuilder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }
        materialAlertDialogBuilder.show()
    }

    private fun showInvalidFormatAlert() {
        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
        materialAlertDialogBuilder.setTitle(getString(R.string.dialog_warning_invalid_format_title))
        materialAlertDialogBuilder.setMessage(getString(R.string.dialog_warning_invalid_format_body))

        materialAlertDialogBuilder.setPositiveButton(R.string.ok) { dialog, _ ->
            viewModel.clearInvalidFormatError()
            dialog.dismiss()
        }

        materialAlertDialogBuilder.show()
    }

    /**
     * Only successful results with a known request code are handled. Cancelled pickers and null
     * intents do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == Constants.READ_REQUEST_CODE && resultCode == Activity.RESULT_OK -> {
                data?.also {
                    // The chosen document's URI goes to the view model together with the platform
                    // name.
                    viewModel.importCsv(it.data!!, params.name)
                }
            }
            requestCode == Constants.WRITE_REQUEST_CODE && resultCode == Activity.RESULT_OK -> {
                data?.also {
                    viewModel.exportCsv(it.data!!, params.name)
                }
            }
        }
    }

    /**
     * CATEGORY_OPENABLE limits the picker to documents that can be opened as streams, here
     * filtered to CSV.
     */
    private fun openSelectFileIntent() {
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "text/csv"
            startActivityForResult(this, Constants.READ_REQUEST_CODE)
        }
    }

    /**
     * The user picks where to create the file, and EXTRA_TITLE prefills the suggested name.
     */
    private fun createFileIntent(fileName: String) {
        Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "text/csv"
            putExtra(Intent.EXTRA_TITLE, fileName)
            startActivityForResult(this, Constants.WRITE_REQUEST_CODE)
        }
    }

    /**
     * A null initial value opens a blank form, unlike the right swipe, which prefills the row's
     * label.
     */
    private fun showAddTransaction() {
        findNavController().navigate(
            CashFragmentDirections.showAddTransaction(
                platformName = params.name,
                platformAction = PlatformEnum.CASH.name,
                initialValue = null
            )
        )
    }

    /**
     * notifyDataSetChanged rebinds every row, so the fall-down animation runs over the whole list
     * on the next layout and not only over changed rows.
     */
    private fun scheduleAnimation(adapter: PastDayAdapter) {
        val animation = AnimationUtils.loadLayoutAnimation(
            context, R.anim.layout_animation_fall_down
        )

        binding.rvSavingDetails.run {
            layoutAnimation = animation
            adapter.notifyDataSetChanged()
            binding.rvSavingDetails.scheduleLayoutAnimation()
        }
    }
}
