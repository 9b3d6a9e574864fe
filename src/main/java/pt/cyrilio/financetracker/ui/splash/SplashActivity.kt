/*
 * Shows the splash layout and waits one second after each start. It then asks the view model
 * whether onboarding was seen and opens either MainActivity or OnboardingActivity. After
 * launching, it finishes itself.
 */
package pt.cyrilio.financetracker.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.databinding.ActivitySplashBinding
import pt.cyrilio.financetracker.ui.main.MainActivity
import pt.cyrilio.financetracker.ui.onboarding.OnboardingActivity

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private lateinit var binding: ActivitySplashBinding
    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Registers the view model as a lifecycle observer of this activity.
        lifecycle.addObserver(viewModel)
        subscribeUI()
    }

    private fun subscribeUI() {
        // With the activity as owner, the event is delivered only while the activity is at least
        // started. A value of true leads to the main screen and false leads to onboarding.
        viewModel.singleLiveEvent.observe(this, Observer { seenOnBoarding ->
            if (seenOnBoarding) goToMainActivity() else goToOnboarding()
        })
    }

    override fun onStart() {
        super.onStart()
        // A Handler created without a Looper uses the current thread's looper, which here is the
        // main thread, so start() runs on the UI thread.
        val handler = Handler()
        // This is posted on every onStart, so each return to the activity schedules another check.
        handler.postDelayed({
            viewModel.start()
        }, TimeUnit.SECONDS.toMillis(1))
    }

    private fun goToMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing takes the splash off the back stack, so pressing back does not return to it.
        finish()
    }

    private fun goToOnboarding() {
        startActivity(Intent(this, OnboardingActivity::class.java))
        finish()
    }
}
