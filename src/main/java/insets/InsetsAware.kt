package insets

/** Marks a screen laid out under the system bars, whose views take the window insets themselves. */
interface InsetsAware
