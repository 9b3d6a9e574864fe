package pt.cyrilio.financetracker.ui.onboarding;

/**
 * Has no fields or methods, so it carries no behavior.
 */
public class CirclePagerIndicatorDecoration {
}
