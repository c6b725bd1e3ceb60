/*
 * Hosts the screen where the user picks wallpaper packs, a wallpaper destination, a refresh
 * interval of one to seven days and a shuffle setting, then confirms or updates the dynamic
 * wallpaper configuration. User input goes as calls into ManageDynamicWallpapersViewModel, and the
 * view model answers on two streams. Its state is diffed against the previous state so that only
 * changed views are redrawn. Its view effects are one-shot actions such as scheduling or
 * cancelling alarms, asking for the SET_WALLPAPER permission and showing dialogs. The answers from
 * the yes/no dialogs come back through fragment results keyed by request-key strings. onCreate
 * must run setupViews before init, because the state stream uses selectableIntervalDays and that
 * field is only assigned during setup.
 */
package com.gmail.legendaryquotesapp.presentation.dynamicwallpapers.manage

import android.Manifest
import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.Insets
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ViewModelProvider

import base.BaseActivity

import changes.pairWithPrevious

import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.broadcasts.DynamicWallpaperUpdateBroadcastReceiver
import com.gmail.legendaryquotesapp.core.utils.permissions.PermissionManager
import com.gmail.legendaryquotesapp.domain.dynamicwallpapers.entities.WallpaperDestination
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeActivity
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeScreenPage
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges

import databinding.ActivityManageDynamicWallpapersBinding

import dialogs.InformativeDialog

import drawables.LazyDrawable

import extensions.commit
import extensions.getActionBarHeight
import extensions.getAlarmManager
import extensions.getColorCompat
import extensions.getDrawableCompat
import extensions.getStringArrayExtra
import extensions.putArrayExtra

import io.reactivex.rxkotlin.addTo

import livedata.toObservable

import navigation.Navigator

import packselection.WallpaperPackSelection

import rationale.PermissionRationaleDialog

import requestcodes.RequestCodeGenerator

import responsedialogs.YesNoResponseDialog

import rxextensions.plusAssign
import rxextensions.subscribeIgnoringValue

import schedulers.observeOnUi

import segmentedbutton.SegmentedButtonListener

import snackbars.showSnackbar

import spinner.SpinnerController

import throttling.throttleClicks

import toasts.showToast

import touch.isTouchInside

import units.dpToPx

import views.setVisible
import views.updateMarginLayoutParams

import wallpaperlist.WallpaperListFragment

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Provider

/**
 * The activity is its own wallpaper-list listener and dialog-result listener, so the pack list and
 * the dialogs report straight back into the view model through the methods below.
 */
