package com.gmail.legendaryquotesapp.core.architecture.state;

import app.export.res.contrib.Contributor;

/**
 * A contribution to a view state, as the state builders of {@code app.export.res.contrib} take them.
 */
public interface StateContributor<T, B extends ViewStateBuilder<T>> extends Contributor<T, B> {
}
