/*
 * Direction of a trend change, passed unchanged to the trends repository.
 */
package com.gmail.legendaryquotesapp.usecase.trends.change;

public enum TrendAction {
    INCREMENT,
    DECREMENT
}