class ManageDynamicWallpapersActivity : BaseActivity(),
        WallpaperListFragment.Listener,
        FragmentResultListener {

    /**
     * A result is routed by the request key the dialog was created with; a result that is neither
     * positive nor negative (for example a cancelled dialog) reaches no view-model call at all.
     */
    override fun onFragmentResult(
        requestKey: String,
        result: Bundle
    ) {
        when (requestKey) {
            "dialog.result.conflict" -> {
                if (YesNoResponseDialog.isPositiveResponse(result)) {
                    viewModel.onConflictingDestinationConfirmed()
                } else if (YesNoResponseDialog.isNegativeResponse(result)) {
                    viewModel.onConflictingDestinationDeclined()
                }
            }

            "dialog.result.empty_selection" -> {
                if (YesNoResponseDialog.isPositiveResponse(result)) {
                    viewModel.onEmptySelectionConfirmed()
                } else if (YesNoResponseDialog.isNegativeResponse(result)) {
                    viewModel.onEmptySelectionDeclined()
                }
            }
        }
    }

    /**
     * Only one pack screen can be opening at a time: the flag stays set until onActivityResult
     * sees this activity's requestCode, so a second tap during the transition is dropped.
     */
    override fun openWallpaperPack(
        requestingFragment: WallpaperListFragment,
        wallpaperPackId: String,
        transitionPairs: List<Pair<View, String>>,
        sharedElements: Bundle?
    ) {
        if (transitionStarted) {
            return
        }
        transitionStarted = true
        // The back button is added to the caller's shared-element pairs under the same transition
        // name set in setupBackButton, so it can take part in the shared transition to the pack
        // screen.
        Navigator.openWallpaperPack(
                context = this,
                wallpaperPackId = wallpaperPackId,
                sharedElements = sharedElements,
                transitionPairs = transitionPairs +
                        (binding.backButton to getString(R.string.wallpaper_pack_expanded_transition_name_back_button)),
                requestCode = requestCode
        )
    }

    override fun handleBackPressed(fromToolbar: Boolean) {
        // Back presses that come from the toolbar are ignored here; the back button's own click
        // stream in setupBackButton already reports them to the view model.
        if (fromToolbar) {
            return
        }

        // When L() is true, the press goes to G() and the view model does not see it.
        if (binding.refreshIntervalPicker.L()) {
            binding.refreshIntervalPicker.G()
        } else {
            viewModel.onBackPressed()
        }
    }

    /**
     * While L() is true, a touch that lands outside the spinner window's content view calls G()
     * and is consumed, so it never reaches the views underneath.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (binding.refreshIntervalPicker.L() && !binding.refreshIntervalPicker.spinnerWindow.contentView.isTouchInside(ev)) {
            binding.refreshIntervalPicker.G()
            return true
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onSelectionChanged(selectionIds: Set<String>) {
        viewModel.onWallpaperPacksSelected(selectionIds)
    }

    /**
     * Toolbar height grows by the top inset; for example an action bar of 168px with a 72px status
     * inset gives 240px, and the same inset becomes top padding so the toolbar content stays below
     * the status bar.
     */
    override fun onWindowInsetsApplied(insets: Insets) {
        binding.toolbar.run {
            updateLayoutParams<ViewGroup.LayoutParams> {
                height = this@ManageDynamicWallpapersActivity.getActionBarHeight() + insets.top
            }
            setPadding(
                    /* left = */ insets.left,
                    /* top = */ insets.top,
                    /* right = */ insets.right,
                    /* bottom = */ 0
            )
        }

        // Margins combine the fixed dimens with the side and bottom insets; a 48px horizontal
        // margin, no side insets, a 32px bottom margin and a 96px navigation inset give margins of
        // 48, 0, 48 and 128.
        binding.confirmationButton.updateMarginLayoutParams {
            val horizontalMargin = resources.getDimensionPixelSize(
                    R.dimen.dynamic_wallpapers_manage_confirmation_button_margin_horizontal
            )
            val bottomMargin = resources.getDimensionPixelSize(
                    R.dimen.dynamic_wallpapers_manage_confirmation_button_margin_bottom
            )
            setMargins(
                    insets.left + horizontalMargin,
                    0,
                    horizontalMargin + insets.right,
                    bottomMargin + insets.bottom
            )
        }
    }

    override fun onPermissionResult(granted: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding must exist before setupViews, and setupViews must run before init (see the
        // overview).
        super.onCreate(savedInstanceState)
        binding = ActivityManageDynamicWallpapersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        init()
    }

    override fun onResume() {
        super.onResume()
        // The permission is checked again on every resume, so a change made while the activity was
        // in the background, for example in the app settings opened by openAppSettings, gets
        // checked on return.
        permissionManager.checkPermission(Manifest.permission.SET_WALLPAPER, this)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result of the pack screen launched with this instance's requestCode releases
        // the transition guard.
        if (requestCode == this.requestCode) {
            transitionStarted = false
        }
    }

    /**
     * Guards against a second openWallpaperPack call; it is set there and cleared in
     * onActivityResult.
     */
    private var transitionStarted: Boolean = false

    /**
     * A fresh code per activity instance, used both to launch the pack screen and to recognise its
     * result.
     */
    private val requestCode: Int = RequestCodeGenerator.next()

    /**
     * Assigned in setupRefreshIntervalPicker; applyStateDiff calls select on it, so any state
     * arriving before setup would fail on an uninitialised lateinit.
     */
    private lateinit var selectableIntervalDays: SpinnerController.Selection<Int>

    /**
     * Keeps the most recently shown download-in-progress snackbar.
     */
    private var snackbar: Snackbar? = null

    private lateinit var binding: ActivityManageDynamicWallpapersBinding

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var informativeDialogProvider: Provider<InformativeDialog>

    @Inject
    lateinit var wallpaperListFragmentProvider: Provider<WallpaperListFragment>

    /**
     * Object effects are matched with == and data-carrying effects with is; an effect that matches
     * no branch does nothing.
     */
    private fun handleViewEffects(viewEffect: ManageDynamicWallpapersViewEffects) {
        when {
            // SINGLE_TOP reuses a home activity already at the top of the task instead of stacking
            // another one; this activity then finishes before the exit transition is applied.
            viewEffect == ManageDynamicWallpapersViewEffects.NavigateToHome -> {
                startActivity(
                        HomeActivity.createIntent(
                                context = this,
                                homePage = HomeScreenPage.DYNAMIC_WALLPAPERS
                        ).apply {
                            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        }
                )
                finish()
                Navigator.applyExitTransition(this)
            }

            viewEffect is ManageDynamicWallpapersViewEffects.RequestSetWallpaperPermission -> {
                // The effect's openSettings flag chooses between opening the app settings page and
                // a direct runtime request.
                if (viewEffect.openSettings) {
                    Navigator.openAppSettings(this)
                } else {
                    permissionManager.requestPermission(
                            activity = this,
                            permission = Manifest.permission.SET_WALLPAPER
                    )
                }
            }

            viewEffect is ManageDynamicWallpapersViewEffects.ShowSetWallpaperPermissionRationale -> {
                // The rationale dialog's positive button follows the same openSettings flag as the
                // effect, so confirming leads either to settings or to a new permission request.
                PermissionRationaleDialog.newInstance(
                        message = getString(R.string.dynamic_wallpapers_manage_permission_required),
                        openSettings = viewEffect.openSettings
                ).apply {
                    setOnPositiveClickListener {
                        if (viewEffect.openSettings) {
                            viewModel.onOpenSettingsConfirmed()
                        } else {
                            viewModel.onRequestPermissionConfirmed()
                        }
                    }

                    setOnNegativeClickListener(viewModel::onSetWallpaperPermissionRationaleDeclined)

                    setOnDismissListener(viewModel::onSetWallpaperPermissionRationaleDismissed)
                }.let { rationaleDialog ->
                    showDialog(rationaleDialog)
                }
            }

            viewEffect is ManageDynamicWallpapersViewEffects.ScheduleWallpaperUpdates -> {
                // Days are turned into milliseconds for the alarm interval, e.g. 3 days gives
                // 259,200,000 ms.
                val intervalInMillis = TimeUnit.DAYS.toMillis(viewEffect.intervalDays.toLong())
                // The application context is passed, so scheduling does not depend on this
                // activity's lifetime.
                DynamicWallpaperUpdateBroadcastReceiver.scheduleRepeatingUpdate(
                        context = applicationContext,
                        packIds = viewEffect.packIds,
                        wallpaperDestinations = viewEffect.destinations,
                        intervalInMillis = intervalInMillis
                )
                // The toast tells a change to an existing configuration apart from a first setup.
                showToast(
                        context = this,
                        textRes = if (viewEffect.isUpdate) {
                            R.string.dynamic_wallpapers_manage_configuration_updated
                        } else {
                            R.string.dynamic_wallpapers_manage_configuration_set
                        }
                )
            }

            viewEffect is ManageDynamicWallpapersViewEffects.ShowConflictingDestinations -> {
                // Each flag records whether that single destination is among the conflicts; BOTH
                // is checked separately below and takes priority.
                val homeDestinationSelected =
                        viewEffect.conflictingDestinations.contains(WallpaperDestination.HOME)
                val lockDestinationSelected =
                        viewEffect.conflictingDestinations.contains(WallpaperDestination.LOCK)

                // The answer to this dialog comes back through onFragmentResult under the conflict
                // request key.
                showDialog(
                        informativeDialogProvider.get(),
                        InformativeDialog.createArguments(
                                messageRes = when {
                                    // Example: conflicts {BOTH} with new destination HOME pick the
                                    // both_new_home message; conflicts {HOME, LOCK} pick
                                    // home_and_lock; an empty conflict set throws.
                                    viewEffect.conflictingDestinations.contains(
                                            WallpaperDestination.BOTH
                                    ) -> {
                                        if (viewEffect.newDestination == WallpaperDestination.LOCK) {
                                            R.string.dynamic_wallpapers_conflicting_destination_both_new_lock_informative_dialog_message
                                        } else {
                                            R.string.dynamic_wallpapers_conflicting_destination_both_new_home_informative_dialog_message
                                        }
                                    }

                                    homeDestinationSelected && lockDestinationSelected -> R.string.dynamic_wallpapers_conflicting_destination_home_and_lock_informative_dialog_message
                                    homeDestinationSelected -> R.string.dynamic_wallpapers_conflicting_destination_home_informative_dialog_message
                                    lockDestinationSelected -> R.string.dynamic_wallpapers_conflicting_destination_lock_informative_dialog_message
                                    else -> throw IllegalArgumentException(
                                            "Missing at least one conflicting wallpaper destination."
                                    )
                                },
                                titleRes = R.string.dynamic_wallpapers_conflicting_destination_informative_dialog_title,
                                positiveButtonRes = R.string.dynamic_wallpapers_conflicting_destination_informative_dialog_positive,
                                negativeButtonRes = R.string.dynamic_wallpapers_conflicting_destination_informative_dialog_negative,
                                requestKey = "dialog.result.conflict"
                        )
                )
            }

            viewEffect == ManageDynamicWallpapersViewEffects.ShowDownloadInProgress -> {
                // The snackbar is anchored to the confirmation button so it appears above it, and
                // its action reports the acknowledgement to the view model.
                snackbar = binding.confirmationButton.showSnackbar(
                        anchor = binding.confirmationButton,
                        messageRes = R.string.dynamic_wallpapers_manage_snackbar_download_in_progress,
                        actionTextRes = R.string.dynamic_wallpapers_manage_snackbar_download_in_progress_action,
                        onActionClicked = viewModel::onConfirmDownloadInProgressMessage
                )
            }

            viewEffect == ManageDynamicWallpapersViewEffects.ShowEmptySelection -> {
                // Unlike the conflict dialog, this one is cancelable; a cancel yields neither yes
                // nor no, so onFragmentResult makes no view-model call for it.
                showDialog(
                        informativeDialogProvider.get(),
                        InformativeDialog.createArguments(
                                messageRes = R.string.dynamic_wallpapers_empty_selection_dialog_message,
                                titleRes = R.string.dynamic_wallpapers_empty_selection_dialog_title,
                                positiveButtonRes = R.string.dynamic_wallpapers_empty_selection_dialog_button_positive,
                                negativeButtonRes = R.string.dynamic_wallpapers_empty_selection_dialog_button_cancel,
                                cancelable = true,
                                requestKey = "dialog.result.empty_selection"
                        )
                )
            }

            viewEffect is ManageDynamicWallpapersViewEffects.CancelWallpaperUpdates -> {
                // When no matching pending intent is found, no alarm is cancelled, yet the
                // "cleared" toast is still shown.
                DynamicWallpaperUpdateBroadcastReceiver
                        .findPendingIntent(
                                context = this,
                                packIds = viewEffect.packIds
                        )
                        ?.let { pendingIntent -> getAlarmManager().cancel(pendingIntent) }

                showToast(
                        context = this,
                        textRes = R.string.dynamic_wallpapers_manage_configuration_cleared
                )
            }
        }
    }

    /**
     * Created on first access, after the injected factory is available.
     */
    override val viewModel: ManageDynamicWallpapersViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ManageDynamicWallpapersViewModel::class.java)
    }

    private fun setupViews() {
        binding.contentContainer.run {
            // The CHANGING transition animates the container when a child's size or visibility
            // changes, such as the permission group being shown or hidden.
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }

        // Every click stream is added to compositeDisposable so that it can be disposed along with
        // the activity's other subscriptions.
        binding.permissionGrantButton
                .clicks()
                .throttleClicks()
                .subscribeIgnoringValue(viewModel::onPermissionGrantClicked)
                .addTo(compositeDisposable)
        // These steps wire listeners only; no state has been rendered yet.
        setupBackButton()
        bindDestinationListener()
        setupRefreshIntervalPicker()
        bindShuffleToggle()
        bindConfirmationButton()
        registerFragmentResultListeners()
    }

    private fun bindConfirmationButton() {
        binding.confirmationButton
                .clicks()
                .throttleClicks()
                .subscribeIgnoringValue(viewModel::onConfirmationClicked)
                .addTo(compositeDisposable)
    }

    private fun bindShuffleToggle() {
        // skipInitialValue stops the toggle's current checked state from being reported as a user
        // change when the subscription starts; an isChecked assignment made in applyStateDiff
        // still passes through this stream.
        compositeDisposable += binding.shuffleToggle
                .checkedChanges()
                .skipInitialValue()
                .subscribe(viewModel::onShuffleChanged)
    }

    private fun registerFragmentResultListeners() {
        // Both keys are registered with the activity as lifecycle owner, so a result is handed
        // over only while the activity is started, and registration happens again on each
        // onCreate.
        arrayOf(
                "dialog.result.conflict",
                "dialog.result.empty_selection"
        ).forEach { requestKey ->
            supportFragmentManager.setFragmentResultListener(
                    requestKey,
                    this,
                    this
            )
        }
    }

    private fun bindDestinationListener() {
        binding.destinationPicker.run {
            setListener(object : SegmentedButtonListener {
                override fun onItemSelectionChanged(
                    menuItemId: Int,
                    isSelected: Boolean
                ) {
                    // Deselection events are ignored; only the newly selected item is reported.
                    if (!isSelected) {
                        return
                    }

                    viewModel.onDestinationSelected(
                            when (menuItemId) {
                                R.id.menu_item_dynamic_wallpapers_destination_both -> WallpaperDestination.BOTH
                                R.id.menu_item_dynamic_wallpapers_destination_home -> WallpaperDestination.HOME
                                R.id.menu_item_dynamic_wallpapers_destination_lock -> WallpaperDestination.LOCK
                                else -> throw UnsupportedOperationException(
                                        "Unknown destination item with id:$menuItemId"
                                )
                            }
                    )
                }
            })
        }
    }

    private fun setupBackButton() {
        // This name must match the string paired with the back button in openWallpaperPack for the
        // shared transition to line up.
        binding.backButton.transitionName = getString(
                R.string.wallpaper_pack_expanded_transition_name_back_button
        )
        binding.backButton
                .clicks()
                .throttleClicks()
                .subscribeIgnoringValue(viewModel::onBackPressed)
                .addTo(compositeDisposable)
    }

    private fun setupRefreshIntervalPicker() {
        binding.refreshIntervalPicker
                .run {
                    // The picker is given the activity as its lifecycle owner.
                    setLifecycleOwner(this@ManageDynamicWallpapersActivity)

                    setSpinnerPopupBackground(
                            LazyDrawable(this@ManageDynamicWallpapersActivity) {
                                top.defaults.drawabletoolbox.DrawableBuilder()
                                        .B()
                                        .H(
                                                this@ManageDynamicWallpapersActivity.getColorCompat(
                                                        R.color.color_primary_dark
                                                )
                                        )
                                        .m(dpToPx(16))
                                        .f()
                            }
                    )
                }

        // configure is called before bindItems, which returns the selection used later by
        // applyStateDiff.
        val spinnerController = SpinnerController(binding.refreshIntervalPicker)
        spinnerController.configure()

        // Refresh intervals of one to seven days.
        selectableIntervalDays = spinnerController.bindItems(List(7) { it + 1 }.toList()) { intervalDays ->
            IntervalSelectableItemData(
                    title = if (intervalDays == 1) {
                        // A one-day interval gets its own "daily" wording; other counts use the
                        // formatted string.
                        getString(R.string.dynamic_wallpapers_manage_refresh_interval_daily)
                    } else {
                        getString(
                                R.string.dynamic_wallpapers_manage_refresh_interval_many,
                                intervalDays
                        )
                    }
            )
        }
        // A picked interval goes only to the view model; the text and the selection change when
        // the new state comes back through applyStateDiff.
        selectableIntervalDays.setOnItemSelectedListener(viewModel::onIntervalSet)
    }

    /**
     * Uses the same wording rule as the spinner items, e.g. 1 gives the daily string and 5 gives
     * the "many" string formatted with 5.
     */
    private fun updateRefreshIntervalText(days: Int) {
        binding.refreshIntervalPicker.setText(
                if (days == 1) {
                    getString(R.string.dynamic_wallpapers_manage_refresh_interval_daily)
                } else {
                    getString(R.string.dynamic_wallpapers_manage_refresh_interval_many, days)
                }
        )
    }

    /**
     * Each of the three items is selected only when it equals the given destination, so one is
     * selected and the others are cleared.
     */
    private fun updateDestinationSelection(destination: WallpaperDestination) {
        binding.destinationPicker.run {
            setItemSelected(
                    R.id.menu_item_dynamic_wallpapers_destination_both,
                    destination == WallpaperDestination.BOTH
            )
            setItemSelected(
                    R.id.menu_item_dynamic_wallpapers_destination_home,
                    destination == WallpaperDestination.HOME
            )
            setItemSelected(
                    R.id.menu_item_dynamic_wallpapers_destination_lock,
                    destination == WallpaperDestination.LOCK
            )
        }
    }

    private fun updateConfirmationButton(
        isActive: Boolean,
        isInProgress: Boolean,
        selectedWallpaperPacks: Array<String>
    ) {
        // Active configurations get "update" wording and inactive ones get "set" wording, each
        // with an in-progress variant; e.g. active and in progress picks update_in_progress.
        val latestText = getString(
                if (isActive) {
                    if (isInProgress) {
                        R.string.dynamic_wallpapers_manage_confirmation_button_update_in_progress
                    } else {
                        R.string.dynamic_wallpapers_manage_confirmation_button_update
                    }
                } else {
                    if (isInProgress) {
                        R.string.dynamic_wallpapers_manage_confirmation_button_set_in_progress
                    } else {
                        R.string.dynamic_wallpapers_manage_confirmation_button_set
                    }
                }
        )
        binding.confirmationButton.text = latestText
        // Disabled while in progress; otherwise enabled when a configuration is active or at least
        // one pack is selected. For example inactive with no packs gives disabled, and active with
        // no packs gives enabled.
        binding.confirmationButton.isEnabled = !isInProgress && (isActive || selectedWallpaperPacks.isNotEmpty())
    }

    private fun showWallpaperList(wallpaperListState: WallpaperPackSelection) {
        // A fragment already in the container, for example one restored after recreation, is
        // reused: its listener is set again and its selection is updated instead of a new fragment
        // being added.
        val existingFragment = supportFragmentManager
                .findFragmentById(R.id.wallpaper_packs_candidate_list) as? WallpaperListFragment
        if (existingFragment != null) {
            existingFragment.setListener(this)
            existingFragment.updateSelection(
                    wallpaperListState.defaultPackId,
                    wallpaperListState.selectedPackIds
            )
            return
        }

        // Otherwise a new fragment from the provider, with its arguments and listener set, is
        // given to q inside the commit transaction.
        supportFragmentManager.commit {
            q(
                    R.id.wallpaper_packs_candidate_list,
                    wallpaperListFragmentProvider
                            .get()
                            .apply {
                                arguments = WallpaperListFragment.createArguments(
                                        defaultPackId = wallpaperListState.defaultPackId,
                                        selectedPackIds = wallpaperListState.selectedPackIds,
                                        propagateDefaultPackDownloadSelection = true
                                )
                                setListener(this@ManageDynamicWallpapersActivity)
                            }
            )
        }
    }

    private fun init() {
        // The first emission is paired with a null previous state, so applyStateDiff renders every
        // view once; later emissions update only what changed.
        viewModel
                .state
                .toObservable(this)
                .observeOnUi()
                .pairWithPrevious(false)
                .subscribe { change ->
                    applyStateDiff(
                            previousState = change.previous,
                            newState = change.current
                    )
                }
                .addTo(compositeDisposable)

        // View effects are handled as they arrive, without the observeOnUi switch used for state.
        viewModel
                .viewEffects
                .toObservable(this)
                .subscribe(::handleViewEffects)
                .addTo(compositeDisposable)

        // Permission responses for SET_WALLPAPER go straight into the view model, which turns them
        // into state and effects.
        permissionManager
                .getPermissionResponses(Manifest.permission.SET_WALLPAPER, this)
                .subscribe(viewModel::onSetWallpaperPermissionChange)
                .addTo(compositeDisposable)

        // A missing extra becomes an empty array, so the view model always gets a selection.
        viewModel.setInitialSelection(
                selectedWallpaperPacks = getStringArrayExtra("arg_selected_wallpaper_packs")
                        .orEmpty()
        )
    }

    // Updates only the views whose state differs from the previous one.
    private fun applyStateDiff(
        previousState: ManageDynamicWallpapersState?,
        newState: ManageDynamicWallpapersState
    ) {
        // A null previous state means first render, so every condition below holds and each view
        // is set.
        if (previousState == null || newState.isPermissionGranted != previousState.isPermissionGranted) {
            binding.permissionGroup.setVisible(!newState.isPermissionGranted)
        }

        if (previousState == null || newState.isShuffleEnabled != previousState.isShuffleEnabled) {
            binding.shuffleToggle.isChecked = newState.isShuffleEnabled
        }

        if (previousState == null || newState.intervalDays != previousState.intervalDays) {
            updateRefreshIntervalText(newState.intervalDays)
        }

        if (previousState == null || newState.intervalDays != previousState.intervalDays) {
            selectableIntervalDays.select(newState.intervalDays)
        }

        // On the first render previousState?.wallpaperPackSelection is null, which differs from
        // any selection and therefore always shows the list.
        val wallpaperListStateChanged = newState.wallpaperPackSelection != previousState?.wallpaperPackSelection
        if (wallpaperListStateChanged) {
            showWallpaperList(newState.wallpaperPackSelection)
        }

        // The button also depends on the selected packs, so a change in the pack list alone is
        // enough to refresh it.
        if (previousState == null
                || newState.isActive != previousState.isActive
                || newState.isConfirmationInProgress != previousState.isConfirmationInProgress
                || wallpaperListStateChanged
        ) {
            updateConfirmationButton(
                    newState.isActive,
                    newState.isConfirmationInProgress,
                    newState.wallpaperPackSelection.selectedPackIds
            )
        }

        // Safe calls on previousState make these comparisons true on the first render.
        if (newState.destination != previousState?.destination) {
            updateDestinationSelection(newState.destination)
        }

        if (newState.configuredDestinations != previousState?.configuredDestinations) {
            updateDestinationButtons(newState.configuredDestinations)
        }
    }

    /**
     * The same check drawable is given to every configured destination; the others get a null
     * icon, which clears any earlier check. For example {HOME} marks only the home item.
     */
    private fun updateDestinationButtons(destinations: Set<WallpaperDestination>) {
        val segmentedCheckIcon = getDrawableCompat(R.drawable.ic_check)
        WallpaperDestination.values().forEach { destination ->
            binding.destinationPicker.setItemIcon(
                    id = when (destination) {
                        WallpaperDestination.HOME -> R.id.menu_item_dynamic_wallpapers_destination_home
                        WallpaperDestination.LOCK -> R.id.menu_item_dynamic_wallpapers_destination_lock
                        WallpaperDestination.BOTH -> R.id.menu_item_dynamic_wallpapers_destination_both
                    },
                    icon = segmentedCheckIcon.takeIf { destinations.contains(destination) }
            )
        }
    }

    companion object {
        /**
         * The extra key must match the one read in init; a null array is accepted and later read
         * as empty.
         */
        fun createIntent(
            context: Context,
            selectedWallpaperPacks: Array<String>?
        ): Intent {
            return Intent(context, ManageDynamicWallpapersActivity::class.java).apply {
                putArrayExtra(context, "arg_selected_wallpaper_packs", selectedWallpaperPacks)
            }
        }
    }

    /**
     * Title-only item data for each refresh-interval entry in the spinner.
     */
    private data class IntervalSelectableItemData(
        override val title: String
    ) : SpinnerController.ItemData
}
