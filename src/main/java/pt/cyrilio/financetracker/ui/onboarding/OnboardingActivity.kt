/*
 * Shows the onboarding pages in a pager with an indicator decoration and fills it from the view
 * model's items. It opens MainActivity and closes itself when the view model signals navigation.
 * The start button only notifies the view model.
 */
package pt.cyrilio.financetracker.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.databinding.ActivityOnboardingBinding
import pt.cyrilio.financetracker.ui.main.MainActivity

/**
 * The introduction pages shown until the user starts; then the main screen, and onboarding is not
 * shown again.
 */
@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    private val viewModel: OnboardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityOnboardingBinding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        // Needed so that LiveData used in the layout's binding expressions updates with this
        // activity's lifecycle.
        binding.lifecycleOwner = this
        val adapter = OnboardingViewPagerAdapter()
        binding.viewPager.adapter = adapter
        binding.viewPager.addItemDecoration(CirclePagerIndicatorDecoration())
        // The button only tells the view model. The screen change happens in the
        // navigateToMainActivity observer below.
        binding.btnStart.setOnClickListener { viewModel.markOnboardingSeen() }

        viewModel.items.observe(this) { adapter.submitList(it) }
        viewModel.navigateToMainActivity.observe(this) {
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing removes onboarding from the back stack, so Back from the main screen does
            // not return here.
            finish()
        }
        viewModel.loadItems()
    }
}
