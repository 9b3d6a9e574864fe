/*
 * Shows the savings details for one account whose name arrives as a navigation argument, binding
 * the layout to SavingsViewModel and listing its statements through a PastDayAdapter in a
 * RecyclerView. onCreateView inflates the binding and wires the collapsing toolbar, and
 * onViewCreated then builds the adapter, subscribes to the view model's LiveData and starts the
 * first load, so the binding must exist before any observer fires. Swiping a row right opens the
 * add-transaction screen for that row's label, and swiping left asks the view model to remove it.
 * Toolbar items refresh, reset, open settings or start CSV import and export through the system
 * document picker, whose chosen Uri returns in onActivityResult and is told apart by the request
 * codes.
 */
package pt.cyrilio.financetracker.ui.details.savings

import android.app.Activity
import android.content.DialogInterface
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
import androidx.lifecycle.Observer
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
import pt.cyrilio.financetracker.databinding.FragmentDataBindingComponent
import pt.cyrilio.financetracker.databinding.FragmentSavingsBinding
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.ui.details.common.PastDayAdapter
import pt.cyrilio.financetracker.utils.AppExecutors
import pt.cyrilio.financetracker.utils.smoothSnapToPosition

@AndroidEntryPoint
class SavingsFragment : Hilt_SavingsFragment() {

    /**
     * Set in onCreateView; the observers, the swipe callback, scheduleAnimation and onResume all
     * read it, so touching it earlier throws.
     */
    private lateinit var binding: FragmentSavingsBinding

    private val savingsViewModel: SavingsViewModel by viewModels()

