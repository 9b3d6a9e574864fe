/*
 * Shows one bets account's statements, grouped by day, with a loading animation, swipe-to-edit or
 * swipe-to-delete, and toolbar actions for refresh, settings, CSV import and export, and reset.
 * onCreateView binds the view model and the account name. onViewCreated builds the list adapter
 * from the injected executors, subscribes to the view model's status, invalid-format, list and
 * navigate streams, and starts the first load. Import and export go through the system document
 * picker. Its result returns in onActivityResult, where the request code picks the view model
 * call. Adding or editing a statement navigates to the add-transaction screen with the account
 * name, the BETS platform and an optional statement label.
 */
package pt.cyrilio.financetracker.ui.details.gambling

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
import pt.cyrilio.financetracker.databinding.FragmentDataBindingComponent
import pt.cyrilio.financetracker.databinding.FragmentGamblingBinding
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.ui.details.common.PastDayAdapter
import pt.cyrilio.financetracker.utils.AppExecutors
import pt.cyrilio.financetracker.utils.smoothSnapToPosition

/**
 * Statements of a bets account: the same screen as savings and cash, on the gambling view model.
 */
@AndroidEntryPoint
class GamblingFragment : Hilt_GamblingFragment() {

    /**
     * Filled in during attach, before onViewCreated hands it to PastDayAdapter.
     */
    @Inject
    lateinit var appExecutors: AppExecutors

