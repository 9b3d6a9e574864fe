/*
 * Shows the tweet list screen. It fills a TweetsAdapter from the view model's tweets and switches
 * between loading, list, no-connection and generic-error layouts according to status and
 * errorType. A tap opens the tweet's URL with ACTION_VIEW, the refresh menu item reloads, and
 * settings navigates away. A load starts each time the view is created.
 */
package pt.cyrilio.financetracker.ui.tweets

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pt.cyrilio.financetracker.MainDirections
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.databinding.FragmentTweetsBinding
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.utils.AppExecutors

/**
 * The latest tweets of the followed accounts; a tap opens the tweet.
 */
@AndroidEntryPoint
class TweetsFragment : Hilt_TweetsFragment() {

    /**
     * TweetsFragment_MembersInjector fills this during onAttach, before onViewCreated builds the
     * adapter.
     */
    @Inject
    lateinit var appExecutors: AppExecutors

    private val tweetsViewModel: TweetsViewModel by viewModels()
    private lateinit var binding: FragmentTweetsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentTweetsBinding.inflate(inflater, container, false)
        // Lets binding expressions follow the view lifecycle instead of the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerToolbarWithNavigation(binding.toolbar)
        val adapter = TweetsAdapter(appExecutors) {
            try {
                // With no app to open the link, startActivity throws ActivityNotFoundException.
                // The exception is only printed, so the tap has no visible effect.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.tweetUrl)))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
        binding.rvTweets.adapter = adapter

        tweetsViewModel.status.observe(viewLifecycleOwner) {
            binding.layoutLoading.visibility = if (it == Status.LOADING) View.VISIBLE else View.GONE
            binding.rvTweets.visibility = if (it == Status.SUCCESS) View.VISIBLE else View.GONE
            // Error layouts are hidden for every non-error status; for ERROR they are left to the
            // errorType observer.
            if (it != Status.ERROR) {
                binding.layoutNoInternet.visibility = View.GONE
                binding.layoutGenericError.visibility = View.GONE
            }
        }
        // 0 is no connection, anything else a generic error.
        tweetsViewModel.errorType.observe(viewLifecycleOwner) {
            // The view model sets status to ERROR before errorType, so this check passes for a
            // fresh failure. For example, errorType 0 shows only the no-connection layout, and 1
            // shows only the generic one.
            if (tweetsViewModel.status.value == Status.ERROR) {
                binding.layoutNoInternet.visibility = if (it == 0) View.VISIBLE else View.GONE
                binding.layoutGenericError.visibility = if (it == 0) View.GONE else View.VISIBLE
            }
        }
        tweetsViewModel.tweets.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // Since this runs in onViewCreated, every view recreation starts a new load.
        tweetsViewModel.loadTweets()
    }

    override fun onToolbarItemClicked(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_refresh -> tweetsViewModel.loadTweets()
            R.id.menu_settings -> findNavController().navigate(MainDirections.actionGlobalSettings())
            else -> return super.onOptionsItemSelected(menuItem)
        }
        return true
    }
}