    /**
     * Created in onViewCreated and shared by the info observer and the swipe callback, which looks
     * up the swiped statement in it.
     */
    private lateinit var pastDayAdapter: PastDayAdapter

    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Built once with this fragment as its argument and handed to the adapter.
     */
    private var dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)

    private val params: SavingsFragmentArgs by navArgs()

    /**
     * onActivityResult uses these codes to tell an import pick from an export target, so the two
     * values must differ.
     */
    object Constants {
        const val READ_REQUEST_CODE = 42
        const val WRITE_REQUEST_CODE = 43
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentSavingsBinding.inflate(
            inflater,
            container,
            false
        )

        binding.viewModel = savingsViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.name = params.name

        // Both locals are captured by the listener below and keep their values across its calls;
        // -1 means the range has not been read yet.
        var scrollRange = -1
        var isToolbarShown = true

        // Show the toolbar title only while the app bar is fully collapsed
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (scrollRange == -1) {
                scrollRange = appBarLayout?.totalScrollRange!!
            }
            // With a totalScrollRange of 300, an offset of -300 sums to 0, so the title is shown;
            // at -120 the sum is 180 and it is hidden once, after which isToolbarShown stops
            // repeated GONE calls.
            if (scrollRange + verticalOffset == 0) {
                binding.toolbarTitle.visibility = View.VISIBLE
                isToolbarShown = true
            } else if (isToolbarShown) {
                binding.toolbarTitle.visibility = View.GONE
                isToolbarShown = false
            }
        })

        binding.toolbar.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }

        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        pastDayAdapter = PastDayAdapter(
            dataBindingComponent,
            appExecutors,
            requireContext()
        )

        registerToolbarWithNavigation(binding.toolbar)

        // LOADING loops the loading animation without end; any other status sets repeatCount to 0,
        // so the running cycle finishes and no new one starts.
        savingsViewModel.status.observe(viewLifecycleOwner, Observer {
            if (it == Status.LOADING) {
                binding.animationView.setAnimation(R.raw.loading)
                binding.animationView.repeatCount = LottieDrawable.INFINITE
                binding.animationView.playAnimation()
            } else {
                binding.animationView.repeatCount = 0
            }
        })

        // Only a true value opens the alert; its OK button calls clearInvalidFormatError.
        savingsViewModel.invalidFormat.observe(viewLifecycleOwner, Observer {
            if (it) {
                showInvalidFormatAlert()
            }
        })

        val itemDecoration = DividerItemDecoration(
            binding.rvSavingDetails.context,
            DividerItemDecoration.VERTICAL
        )

        binding.rvSavingDetails.addItemDecoration(itemDecoration)
        binding.rvSavingDetails.adapter = pastDayAdapter

        // A drag direction of 0 turns reordering off, so only left and right swipes reach the
        // callback.
        ItemTouchHelper(getSimpleCallback()).apply {
            attachToRecyclerView(binding.rvSavingDetails)
        }

        // Each new list replays the fall-down layout animation before the list is handed to the
        // adapter.
        savingsViewModel.info.observe(viewLifecycleOwner, Observer {
            scheduleAnimation(pastDayAdapter)
            pastDayAdapter.submitList(it)
        })

        // Every emission navigates to an empty add-transaction form, whatever value it carries.
        savingsViewModel.navigate.observe(viewLifecycleOwner, Observer {
            showAddTransaction()
        })

        // The first load passes false; the refresh menu item calls the same method with true.
        savingsViewModel.loadInfo(false, params.name)
    }

    /**
     * Scrolls the list back to its first row each time the fragment resumes, for example after
     * returning from the add-transaction screen.
     */
    override fun onResume() {
        super.onResume()
        binding.rvSavingDetails.smoothSnapToPosition(0)
    }

    private fun getSimpleCallback() =
        object : ItemTouchHelper.SimpleCallback(
            0,
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Returning false means no row is ever moved.
                return false
            }

            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder,
                swipeDir: Int
            ) {
                // The statement's label identifies the row both for the edit navigation and for
                // removal.
                val position = viewHolder.adapterPosition
                val statement = pastDayAdapter.getItemNew(position)
                // A right swipe opens the add-transaction screen prefilled with this label; a left
                // swipe removes the statement by account name and label.
                if (swipeDir == ItemTouchHelper.RIGHT) {
                    findNavController().navigate(
                        SavingsFragmentDirections.showAddTransaction(
                            params.name,
                            PlatformEnum.SAVINGS.name,
                            statement.label
                        )
                    )
                } else if (swipeDir == ItemTouchHelper.LEFT) {
                    savingsViewModel.removeStatement(params.name, statement.label)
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
                // Paints the delete icon behind a leftward swipe and the edit icon behind a
                // rightward one; the super call then moves the row by dX.
                RecyclerViewSwipeDecorator.Builder(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
                    .addSwipeLeftActionIcon(android.R.drawable.ic_menu_delete)
                    .addSwipeRightActionIcon(android.R.drawable.ic_menu_edit)
                    .create()
                    .decorate()
                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            }
        }

    /**
     * Handled ids return true; any other id falls through to onOptionsItemSelected.
     */
    override fun onToolbarItemClicked(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_refresh -> savingsViewModel.loadInfo(true, params.name)
            R.id.menu_settings -> findNavController().navigate(
                MainDirections.actionGlobalSettings()
            )
            R.id.menu_import -> showImportAlertDialog()
            // An account named Bank suggests the file name exportBank.csv.
            R.id.menu_export -> createFileIntent("export${params.name}.csv")
            R.id.menu_reset_statements -> savingsViewModel.resetStatements(params.name)
            else -> return super.onOptionsItemSelected(menuItem)
        }
        return true
    }

    /**
     * The import warning must be confirmed first; only Yes opens the file picker, and Cancel just
     * closes the dialog.
     */
    private fun showImportAlertDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setMessage(getString(R.string.dialog_warning_import_body))
        builder.setPositiveButton(R.string.yes) { dialog: DialogInterface, _ ->
            openSelectFileIntent()
            dialog.dismiss()
        }
        builder.setNegativeButton(R.string.cancel) { dialog: DialogInterface, _ ->
            dialog.dismiss()
        }
        builder.show()
    }


    /**
     * Pressing OK clears the view model's invalid-format flag before the dialog closes.
     */
    private fun showInvalidFormatAlert() {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(getString(R.string.dialog_warning_invalid_format_title))
        builder.setMessage(getString(R.string.dialog_warning_invalid_format_body))
        builder.setPositiveButton(R.string.ok) { dialog: DialogInterface, _ ->
            savingsViewModel.clearInvalidFormatError()
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Work is done only for a known request code with RESULT_OK and a non-null intent; the
     * document Uri and the account name go to the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == Constants.READ_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.let {
                savingsViewModel.importCsv(it.data!!, params.name)
            }
        } else if (requestCode == Constants.WRITE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.let {
                savingsViewModel.exportCsv(it.data!!, params.name)
            }
        }
    }

    /**
     * Limits the picker to openable text/csv documents; the result comes back under
     * READ_REQUEST_CODE.
     */
    private fun openSelectFileIntent() {
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "text/csv"
        }.also { intent ->
            startActivityForResult(intent, Constants.READ_REQUEST_CODE)
        }
    }

    /**
     * The name is only a suggested title for the new document; the result comes back under
     * WRITE_REQUEST_CODE.
     */
    private fun createFileIntent(fileName: String) {
        Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "text/csv"
            putExtra(Intent.EXTRA_TITLE, fileName)

        }.also { intent ->
            startActivityForResult(intent, Constants.WRITE_REQUEST_CODE)
        }
    }

    /**
     * Passes null where the swipe-right path passes the swiped row's label.
     */
    private fun showAddTransaction() {
        findNavController().navigate(
            SavingsFragmentDirections.showAddTransaction(
                params.name,
                PlatformEnum.SAVINGS.name,
                null
            )
        )
    }


    /**
     * Sets the layout animation on the list, makes the adapter rebind every row and schedules the
     * animation for the next layout pass.
     */
    private fun scheduleAnimation(adapter: PastDayAdapter) {
        val controller = AnimationUtils.loadLayoutAnimation(
            context,
            R.anim.layout_animation_fall_down
        )
        binding.rvSavingDetails.layoutAnimation = controller
        adapter.notifyDataSetChanged()
        binding.rvSavingDetails.scheduleLayoutAnimation()
    }
}