    private lateinit var binding: FragmentGamblingBinding
    private lateinit var pastDayAdapter: PastDayAdapter
    /**
     * Resolved through the Hilt default factory of the base class, so the instance is scoped to
     * this fragment and outlives view recreation.
     */
    private val viewModel: GamblingViewModel by viewModels()
    /**
     * Built when the fragment is constructed, with this fragment passed in as its owner.
     */
    private var dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)
    /**
     * Read lazily from the fragment arguments on first access. It is used only after the fragment
     * has been created.
     */
    private val params: GamblingFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentGamblingBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Makes the layout's LiveData bindings follow the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.name = params.name

        // The toolbar title shows only while the app bar is fully collapsed.
        var scrollRange = -1
        // The offset runs from 0 (expanded) down to minus the total scroll range (collapsed). The
        // range is read on the first callback only. For example, with a range of 300, an offset of
        // -300 gives 0, so the title is VISIBLE; an offset of -120 gives 180, so it is GONE.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, offset ->
            if (scrollRange == -1) scrollRange = layout.totalScrollRange
            binding.toolbarTitle.visibility = if (scrollRange + offset == 0) View.VISIBLE else View.GONE
        })
        binding.toolbar.setNavigationOnClickListener { it.findNavController().navigateUp() }
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here rather than at construction because it needs an attached context and the
        // injected executors.
        pastDayAdapter = PastDayAdapter(dataBindingComponent, appExecutors, requireContext())
        registerToolbarWithNavigation(binding.toolbar)

        viewModel.status.observe(viewLifecycleOwner) {
            // LOADING loops the loader without end. Any other status only clears the repeat count,
            // so the animation is not started over for another loop.
            if (it == Status.LOADING) {
                binding.animationView.setAnimation(R.raw.loading)
                binding.animationView.repeatCount = LottieDrawable.INFINITE
                binding.animationView.playAnimation()
            } else {
                binding.animationView.repeatCount = 0
            }
        }
        // The alert appears only for true. Its OK button calls clearInvalidFormatError so the flag
        // is reset.
        viewModel.invalidFormat.observe(viewLifecycleOwner) { if (it) showInvalidFormatAlert() }

        val recyclerView = binding.rvGamblingDetails
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
        recyclerView.adapter = pastDayAdapter
        // Attaches the swipe callback declared below. It is a property, so it already exists when
        // this runs.
        ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView)

        // Each new list replays the fall-down layout animation: the animation is set and scheduled
        // first, and submitList then hands the adapter the new rows.
        viewModel.info.observe(viewLifecycleOwner) {
            recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
            pastDayAdapter.notifyDataSetChanged()
            recyclerView.scheduleLayoutAnimation()
            pastDayAdapter.submitList(it)
        }
        // A navigate event always opens the add screen with a null id, meaning a new statement.
        viewModel.navigate.observe(viewLifecycleOwner) { showAddTransaction(null) }
        // The first load does not force a fetch. The refresh menu item passes true instead.
        viewModel.loadInfo(false, params.name)
    }

    override fun onResume() {
        super.onResume()
        // Scrolls back to the first row each time the screen resumes.
        binding.rvGamblingDetails.smoothSnapToPosition(0)
    }

    // A right swipe edits the row's statement, a left swipe removes it.
    private val swipeCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
        // Drag directions are 0, so rows cannot be moved and onMove never accepts a move.
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The row's label is the id used both for editing and for removal.
            val statement = pastDayAdapter.getItemNew(viewHolder.adapterPosition)
            if (direction == ItemTouchHelper.RIGHT) showAddTransaction(statement.label)
            else viewModel.removeStatement(params.name, statement.label)
        }

        override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                                 dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
            // Draws the edit or delete icon behind the row before the superclass moves the row by
            // dX.
            RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                .addSwipeLeftActionIcon(android.R.drawable.ic_menu_delete)
                .addSwipeRightActionIcon(android.R.drawable.ic_menu_edit)
                .create()
                .decorate()
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun onToolbarItemClicked(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_refresh -> viewModel.loadInfo(true, params.name)
            R.id.menu_settings -> findNavController().navigate(MainDirections.actionGlobalSettings())
            // Import first asks for confirmation. Only Yes opens the picker with the read request
            // code.
            R.id.menu_import -> MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.dialog_warning_import_body)
                .setPositiveButton(R.string.yes) { dialog, _ ->
                    startActivityForResult(documentIntent(Intent.ACTION_OPEN_DOCUMENT), READ_REQUEST_CODE)
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
            // Suggests a file name of "export" + name + ".csv". For example, the name Bets gives
            // exportBets.csv.
            R.id.menu_export -> startActivityForResult(
                documentIntent(Intent.ACTION_CREATE_DOCUMENT).putExtra(Intent.EXTRA_TITLE, "export${params.name}.csv"),
                WRITE_REQUEST_CODE
            )
            R.id.menu_reset_statements -> viewModel.resetStatements(params.name)
            else -> return super.onOptionsItemSelected(menuItem)
        }
        // Returns true for every item handled above. Anything else goes to onOptionsItemSelected.
        return true
    }

    /**
     * Restricts the picker to openable text/csv documents, so the result is a URI the content
     * resolver can open.
     */
    private fun documentIntent(action: String) =
        Intent(action).addCategory(Intent.CATEGORY_OPENABLE).setType("text/csv")

    private fun showInvalidFormatAlert() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.dialog_warning_invalid_format_title)
            .setMessage(R.string.dialog_warning_invalid_format_body)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                viewModel.clearInvalidFormatError()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Results that are cancelled, or that carry no URI, are dropped. Request codes other than the
     * two below are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val uri = data?.data
        if (resultCode != Activity.RESULT_OK || uri == null) return
        when (requestCode) {
            READ_REQUEST_CODE -> viewModel.importCsv(uri, params.name)
            WRITE_REQUEST_CODE -> viewModel.exportCsv(uri, params.name)
        }
    }

    private fun showAddTransaction(id: String?) {
        // The id is null for a new statement, or the swiped row's label when editing.
        findNavController().navigate(GamblingFragmentDirections.showAddTransaction(params.name, PlatformEnum.BETS.name, id))
    }

    companion object {
        /**
         * The two codes must differ, because onActivityResult tells import from export only by
         * this value.
         */
        const val READ_REQUEST_CODE = 42
        const val WRITE_REQUEST_CODE = 43
    }
}
