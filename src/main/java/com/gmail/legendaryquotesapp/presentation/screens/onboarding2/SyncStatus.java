/*
 * Three-state outcome of a sync run, held in Onboarding2ViewState and compared there with equals,
 * which for enum constants means identity.
 */
package com.gmail.legendaryquotesapp.presentation.screens.onboarding2;

public enum SyncStatus {

    IN_PROGRESS,

    SUCCESS,

    ERROR
}
